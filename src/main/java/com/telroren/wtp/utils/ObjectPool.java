/*
 * Fixed-capacity LIFO stack of reusable objects: obtain returns the most recently pushed object
 * or, when the stack is empty, has the factory create one from params, while push silently drops
 * objects once the capacity is reached.
 */
package com.telroren.wtp.utils;

// an object pool to recycle garbage
public class ObjectPool<T> {
  public interface Factory {
    Object create(Object[] params);
  }

  private Object[] items;
  private int top;
  private Factory factory;

  public ObjectPool(int size, Factory factory) {
    this.items = new Object[size];
    this.factory = factory;
    top = -1;
  }

  @SuppressWarnings("unchecked")
  synchronized public void push(T o) {
    Checks.check(o != null);
    if (top >= items.length - 1) {
      return; // drop
    }
    items[++top] = o;
  }

  synchronized public T obtain(Object[] params) {
    if (top < 0) {
      return (T) factory.create(params);
    } else {
      // A pooled object is returned as it was pushed; params are used only when the factory
      // creates a new object.
      return (T) items[top--];
    }
  }

  synchronized public void clear() {
    for (int i = 0; i <= top; i++) {
      items[i] = null;
    }
    top = -1;
  }
}
