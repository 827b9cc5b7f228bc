package com.flyco.tablayout.A;

/**
 * Tab位置回调
 */
public interface A_2 {
    /**
     * Each callback receives the position index of a tab.
     */
    void A(int position);

    void Code(int position);
}
