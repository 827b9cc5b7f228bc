/*
 * Adds an image to the base view parameters, given either as a drawable resource id or as a URL
 * string. Both values are parceled after all the base fields.
 */
package com.telroren.listframe.params;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.DrawableRes;

public class ImageViewParams extends BaseViewParams implements Parcelable {

    @DrawableRes
    public int imageResource = UNSET;
    /**
     * An empty string is the default when no URL is given. writeString and readString carry the
     * value through as it is.
     */
    public String imageUrl = "";

    public static final Creator<ImageViewParams> CREATOR = new Creator<ImageViewParams>() {
        @Override
        public ImageViewParams createFromParcel(Parcel source) {
            return new ImageViewParams(source);
        }

        @Override
        public ImageViewParams[] newArray(int size) {
            return new ImageViewParams[size];
        }
    };

    public ImageViewParams() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base fields must be written first, because the Parcel constructor calls super(in)
        // before it reads imageResource and then imageUrl.
        super.writeToParcel(dest, flags);
        dest.writeInt(this.imageResource);
        dest.writeString(this.imageUrl);
    }

    public ImageViewParams(Parcel in) {
        super(in);
        this.imageResource = in.readInt();
        this.imageUrl = in.readString();
    }
}
