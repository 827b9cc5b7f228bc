/*
 * RSA public-key encryption of text with PKCS#1 v1.5 padding, splitting the input into blocks that
 * fit the key. The key arrives as a Base64 X.509 string and buildPublicKey turns it into a
 * PublicKey. encrypt then concatenates the ciphertext of each block and returns null if anything
 * fails.
 */
package com.alipay.sdk.encrypt;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

import com.alipay.sdk.util.LogUtils;

/**
 * The type Rsa cipher.
 */
public class RsaCipher {
    private static final String ALGORITHM = "RSA";

    /**
     * Build public key public key.
     *
     * @param algorithm the algorithm
     * @param key       the key
     * @return the public key
     * @throws NoSuchAlgorithmException the no such algorithm exception
     * @throws Exception                the exception
     */
    private static PublicKey buildPublicKey(String algorithm, String key) throws NoSuchAlgorithmException, Exception {
        PublicKey publicKey = null;
        // The key string must be Base64 of an X.509 SubjectPublicKeyInfo structure; malformed
        // input makes this method throw, and encrypt catches that and returns null.
        byte[] keyBytes = Base64Util.decode(key);
        X509EncodedKeySpec spec = new X509EncodedKeySpec(keyBytes);
        KeyFactory keyFactory = KeyFactory.getInstance(algorithm);
        publicKey = keyFactory.generatePublic(spec);
        return publicKey;
    }

    /**
     * Encrypt byte [ ].
     *
     * @param content   the content
     * @param publicKey the public key
     * @return the byte [ ]
     */
    public static byte[] encrypt(String content, String publicKey) {
        try {
            PublicKey pubKey = buildPublicKey(ALGORITHM, publicKey);
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(1, pubKey);
            byte[] publicBytes = content.getBytes("UTF-8");
            // PKCS#1 v1.5 padding takes 11 bytes of each block, so the chunk limit is modulus
            // bytes minus 11. E.g. a 2048-bit key gives 256 − 11 = 245; 500 input bytes split into
            // 245, 245 and 10, and produce 3 × 256 = 768 output bytes.
            int keySize = (((RSAPublicKey) pubKey).getModulus().bitLength() + 7) / 8 - 11;
            byte[] encryptedBytes = null;
            ByteArrayOutputStream outputStream = null;
            try {
                outputStream = new ByteArrayOutputStream();
                int i = 0;
                // Empty content skips the loop and returns an empty array. Each doFinal resets the
                // cipher, so the same instance is reused for every block.
                while (i < publicBytes.length) {
                    int chunkSize = publicBytes.length - i < keySize ? publicBytes.length - i : keySize;
                    byte[] blockBytes = cipher.doFinal(publicBytes, i, chunkSize);
                    outputStream.write(blockBytes);
                    i += chunkSize;
                }
                encryptedBytes = outputStream.toByteArray();
            } catch (Exception e) {
                LogUtils.printExceptionStackTrace(e);
            } finally {
                if (outputStream != null) {
                    try {
                        outputStream.close();
                    } catch (IOException ioe) {
                        LogUtils.printExceptionStackTrace(ioe);
                    }
                }
            }
            return encryptedBytes;
        } catch (Exception e) {
            LogUtils.printExceptionStackTrace(e);
            return null;
        }
    }
}
