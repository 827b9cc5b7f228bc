/*
 * Source-only annotation grouping distinct int constants for reward display categories; it leaves
 * no trace at runtime.
 */
package com.telroren.pimenton.channel.ui;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface RewardType {

    int TYPE_NORMAL = 0x100;

    int TYPE_COMBO = 0x101;

    int TYPE_LUCKY = 0x102;

    int TYPE_NOBLE = 0x103;

    int TYPE_SPECIAL = 0x104;


}
