package com.flyco.tablayout.A;

import androidx.annotation.DrawableRes;

/**
 * Tab内容
 */
public interface Code_2 {
    String A();

    /**
     * Code and Z must return drawable resource ids, which lint checks.
     */
    @DrawableRes
    int Code();

    @DrawableRes
    int Z();
}
