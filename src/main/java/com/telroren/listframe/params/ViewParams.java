/*
 * A concrete base-parameter type with no fields of its own. Its writeToParcel and Parcel
 * constructor only delegate to the base class, so its parcel layout is exactly the BaseViewParams
 * layout.
 */
package com.telroren.listframe.params;

import android.os.Parcel;
import android.os.Parcelable;

public class ViewParams extends BaseViewParams implements Parcelable {

    /**
     * Having its own creator means a parcel written from this type is rebuilt as a ViewParams, not
     * as a BaseViewParams.
     */
    public static final Creator<ViewParams> CREATOR = new Creator<ViewParams>() {
        @Override
        public ViewParams createFromParcel(Parcel source) {
            return new ViewParams(source);
        }

        @Override
        public ViewParams[] newArray(int size) {
            return new ViewParams[size];
        }
    };

    public ViewParams() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    protected ViewParams(Parcel in) {
        super(in);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
