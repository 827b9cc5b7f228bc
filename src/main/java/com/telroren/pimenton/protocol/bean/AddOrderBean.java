/*
 * Carries one order id between pages as a Parcelable. writeToParcel writes orderId, and CREATOR
 * rebuilds the bean through the protected Parcel constructor.
 */
package com.telroren.pimenton.protocol.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * An order to place, passed between pages.
 */
public class AddOrderBean implements Parcelable {
    private String orderId;

    public AddOrderBean() {
    }

    public AddOrderBean(String orderId) {
        this.orderId = orderId;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    /**
     * Reads fields in the order writeToParcel writes them. A field added to one method must be
     * added at the same position in the other.
     */
    protected AddOrderBean(Parcel in) {
        orderId = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(orderId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this static CREATOR field to rebuild the bean from a Parcel.
     */
    public static final Creator<AddOrderBean> CREATOR = new Creator<AddOrderBean>() {
        @Override
        public AddOrderBean createFromParcel(Parcel in) {
            return new AddOrderBean(in);
        }

        @Override
        public AddOrderBean[] newArray(int size) {
            return new AddOrderBean[size];
        }
    };
}
