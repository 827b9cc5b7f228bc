/*
 * Pairs a value with a fallback in two public mutable fields, and the no-argument constructor
 * leaves both null.
 */
package com.telroren.wtp.preference;

/**
 * 持久化/存放值的holder类
 *
 * @param <T> 类型
 */
@Deprecated
public class ValueHolder<T> {
  /**
   * 实例化值
   */
  public T value;

  public T fallback;

  public ValueHolder(T value, T fallback) {
    this.value = value;
    this.fallback = fallback;
  }

  public ValueHolder() {
  }
}
