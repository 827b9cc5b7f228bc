/*
 * Static helpers that build new arrays or lists from existing ones: dropping or inserting one
 * element, joining arrays into a given or exactly sized destination, and copying a bounded slice
 * of a list.
 */
package com.telroren.wtp.utils;

import java.util.ArrayList;
import java.util.List;

public class ArrayUtils {
  /**
   * Copies every element except original[position] into removed, which must be exactly one
   * shorter, otherwise nothing is copied and false is returned; for example [a,b,c,d] at 1 gives
   * [a,c,d].
   */
  public static <T> boolean removeAt(T[] original, T[] removed, int position) {
    if (original.length - removed.length != 1) {
      return false;
    }
    System.arraycopy(original, 0, removed, 0, position);
    System.arraycopy(original, position + 1, removed, position, original.length - position - 1);
    return true;
  }

  public static <T> boolean insertAt(T[] original, T[] inserted, int position, T object) {
    if (inserted.length - original.length != 1) {
      return false;
    }
    System.arraycopy(original, 0, inserted, 0, position);
    inserted[position] = object;
    System.arraycopy(original, position, inserted, position + 1, original.length - position);
    return true;
  }

  /**
   * Sources are copied back to back from index 0; if one would overrun dest it returns false with
   * the earlier sources already copied, and slots past the total stay untouched.
   */
  public static <T> boolean concatInto(T[] dest, T[]... src) {
    int destPos = 0;
    int destLimit = dest.length;
    for (T[] s : src) {
      int limit = destPos + s.length;
      if (limit > destLimit) {
        return false;
      }
      System.arraycopy(s, 0, dest, destPos, s.length);
      destPos += s.length;
    }
    return true;
  }

  public static boolean concatBytesInto(byte[] dest, byte[]... src) {
    int destPos = 0;
    int destLimit = dest.length;
    for (byte[] s : src) {
      int limit = destPos + s.length;
      if (limit > destLimit) {
        return false;
      }
      System.arraycopy(s, 0, dest, destPos, s.length);
      destPos += s.length;
    }
    return true;
  }

  public static byte[] concatBytes(byte[]... src) {
    int length = 0;
    for (byte[] s : src) {
      length += s.length;
    }
    byte[] dest = new byte[length];
    // This cannot fail, because dest was sized to the exact total of the source lengths.
    concatBytesInto(dest, src);
    return dest;
  }

  public static <T> List<T> sublist(List<T> v, int index, int length) {
    List<T> sub = new ArrayList<T>();
    // The end is clamped to the list size, so [a,b,c] from index 1 with length 5 yields [b,c].
    int limit = Math.min(index + length, v.size());
    for (int i = index; i < limit; i++) {
      sub.add(v.get(i));
    }
    return sub;
  }
}
