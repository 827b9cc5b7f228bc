/*
 * DES encryption that returns Base64, and decryption of that Base64 back to a String. Both go
 * through crypt with Cipher mode 1 (ENCRYPT_MODE) or 2 (DECRYPT_MODE).
 */
package com.alipay.sdk.encrypt;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import com.alipay.sdk.util.LogUtils;

public class DesCipher {
    public static String encrypt(String plainData, String key) {
        return crypt(1, plainData, key);
    }

    public static String crypt(int mode, String data, String key) {
        try {
            SecretKeySpec keySpec = new SecretKeySpec(key.getBytes(), "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(mode, keySpec);
            // Decryption Base64-decodes its input and reads the result with the platform default
            // charset, while encryption uses UTF-8 bytes. Any exception is logged and yields null.
            byte[] cipherData = cipher.doFinal(mode == 2 ? Base64Util.decode(data) : data.getBytes("UTF-8"));
            return mode == 2 ? new String(cipherData) : Base64Util.encode(cipherData);
        } catch (Exception e) {
            LogUtils.printExceptionStackTrace(e);
            return null;
        }
    }

    public static String decrypt(String cipherData, String key) {
        return crypt(2, cipherData, key);
    }
}
