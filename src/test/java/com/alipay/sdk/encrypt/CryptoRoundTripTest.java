/*
 * Round-trips data through the SDK's Base64, DES, triple-DES, RSA and gzip helpers under
 * Robolectric. Base64 output is compared with the JDK codec, and the RSA output is decrypted with
 * a standard JDK cipher, to show the helpers follow the standard formats.
 */
package com.alipay.sdk.encrypt;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.util.Base64;
import java.util.Random;

import javax.crypto.Cipher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CryptoRoundTripTest {

    @Test
    public void base64MatchesTheStandardCodecForEveryPaddingCase() {
        // A fixed seed keeps the random bytes the same on every run.
        Random random = new Random(7);
        // Lengths 0 to 7 give every remainder modulo 3 at least twice, plus empty input, so output
        // with no, one and two '=' padding characters is checked.
        for (int length = 0; length <= 7; length++) {
            byte[] raw = new byte[length];
            random.nextBytes(raw);
            String encoded = Base64Util.encode(raw);
            assertEquals(Base64.getEncoder().encodeToString(raw), encoded);
            assertArrayEquals(raw, Base64Util.decode(encoded));
        }
    }

    @Test
    public void desAndTripleDesRoundTrip() {
        // Mixing CJK characters with ASCII checks that multibyte UTF-8 text survives encryption.
        String text = "订单 order=42&amount=9.90";
        String des = DesCipher.encrypt(text, "8bytekey");
        assertNotEquals(text, des);
        assertEquals(text, DesCipher.decrypt(des, "8bytekey"));

        // A 24-character key supplies the 24 bytes that triple DES uses.
        String key = "0123456789abcdefghijklmn";
        String triple = TripleDesCipher.encryptToBase64(key, text);
        assertEquals(text, TripleDesCipher.decryptFromBase64(key, triple));
    }

    @Test
    public void rsaEncryptsLongContentInBlocksTheKeyCanDecrypt() throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        // A 1024-bit key makes each RSA block 128 bytes. PKCS#1 padding leaves room for at most
        // 117 plaintext bytes per block, so the 300-byte content needs 3 blocks, 384 bytes in all.
        generator.initialize(1024);
        KeyPair pair = generator.generateKeyPair();
        String content = new String(new char[300]).replace('\0', 'x');

        byte[] encrypted = RsaCipher.encrypt(content,
                Base64.getEncoder().encodeToString(pair.getPublic().getEncoded()));

        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.DECRYPT_MODE, pair.getPrivate());
        ByteArrayOutputStream plain = new ByteArrayOutputStream();
        // Each 128-byte block is decrypted on its own and the pieces are concatenated, which only
        // works if the helper encrypted the content block by block.
        for (int i = 0; i < encrypted.length; i += 128) {
            plain.write(cipher.doFinal(encrypted, i, 128));
        }
        assertEquals(content, new String(plain.toByteArray(), StandardCharsets.UTF_8));
    }

    @Test
    public void gzipRoundTrip() throws Exception {
        // Long runs of one character make the compressed form differ clearly from the input.
        byte[] raw = "aaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaa-bbbb".getBytes(StandardCharsets.UTF_8);
        byte[] packed = GzipUtil.compress(raw);
        assertArrayEquals(raw, GzipUtil.decompress(packed));
    }
}
