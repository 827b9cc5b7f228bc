/*
 * Builds random strings and integers from one shared SecureRandom. Letters come from adding 0 to
 * 25 to the ASCII code of 'A' (65) or 'a' (97), and digits are appended as ints. Every method
 * recreates the generator when the field is null. In the alphanumeric builders each position first
 * flips a coin between letter and digit, so letters and digits are equally likely per position
 * regardless of how many of each exist. A length of zero or less yields "".
 */
package com.telroren.pimenton.oldlib.Utils;

import java.security.SecureRandom;
import java.util.Random;

public class RandomUtils {

    /**
     * The field is not final, which is why every method guards against null before use.
     */
    private static Random random = new SecureRandom();

    //生成由大写字母组成的长度为length的随机字符串
    public static String randomUpperLetters(int length) {
        StringBuffer buf = new StringBuffer();
        if (random == null) {
            random = new SecureRandom();
        }
        for (int i = 0; i < length; i++) {
            // nextInt(26) gives 0 to 25, so 65 + 0 is 'A' and 65 + 25 is 'Z'.
            buf.append((char) (random.nextInt(26) + 65));//获取随机字母
        }
        return buf.toString();
    }

    //生成由大写字母组成的长度为1的随机字符串
    public static String randomUpperLetter() {
        if (random == null) {
            random = new SecureRandom();
        }
        return String.valueOf((char) (random.nextInt(26) + 65));
    }

    //生成由数字和大写字母组成的长度为length的随机字符串
    public static String randomUpperAlphanumeric(int length) {
        StringBuffer buf = new StringBuffer();
        if (random == null) {
            random = new SecureRandom();
        }
        for (int i = 0; i < length; i++) {
            // nextInt(2) is already 0 or 1, so % 2 changes nothing. Because each position is a
            // letter or a digit with equal odds, any given digit appears with probability 1/20 and
            // any given letter with 1/52.
            if (random.nextInt(2) % 2 == 0) {//生成英文
                buf.append((char) (random.nextInt(26) + 65));
            } else {//生成数字
                buf.append(random.nextInt(10));
            }
        }
        return buf.toString();
    }

    //生成一个范围内的随机数[startNum, endNum)
    public static int randomIntInRange(int startNum, int endNum) {
        if (endNum > startNum) {
            if (random == null) {
                random = new SecureRandom();
            }
            // Example: (5, 8) gives 5 + nextInt(3), that is 5, 6 or 7; the end is excluded. An
            // empty or reversed range returns 0 instead of throwing.
            return startNum + random.nextInt(endNum - startNum);
        } else {
            return 0;
        }
    }

    //生成由小写字母组成的长度为length的随机字符串
    public static String randomLowerLetters(int length) {
        StringBuffer buf = new StringBuffer();
        if (random == null) {
            random = new SecureRandom();
        }
        for (int i = 0; i < length; i++) {
            // 97 is 'a', so the range is 'a' to 'z'.
            buf.append((char) (random.nextInt(26) + 97));
        }
        return buf.toString();
    }

    //生成由小写字母组成的长度为1的随机字符串
    public static String randomLowerLetter() {
        if (random == null) {
            random = new SecureRandom();
        }
        return String.valueOf((char) (random.nextInt(26) + 97));
    }

    //生成由数字和大小写字母组成的长度为length的随机字符串
    public static String randomMixedAlphanumeric(int length) {
        StringBuffer buf = new StringBuffer();
        if (random == null) {
            random = new SecureRandom();
        }
        for (int i = 0; i < length; i++) {
            if (random.nextInt(2) % 2 == 0) {//生成英文
                // Two coin flips give a digit with odds 1/2, an upper-case letter with 1/4 and a
                // lower-case letter with 1/4.
                if (random.nextInt(2) % 2 == 0) {//生成大写字母
                    buf.append((char) (random.nextInt(26) + 65));
                } else {//生成小写字母
                    buf.append((char) (random.nextInt(26) + 97));
                }
            } else {//生成数字
                buf.append(random.nextInt(10));
            }
        }
        return buf.toString();
    }

    //生成由数字和小写字母组成的长度为length的随机字符串
    public static String randomLowerAlphanumeric(int length) {
        StringBuffer buf = new StringBuffer();
        if (random == null) {
            random = new SecureRandom();
        }
        for (int i = 0; i < length; i++) {
            if (random.nextInt(2) % 2 == 0) {//生成英文
                // Same split as randomUpperAlphanumeric, with letters taken from 'a' to 'z'
                // instead.
                buf.append((char) (random.nextInt(26) + 97));
            } else {//生成数字
                buf.append(random.nextInt(10));
            }
        }
        return buf.toString();
    }

    //生成小于max的非负整数
    public static int randomIntBelow(int max) {
        if (max > 0) {
            if (random == null) {
                random = new SecureRandom();
            }
            // max of 0 or less returns 0 instead of letting nextInt throw
            // IllegalArgumentException.
            return random.nextInt(max);
        } else {
            return 0;
        }
    }
}
