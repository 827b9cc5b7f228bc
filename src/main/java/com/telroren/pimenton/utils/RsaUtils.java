/*
 * RSA with PKCS#1 v1.5 padding against one built-in public key, which parsePublicKey decodes from
 * Base64 into an X.509 key on every call. encrypt turns UTF-8 text into a Base64 ciphertext
 * string, and decrypt reverses those steps with the same key. Both log failures through
 * LoggerFacade and return "" instead of throwing.
 */
package com.telroren.pimenton.utils;

import android.text.TextUtils;

import com.telroren.wtp.log.LoggerFacade;
import com.telroren.wtp.utils.codec.Base64Utils;

import java.security.Key;
import java.security.KeyFactory;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

public class RsaUtils {
    private static final String logTag = "RSAEncrypt";
    private static final String PUBLIC_KEY =
            "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCjzc4AVr9e0qOMfBsElBblu/1hl+/o9AXndj/Dbaf0SvbKfrs0G9aothk4bVSah4g/4Dp4f7K4ngICuW59bxc4g6mQYLrBnMH95KyeDdVEZjQ8Wh5GSXRSDRiUkNLBl6zafr/sd9Jkj9eunUo0krgPjn5mkrol27Da/3TkSL/n9QIDAQAB";


    /**
     * 公钥加密字符串
     */
    public static String encrypt(String toBeCryptogram) {
        String cryptograph = "";
        // Null or empty input returns "" without touching the cipher.
        if (TextUtils.isEmpty(toBeCryptogram)) return cryptograph;
        try {
            Key publicKey = RsaUtils.parsePublicKey(PUBLIC_KEY);
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.ENCRYPT_MODE, publicKey);
            // PKCS#1 v1.5 caps the plaintext at the modulus length minus 11 bytes. Longer input
            // throws here, and the method returns "".
            byte[] output = cipher.doFinal(toBeCryptogram.getBytes("UTF-8"));
            cryptograph = new String(Base64Utils.encode(output), "UTF-8");
        } catch (Exception e) {
            LoggerFacade.logException(logTag, e);
        }
        return cryptograph;
    }

    /**
     * 公钥解密字符串
     */
    public static String decrypt(String cryptograph) {
        String result = "";
        try {
            Key publicKey = RsaUtils.parsePublicKey(PUBLIC_KEY);
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.DECRYPT_MODE, publicKey);
            byte[] output = cipher.doFinal(Base64Utils.decode(cryptograph.getBytes("UTF-8")));
            // No charset is given, so the platform default, UTF-8 on Android, decodes the bytes.
            result = new String(output);
        } catch (Exception e) {
            LoggerFacade.logException(logTag, e);
        }
        return result;
    }

    public static Key parsePublicKey(String publicKeyStr) throws Exception {
        byte[] buffer = Base64Utils.decodeString(publicKeyStr);
        KeyFactory keyFactory = KeyFactory.getInstance("RSA");
        // The decoded bytes must be a DER SubjectPublicKeyInfo structure, which is what
        // X509EncodedKeySpec expects.
        X509EncodedKeySpec keySpec = new X509EncodedKeySpec(buffer);
        return keyFactory.generatePublic(keySpec);
    }

}
