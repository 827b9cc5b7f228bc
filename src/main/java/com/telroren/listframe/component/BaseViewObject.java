package com.telroren.listframe.component;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * What one list line shows: each component's ViewObject extends it with its view params. The
 * extras carry the line's ids (room, user ...) for its click handler.
 */
public class BaseViewObject implements Parcelable {

    public final Bundle extras = new Bundle();

    public BaseViewObject() {
    }

    protected BaseViewObject(Parcel in) {
        Bundle read = in.readBundle(getClass().getClassLoader());
        if (read != null) {
            extras.putAll(read);
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeBundle(extras);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
