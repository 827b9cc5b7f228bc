/*
 * Holds the count, index and time shared by gift items and orders items by time, so sorting a list
 * of them puts earlier ones first.
 */
package com.telroren.pimenton.channel.core.data.bean;

import androidx.annotation.NonNull;

public abstract class BaseGiftItem implements GiftItem, Cloneable {
    private int count;
    private int index;
    private long time;

    /**
     * Earlier time sorts first.
     */
    @Override
    public int compareTo(@NonNull GiftItem another) {
        // Times 100 and 250 give a negative result, so the item with 100 sorts first; equal times
        // compare as 0.
        return Long.compare(getTime(), another.getTime());
    }

    @Override
    public void setCount(int count) {
        this.count = count;
    }

    @Override
    public int getCount() {
        return count;
    }

    @Override
    public void setTime(long time) {
        this.time = time;
    }

    @Override
    public long getTime() {
        return time;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        // Object.clone makes a shallow copy of the fields.
        return super.clone();
    }

    @Override
    public int getIndex() {
        return index;
    }

    @Override
    public void setIndex(int index) {
        this.index = index;
    }
}
