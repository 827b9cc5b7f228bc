/*
 * Wraps a varargs array so several values can act as one log tag, for example Tags.of("net", 3)
 * renders as "[net][3]".
 */
package com.telroren.wtp.log;

public class Tags {
    private final Object[] values;

    private Tags(Object... values){
    this.values = values;
    }

    public static Tags of(Object... values) {
        return new Tags(values);
    }

    public Object[] getValues() {
        return values;
    }

  @Override
  public String toString() {
    // A null or zero-length array yields the literal "EmptyTags" instead of an empty string.
    if (values == null || values.length == 0) {
      return "EmptyTags";
    }
    StringBuilder sb = new StringBuilder();
    for (Object v : values) {
      sb.append('[').append(v).append(']');
    }
    return sb.toString();
  }
}
