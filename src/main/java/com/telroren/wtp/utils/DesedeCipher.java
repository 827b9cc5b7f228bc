/*
 * Encrypts strings with Triple DES in CBC mode with PKCS5 padding under a fixed key and IV,
 * carrying the ciphertext as Base64 text, and reverses this to decrypt. encrypt turns the UTF-8
 * bytes into ciphertext and passes them to the nested Base64 encoder; decrypt decodes the Base64
 * first and then decrypts back to a UTF-8 string. Both methods rebuild the key and the cipher on
 * each call, so calls share no state.
 */
package com.telroren.wtp.utils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESedeKeySpec;
import javax.crypto.spec.IvParameterSpec;

// Support encrypting or decrypting data with DesedeCipher
public class DesedeCipher {
  private static final String iv = "01234567";
  private static final String encoding = "utf-8";
  private static final String key = "REPLACE_WITH_24_CHAR_KEY";

  public static String encrypt(String source) throws Exception {
    // DESedeKeySpec takes the first 24 bytes of the key, so the key string must encode to at least
    // that many bytes.
    DESedeKeySpec dks = new DESedeKeySpec(key.getBytes());
    SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("desede");
    SecretKey securekey = keyFactory.generateSecret(dks);
    Cipher cipher = Cipher.getInstance("desede/CBC/PKCS5Padding");
    // DESede has an 8-byte block, so CBC needs an 8-byte IV; encrypt and decrypt use the same IV
    // so that they invert each other.
    IvParameterSpec ivSpec = new IvParameterSpec(iv.getBytes());
    cipher.init(Cipher.ENCRYPT_MODE, securekey, ivSpec);

    byte[] cipherText = cipher.doFinal(source.getBytes(encoding));
    return Base64.encode(cipherText);
  }

  public static String decrypt(String encrypted) throws Exception {
    DESedeKeySpec dks = new DESedeKeySpec(key.getBytes());
    SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("desede");
    SecretKey securekey = keyFactory.generateSecret(dks);

    Cipher cipher = Cipher.getInstance("desede/CBC/PKCS5Padding");
    IvParameterSpec ivSpec = new IvParameterSpec(iv.getBytes());
    cipher.init(Cipher.DECRYPT_MODE, securekey, ivSpec);

    // doFinal removes the PKCS5 padding and throws if the key, the IV or the padding does not
    // match.
    byte[] recovered = cipher.doFinal(Base64.decode(encrypted));
    return new String(recovered, encoding);
  }

  // Base64 encode/decode
  private static class Base64 {
    /**
     * Reads groups of four characters and writes up to three bytes per group. Whitespace and
     * control characters are skipped only before a group's first character. A '=' in the third or
     * fourth place ends decoding after one or two bytes of that group.
     */
    private static void decodeInto(String str, OutputStream out) throws IOException {
      final int length = str.length();
      int pos = 0;

      scan:
      while (true) {
        // Obtain the next four bytes, leaving pos pointed at
        // the next byte to look at.
        int b4 = 0;

        while (true) {
          if (pos == length) {
            break scan;
          }
          char c = str.charAt(pos++);

          // Skip whitespace and control characters.
          if (c <= ' ') {
            continue;
          }
          b4 = decodeChar(c) << 18;
          break;
        }

        // These reads assume a whole group, so a string that stops partway through a group makes
        // charAt throw.
        b4 += decodeChar(str.charAt(pos++)) << 12;
        b4 += decodeChar(str.charAt(pos++)) << 6;
        b4 += decodeChar(str.charAt(pos++));

        out.write((b4 >> 16) & 0xff);
        // A '=' as the third character means the group held one byte; for example 'QQ==' gives b4
        // = 0x410000 and writes only 0x41.
        if (str.charAt(pos - 2) == '=') {
          break scan;
        }
        out.write((b4 >> 8) & 0xff);
        if (str.charAt(pos - 1) == '=') {
          break scan;
        }
        out.write((b4 >> 0) & 0xff);
      }
    }

    private static byte decodeChar(char c) {
      if (c >= 'A' && c <= 'Z') {
        return (byte) (c - 'A');
      } else if (c >= 'a' && c <= 'z') {
        return (byte) (c - 'a' + 26);
      } else if (c >= '0' && c <= '9') {
        return (byte) (c - '0' + 52);
      } else if (c == '+') {
        return 62;
      } else if (c == '/') {
        return 63;
      } else if (c == '=') {
        return 0;
      } else {
        throw new RuntimeException("unexpected code: " + c);
      }
    }

    private static final char[] ALPHABET = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/"
        .toCharArray();

    public static String encode(byte[] in) {
      int iLen = in.length;
      StringBuffer out = new StringBuffer(in.length * 3 / 2);
      int ip = 0;
      int wrap = 0;
      // The loop takes whole 3-byte groups while at least three bytes remain; the 0, 1 or 2
      // leftover bytes are handled after it.
      int iEnd = iLen - 3;
      while (ip <= iEnd) {
        int i0 = in[ip++] & 0xff;
        int i1 = in[ip++] & 0xff;
        int i2 = in[ip++] & 0xff;
        int o0 = i0 >>> 2;
        int o1 = ((i0 & 3) << 4) | (i1 >>> 4);
        int o2 = ((i1 & 0xf) << 2) | (i2 >>> 6);
        int o3 = i2 & 0x3F;
        out.append(ALPHABET[o0]);
        out.append(ALPHABET[o1]);
        out.append(ALPHABET[o2]);
        out.append(ALPHABET[o3]);
        // insert a space after every 15 groups
        if (wrap++ >= 14) {
          wrap = 0;
          out.append(" ");
        }
      }
      // Two leftover bytes give three characters plus one '=', and one leftover byte gives two
      // characters plus '=='; a 4-byte input therefore ends in a two-character group followed by
      // '=='.
      if (ip == iLen - 2) {
        int i0 = in[ip++] & 0xff;
        int i1 = in[ip++] & 0xff;
        int o0 = i0 >>> 2;
        int o1 = ((i0 & 3) << 4) | (i1 >>> 4);
        int o2 = ((i1 & 0xf) << 2);
        out.append(ALPHABET[o0]);
        out.append(ALPHABET[o1]);
        out.append(ALPHABET[o2]);
        out.append("=");
      } else if (ip == iLen - 1) {
        int i0 = in[ip] & 0xff;
        int o0 = i0 >>> 2;
        int o1 = ((i0 & 3) << 4);
        out.append(ALPHABET[o0]);
        out.append(ALPHABET[o1]);
        out.append("==");
      }
      return out.toString();
    }

    public static byte[] decode(String str) {
      ByteArrayOutputStream out = new ByteArrayOutputStream();
      try {
        decodeInto(str, out);
      } catch (IOException ex) {
        // Writes to a ByteArrayOutputStream do not throw, so this only satisfies the checked
        // IOException.
        throw new RuntimeException();
      }
      byte[] result = out.toByteArray();
      try {
        out.close();
      } catch (IOException ex) {
        System.err.println("Error while decoding BASE64: " + ex.toString());
      }
      return result;
    }
  }
}
