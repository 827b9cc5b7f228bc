package com.telroren.pimenton.http;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

public class XorCipher {
    private static final byte[] KEY = "XOR_KEY_PLACEHOLDER".getBytes(StandardCharsets.UTF_8);

    XorCipher() {}

    /**
     * 解密方法（支持带 URL 解码选项）
     * @param encryptStr 待解密字符串
     * @param isUrlDecoder 是否需要先进行 URL 解码
     * @return 解密后的字符串
     * @throws Exception 解密过程中的异常
     */
    public static String decryptWithUrlOption(String encryptStr, boolean isUrlDecoder) throws Exception {
        return decodeBase64Xor(encryptStr, isUrlDecoder);
    }

    /**
     * 解密方法
     * @param encryptStr 待解密字符串
     * @return 解密后的字符串
     * @throws Exception 解密过程中的异常
     */
    public static String decrypt(String encryptStr) throws Exception {
        return decodeBase64Xor(encryptStr, false);
    }

    /**
     * Base64 + XOR 加密
     * @param plainText 明文字符串
     * @return Base64 编码后的字符串
     */
    private static String encodeBase64Xor(String plainText) {
        byte[] bytes = xorBytes(plainText.getBytes(StandardCharsets.UTF_8), KEY);
        return Base64.getEncoder().encodeToString(bytes);
    }

    /**
     * 加密方法
     * @param waitEncryptStr 待加密字符串
     * @return 加密后的字符串
     * @throws Exception 加密过程中的异常
     */
    public static String encrypt(String waitEncryptStr) throws Exception {
        return encodeBase64Xor(waitEncryptStr);
    }

    /**
     * 按字节异或加密/解密
     * @param data 待处理的字节数组
     * @param key 密钥字节数组
     * @return 处理后的字节数组
     */
    private static byte[] xorBytes(byte[] data, byte[] key) {
        byte[] output = new byte[data.length];
        for (int i = 0; i < data.length; i++) {
            output[i] = (byte) (data[i] ^ key[i % key.length]);
        }
        return output;
    }

    /**
     * Base64 + XOR 解密
     * @param encryptedText Base64 编码的密文字符串
     * @param isUrlDecoder 是否需要先进行 URL 解码
     * @return 解密后的明文字符串
     */
    private static String decodeBase64Xor(String encryptedText, boolean isUrlDecoder) {
        String decodeStr = isUrlDecoder ? URLDecoder.decode(encryptedText) : encryptedText;
        byte[] raw = Base64.getDecoder().decode(decodeStr);
        byte[] plainText = xorBytes(raw, KEY);
        return new String(plainText, StandardCharsets.UTF_8);
    }

    public static void main(String[] args) throws Exception  {

    }
}
