/*
 * Holds optional styling values for one view and carries them across a Parcel. Most int fields
 * start at UNSET, so a reader can tell which values were actually given. writeToParcel and the
 * protected Parcel constructor walk the same fixed field order, and the nested Padding and Margin
 * each parcel their own four ints. Subclasses call super first and then append their own fields.
 * The base layout is therefore the leading part of every subclass parcel, and reordering it here
 * breaks all of them.
 */
package com.telroren.listframe.params;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;

public class BaseViewParams implements Parcelable {
    /**
     * Marks an int field that was never given. Checks compare against it by value, so any field
     * that holds this value counts as absent.
     */
    public final static int UNSET = Integer.MIN_VALUE;

    public String tag = "";
    /**
     * Width and height hold dimension resource ids, as their annotations state, not pixel sizes.
     */
    @DimenRes
    public int width = UNSET;
    @DimenRes
    public int height = UNSET;
    @NonNull
    public Padding padding = new Padding();
    public Margin margin = new Margin();
    @ColorRes
    public int backgroundColor = UNSET;
    @DrawableRes
    public int background = UNSET;
    @DrawableRes
    public int foreground = UNSET;
    public int gravity = UNSET;
    public int visibility = UNSET;
    /**
     * Uses the Selection codes. Its UNSPECIFIED default of -1 is a different value from UNSET.
     */
    public int selected = Selection.UNSPECIFIED;
    /**
     * Starts at the same float constant that isFloatSet in the statusview ViewParams compares
     * against, so that check reads it as not given.
     */
    @FloatRange
    public float alpha = -2.14748365E9f;

    /**
     * Has no UNSET default, so it starts at 0. It is parceled between visibility and selected, not
     * in declaration order.
     */
    public int id;

    public BaseViewParams() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.tag);
        dest.writeInt(this.width);
        dest.writeInt(this.height);
        dest.writeParcelable(this.padding, flags);
        dest.writeParcelable(this.margin, flags);
        dest.writeInt(this.backgroundColor);
        dest.writeInt(this.background);
        dest.writeInt(this.foreground);
        dest.writeInt(this.gravity);
        dest.writeInt(this.visibility);
        dest.writeInt(this.id);
        dest.writeInt(this.selected);
        dest.writeFloat(this.alpha);
    }

    /**
     * Reads must follow the exact order of writeToParcel, because a Parcel carries no field names.
     */
    protected BaseViewParams(Parcel in) {
        this.tag = in.readString();
        this.width = in.readInt();
        this.height = in.readInt();
        this.padding = in.readParcelable(Padding.class.getClassLoader());
        this.margin = in.readParcelable(Margin.class.getClassLoader());
        this.backgroundColor = in.readInt();
        this.background = in.readInt();
        this.foreground = in.readInt();
        this.gravity = in.readInt();
        this.visibility = in.readInt();
        this.id = in.readInt();
        this.selected = in.readInt();
        this.alpha = in.readFloat();
    }

    public static final Creator<BaseViewParams> CREATOR = new Creator<BaseViewParams>() {
        @Override
        public BaseViewParams createFromParcel(Parcel source) {
            return new BaseViewParams(source);
        }

        @Override
        public BaseViewParams[] newArray(int size) {
            return new BaseViewParams[size];
        }
    };

    public static final class Padding implements Parcelable {
        public int left = BaseViewParams.UNSET;
        public int top = BaseViewParams.UNSET;
        public int right = BaseViewParams.UNSET;
        public int bottom = BaseViewParams.UNSET;

        /**
         * Reports true as soon as one side differs from UNSET. For example, left = 8 with the
         * other three sides unset gives true.
         */
        public boolean hasAny() {
            return left != BaseViewParams.UNSET
                    || top != BaseViewParams.UNSET
                    || right != BaseViewParams.UNSET
                    || bottom != BaseViewParams.UNSET;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.left);
            dest.writeInt(this.top);
            dest.writeInt(this.right);
            dest.writeInt(this.bottom);
        }

        public Padding() {
        }

        protected Padding(Parcel in) {
            this.left = in.readInt();
            this.top = in.readInt();
            this.right = in.readInt();
            this.bottom = in.readInt();
        }

        public static final Parcelable.Creator<Padding> CREATOR = new Parcelable.Creator<Padding>() {
            @Override
            public Padding createFromParcel(Parcel source) {
                return new Padding(source);
            }

            @Override
            public Padding[] newArray(int size) {
                return new Padding[size];
            }
        };
    }

    /**
     * A three-way selection code: no request, selected, or unselected.
     */
    public static final class Selection {
        public final static int UNSPECIFIED = -1;
        public final static int SELECTED = 1;
        public final static int UNSELECTED = 0;
    }

    /**
     * Unlike Padding, Margin has no hasAny check. It parcels its four sides in the same left, top,
     * right, bottom order.
     */
    public static final class Margin implements Parcelable {

        public int left = BaseViewParams.UNSET;
        public int top = BaseViewParams.UNSET;
        public int right = BaseViewParams.UNSET;
        public int bottom = BaseViewParams.UNSET;


        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.left);
            dest.writeInt(this.top);
            dest.writeInt(this.right);
            dest.writeInt(this.bottom);
        }

        public Margin() {
        }

        protected Margin(Parcel in) {
            this.left = in.readInt();
            this.top = in.readInt();
            this.right = in.readInt();
            this.bottom = in.readInt();
        }

        public static final Creator<Margin> CREATOR = new Creator<Margin>() {
            @Override
            public Margin createFromParcel(Parcel source) {
                return new Margin(source);
            }

            @Override
            public Margin[] newArray(int size) {
                return new Margin[size];
            }
        };
    }
}
