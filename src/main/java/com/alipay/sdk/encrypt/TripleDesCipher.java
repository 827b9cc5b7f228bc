/*
 * Triple-DES (DESede) in CBC mode with PKCS5 padding. Raw-byte methods are paired with String
 * wrappers that go through Base64. Encryption and decryption both use an IV of eight zero bytes,
 * so decryptBytes reverses only data made with that same IV. Every failure is swallowed and
 * reported as a null return.
 */
package com.alipay.sdk.encrypt;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class TripleDesCipher {
    private static String TRANSFORMATION = "DESede/CBC/PKCS5Padding";

    public static byte[] encryptBytes(String key, byte[] data) {
        byte[] result = null;
        try {
            SecretKeySpec keySpec = new SecretKeySpec(key.getBytes(), "DESede");
            IvParameterSpec iv = new IvParameterSpec(new byte[8]);
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(1, keySpec, iv);
            result = cipher.doFinal(data);
        } catch (Exception e) {
        }
        return result;
    }

    public static String encryptToBase64(String key, String data) {
        String result = null;
        try {
            // data.getBytes() uses the platform default charset. If encryption fails, encode
            // receives null and returns null.
            byte[] encrypted = encryptBytes(key, data.getBytes());
            result = Base64Util.encode(encrypted);
        } catch (Exception e) {
        }
        return result;
    }

    public static byte[] decryptBytes(String key, byte[] data) {
        byte[] result = null;
        try {
            SecretKeySpec keySpec = new SecretKeySpec(key.getBytes(), "DESede");
            IvParameterSpec iv = new IvParameterSpec(new byte[8]);
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(2, keySpec, iv);
            result = cipher.doFinal(data);
        } catch (Exception e) {
        }
        return result;
    }

    public static String decryptFromBase64(String key, String base64Data) {
        String result = null;
        try {
            // Bad Base64 or a failed decryption makes a later step throw, which is caught here, so
            // the caller just gets null.
            byte[] raw = Base64Util.decode(base64Data);
            byte[] decrypted = decryptBytes(key, raw);
            result = new String(decrypted);
        } catch (Exception e) {
        }
        return result;
    }
}
