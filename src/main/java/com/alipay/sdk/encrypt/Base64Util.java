/*
 * Converts between bytes and standard padded Base64 text, using two lookup tables that the static
 * initializer fills once. encode turns each three-byte group into four characters, then pads a
 * one- or two-byte tail with '='. decode first removes spaces, tabs, CR and LF, and requires a
 * multiple of four characters. It then decodes every quartet but the last in a loop and handles
 * padding only in that last quartet. Malformed input gives null rather than an exception.
 */
package com.alipay.sdk.encrypt;

public final class Base64Util {
    private static final int ALPHABET_SIZE = 64;
    private static final int ASCII_LIMIT = 128;
    /**
     * Indexed by character code below 128; -1 marks any character outside the alphabet, '='
     * included, so callers must range-check first, as isValidDecodeChar does.
     */
    private static final byte[] DECODE_TABLE = new byte[ASCII_LIMIT];
    private static final char[] ENCODE_TABLE = new char[ALPHABET_SIZE];
    private static final int BYTE_BITS = 8;

    private static final int QUARTET_SIZE = 4;
    private static final int TRIPLET_BITS = 24;
    private static final int NIBBLE_SIZE = 16;
    /**
     * 0x80 as a byte, used to test the sign bit before a right shift.
     */
    private static final int HIGH_BIT_MASK = -128;
    private static final char PAD_CHAR = '=';

    static {
        // Everything starts as -1, so only the 64 alphabet characters filled in below decode to a
        // value.
        for (int i = 0; i < ASCII_LIMIT; ++i) {
            DECODE_TABLE[i] = -1;
        }
        for (int i = 'Z'; i >= 'A'; --i) {
            DECODE_TABLE[i] = (byte) (i - 'A');
        }
        for (int i = 'z'; i >= 'a'; --i) {
            DECODE_TABLE[i] = (byte) (i - 'a' + 26);
        }
        for (int i = '9'; i >= '0'; --i) {
            DECODE_TABLE[i] = (byte) (i - '0' + 52);
        }
        DECODE_TABLE['+'] = 62;
        DECODE_TABLE['/'] = 63;

        // Mirror of the decode table: 0–25 'A'–'Z', 26–51 'a'–'z', 52–61 '0'–'9', 62 '+', 63 '/'.
        for (int i = 0; i <= 25; ++i) {
            ENCODE_TABLE[i] = (char) ('A' + i);
        }
        for (int i = 26, j = 0; i <= 51; ++i, ++j) {
            ENCODE_TABLE[i] = (char) ('a' + j);
        }
        for (int i = 52, j = 0; i <= 61; ++i, ++j) {
            ENCODE_TABLE[i] = (char) ('0' + j);
        }
        ENCODE_TABLE[62] = '+';
        ENCODE_TABLE[63] = '/';
    }

    public static String encode(byte[] raw) {
        if (raw == null) return null;
        int totalBits = raw.length * BYTE_BITS;
        if (totalBits == 0) return "";
        // The remainder can only be 0, 8 or 16 bits; e.g. 4 input bytes give 32 bits, groupCount
        // 1, remainderBits 8, and 8 output characters ending in "==".
        int remainderBits = totalBits % TRIPLET_BITS;
        int groupCount = totalBits / TRIPLET_BITS;
        char[] encoded = new char[(remainderBits != 0 ? groupCount + 1 : groupCount) * 4];
        int group = 0;
        int pos = 0;
        int rawIdx = 0;
        while (group < groupCount) {
            byte b0 = raw[rawIdx++];
            byte b1 = raw[rawIdx++];
            byte b2 = raw[rawIdx++];
            byte l0 = (byte) (b1 & 15);
            byte l1 = (byte) (b0 & 3);
            // negative bytes: clear the bits set by sign extension of the shift
            byte hi0 = (byte) ((b0 & HIGH_BIT_MASK) == 0 ? (byte) (b0 >> 2) : b0 >> 2 ^ 192);
            // Same sign-bit correction as above; e.g. b1 = -1 gives -1 >> 4 = -1, and ^240 leaves
            // 0x0F after the byte cast, i.e. 15.
            byte hi1 = (byte) ((b1 & HIGH_BIT_MASK) == 0 ? (byte) (b1 >> 4) : b1 >> 4 ^ 240);
            byte hi2 = (byte) ((b2 & HIGH_BIT_MASK) == 0 ? (byte) (b2 >> 6) : b2 >> 6 ^ 252);
            // Worked example "Man" (77, 97, 110): hi0 19 'T'; (1<<4)|6 = 22 'W'; (1<<2)|1 = 5 'F';
            // 110&63 = 46 'u', giving "TWFu".
            encoded[pos++] = ENCODE_TABLE[hi0];
            encoded[pos++] = ENCODE_TABLE[hi1 | l1 << 4];
            encoded[pos++] = ENCODE_TABLE[l0 << 2 | hi2];
            encoded[pos++] = ENCODE_TABLE[b2 & 63];
            group++;
        }
        // One leftover byte gives its top 6 bits, then its low 2 bits moved to the top of a 6-bit
        // value, then two pads; e.g. 'M' (77) gives 19 'T' and 16 'Q', so "TQ==".
        if (remainderBits == 8) {
            byte b0 = raw[rawIdx];
            byte l = (byte) (b0 & 3);
            byte hi = (byte) ((b0 & HIGH_BIT_MASK) == 0 ? (byte) (b0 >> 2) : b0 >> 2 ^ 192);
            encoded[pos++] = ENCODE_TABLE[hi];
            encoded[pos++] = ENCODE_TABLE[l << 4];
            encoded[pos++] = PAD_CHAR;
            encoded[pos++] = PAD_CHAR;
        } else if (remainderBits == 16) {
            // Two leftover bytes give three characters and one pad, the second byte's low 4 bits
            // shifted left 2; e.g. "Ma" gives "TWE=".
            byte b0 = raw[rawIdx++];
            byte b1 = raw[rawIdx];
            byte l0 = (byte) (b1 & 15);
            byte l1 = (byte) (b0 & 3);
            byte hi0 = (byte) ((b0 & HIGH_BIT_MASK) == 0 ? (byte) (b0 >> 2) : b0 >> 2 ^ 192);
            byte hi1 = (byte) ((b1 & HIGH_BIT_MASK) == 0 ? (byte) (b1 >> 4) : b1 >> 4 ^ 240);
            encoded[pos++] = ENCODE_TABLE[hi0];
            encoded[pos++] = ENCODE_TABLE[l1 << 4 | hi1];
            encoded[pos++] = ENCODE_TABLE[l0 << 2];
            encoded[pos++] = PAD_CHAR;
        }
        return new String(encoded);
    }

