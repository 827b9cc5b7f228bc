/*
 * Adds text styling to the base view parameters: the text itself, color, size, style, typeface,
 * line limit, spacing and compound drawables. writeToParcel appends these fields after the base
 * fields, and the Parcel constructor reads them back in that same order. CompoundDrawableRes
 * parcels its four sides as a nested Parcelable.
 */
package com.telroren.listframe.params;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;

public class TextViewParams extends BaseViewParams implements Parcelable {

    public static final Parcelable.Creator<TextViewParams> CREATOR = new Parcelable.Creator<TextViewParams>() {
        @Override
        public TextViewParams createFromParcel(Parcel source) {
            return new TextViewParams(source);
        }

        @Override
        public TextViewParams[] newArray(int size) {
            return new TextViewParams[size];
        }
    };
    public int textStyle = UNSET;
    /**
     * Null means no typeface was given. writeString and readString preserve null.
     */
    public String typeface = null;
    /**
     * Boxed so null can mean not given.
     */
    public Boolean bold = null;
    /**
     * Typed as CharSequence, but it crosses a Parcel as a plain String and is read back as one.
     */
    public CharSequence text = "";
    public int maxLines = UNSET;
    @ColorRes
    public int textColor = UNSET;
    @DimenRes
    public int textSize = UNSET;
    /**
     * Has no resource annotation, unlike textSize and drawablePadding, so it is a raw int value.
     */
    public int lineSpacing = UNSET;

    @DimenRes
    public int drawablePadding = UNSET;
    public CompoundDrawableRes compoundDrawables = new CompoundDrawableRes();


    public static final class CompoundDrawableRes implements Parcelable {

        /**
         * The sides default to 0 rather than UNSET, so an untouched side reads as 0 both before
         * and after parceling.
         */
        public int left = 0;
        public int top = 0;
        public int right = 0;
        public int bottom = 0;

        public CompoundDrawableRes() {
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.left);
            dest.writeInt(this.top);
            dest.writeInt(this.right);
            dest.writeInt(this.bottom);
        }


        protected CompoundDrawableRes(Parcel in) {
            this.left = in.readInt();
            this.top = in.readInt();
            this.right = in.readInt();
            this.bottom = in.readInt();
        }

        public static final Parcelable.Creator<CompoundDrawableRes> CREATOR = new Parcelable.Creator<CompoundDrawableRes>() {
            @Override
            public CompoundDrawableRes createFromParcel(Parcel source) {
                return new CompoundDrawableRes(source);
            }

            @Override
            public CompoundDrawableRes[] newArray(int size) {
                return new CompoundDrawableRes[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }
    }


    public TextViewParams() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // String.valueOf flattens any CharSequence to plain text, so styling spans are lost. A
        // null text is written as the string "null".
        dest.writeString(String.valueOf(this.text));
        dest.writeInt(this.textColor);
        dest.writeInt(this.textStyle);
        dest.writeString(this.typeface);
        dest.writeInt(this.maxLines);
        dest.writeInt(this.textSize);
        dest.writeInt(this.lineSpacing);

        dest.writeInt(this.drawablePadding);
        dest.writeParcelable(this.compoundDrawables, flags);
        // writeValue records the value's type along with it. A null bold therefore survives the
        // round trip, and readValue returns either a Boolean or null.
        dest.writeValue(this.bold);
    }

    public TextViewParams(Parcel in) {
        super(in);
        // Must mirror writeToParcel after super: text, textColor, textStyle, typeface, maxLines,
        // textSize, lineSpacing, drawablePadding, compoundDrawables, bold.
        this.text = in.readString();
        this.textColor = in.readInt();
        this.textStyle = in.readInt();
        this.typeface = in.readString();
        this.maxLines = in.readInt();
        this.textSize = in.readInt();
        this.lineSpacing = in.readInt();

        this.drawablePadding = in.readInt();
        this.compoundDrawables = in.readParcelable(CompoundDrawableRes.class.getClassLoader());
        this.bold = (Boolean) in.readValue(Boolean.class.getClassLoader());
    }
}
