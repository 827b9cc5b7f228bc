package com.telroren.pimenton.im.ui;

/**
 * The variable ids (BR) of this module's layouts.
 */
public class BindingIds {
  public static final int _all = 0;

  public static final int count = 1;

  public static final int itemHandler = 2;

  public static final int viewObject = 3;
}