    private static boolean isWhiteSpace(char c) {
        return c == ' ' || c == '\r' || c == '\n' || c == '\t';
    }

    private static boolean isPad(char c) {
        return c == PAD_CHAR;
    }

    private static boolean isValidDecodeChar(char c) {
        return c < ASCII_LIMIT && DECODE_TABLE[c] != -1;
    }

    /**
     * Compacts the non-whitespace characters to the front of the same array and returns their
     * count; slots past that count hold stale characters that decode never reads.
     */
    private static int stripWhitespace(char[] input) {
        if (input == null) return 0;
        int w = 0;
        for (char c : input) {
            if (!isWhiteSpace(c)) {
                input[w++] = c;
            }
        }
        return w;
    }

    public static byte[] decode(String base64) {
        if (base64 == null) return null;
        char[] chars = base64.toCharArray();
        int len = stripWhitespace(chars);
        // After whitespace removal the length must be a multiple of 4, so e.g. "TQ=" returns null.
        if (len % QUARTET_SIZE != 0) return null;
        int numQuadruple = len / QUARTET_SIZE;
        if (numQuadruple == 0) return new byte[0];
        // Sized as if every quartet were full; a padded last quartet leads to a shorter trimmed
        // copy below.
        int estimatedSize = numQuadruple * 3;
        byte[] out = new byte[estimatedSize];
        int src = 0;
        int dst = 0;
        // Stops before the last quartet because only that one may hold '='; a '=' earlier fails
        // isValidDecodeChar and the whole call returns null.
        for (int i = 0; i < numQuadruple - 1; ++i) {
            char c0 = chars[src++];
            char c1 = chars[src++];
            char c2 = chars[src++];
            char c3 = chars[src++];
            if (!isValidDecodeChar(c0) || !isValidDecodeChar(c1) || !isValidDecodeChar(c2) || !isValidDecodeChar(c3))
                return null;
            byte b0 = DECODE_TABLE[c0];
            byte b1 = DECODE_TABLE[c1];
            byte b2 = DECODE_TABLE[c2];
            byte b3 = DECODE_TABLE[c3];
            // The 24 bits of a quartet split into b0 plus the top 2 bits of b1, the low 4 of b1
            // plus the top 4 of b2, and the low 2 of b2 plus b3; the byte cast drops bits shifted
            // above bit 7.
            out[dst++] = (byte) (b0 << 2 | b1 >> 4);
            out[dst++] = (byte) ((b1 & 15) << 4 | b2 >> 2 & 15);
            out[dst++] = (byte) (b2 << 6 | b3);
        }
        char c0 = chars[src++];
        char c1 = chars[src++];
        if (!isValidDecodeChar(c0) || !isValidDecodeChar(c1)) return null;
        byte b0 = DECODE_TABLE[c0];
        byte b1 = DECODE_TABLE[c1];
        char c2 = chars[src++];
        char c3 = chars[src++];
        if (isValidDecodeChar(c2) && isValidDecodeChar(c3)) {
            byte b2 = DECODE_TABLE[c2];
            byte b3 = DECODE_TABLE[c3];
            out[dst++] = (byte) (b0 << 2 | b1 >> 4);
            out[dst++] = (byte) ((b1 & 15) << 4 | b2 >> 2 & 15);
            out[dst++] = (byte) (b3 | b2 << 6);
            return out;
        }
        // "xx==" carries one byte, and the unused low 4 bits of b1 must be zero or null is
        // returned; e.g. "TQ==" gives 19<<2 | 16>>4 = 77.
        if (isPad(c2) && isPad(c3)) {
            if ((b1 & 15) != 0) return null;
            int newLen = numQuadruple * 3 - 2;
            byte[] result = new byte[newLen];
            // newLen - 1 equals dst, the 3·(quartets−1) bytes already decoded, so the final byte
            // lands right after them.
            System.arraycopy(out, 0, result, 0, newLen - 1);
            result[dst] = (byte) (b0 << 2 | b1 >> 4);
            return result;
        }
        // "xxx=" carries two bytes, and the unused low 2 bits of b2 must be zero; e.g. "TWE="
        // gives 77 and (6<<4)|1 = 97.
        if (isValidDecodeChar(c2) && isPad(c3)) {
            byte b2 = DECODE_TABLE[c2];
            if ((b2 & 3) != 0) return null;
            int newLen = numQuadruple * 3 - 1;
            byte[] result = new byte[newLen];
            System.arraycopy(out, 0, result, 0, newLen - 2);
            result[dst] = (byte) (b0 << 2 | b1 >> 4);
            result[dst + 1] = (byte) (b2 >> 2 & 15 | (b1 & 15) << 4);
            return result;
        }
        // Any other final quartet, such as a pad followed by an alphabet character, is rejected.
        return null;
    }
}
