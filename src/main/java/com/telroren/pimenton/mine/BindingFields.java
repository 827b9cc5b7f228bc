package com.telroren.pimenton.mine;

/**
 * The mine module's binding variable ids (its BR).
 */
public class BindingFields {
    public static final int ALL = 0;
}
