/*
 * Collects optional attributes for a single view. Each one stays at UNSET, or at UNSPECIFIED for
 * selection, until a setter or field assignment gives it a value. applyTo then pushes only the
 * given values onto a view and leaves everything else as the view already has it. The paired
 * background setters keep a color and a drawable from both being pending at once. writeToParcel
 * and the Parcel constructor move the ints and strings in one fixed order. The touch listener, the
 * click-listener lists and userData are not written, so they exist only on the in-memory instance.
 */
package com.telroren.listframe.statusview;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.telroren.wtp.util.ServiceLocator;

import java.util.ArrayList;
import java.util.List;

public class ViewParams<V extends View> implements Parcelable {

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

    public final static int UNSET = Integer.MIN_VALUE;

    public String tag = "";
    /**
     * Width and height are dimension resource ids, which applyTo converts with
     * getDimensionPixelSize. For example, a 48dp dimen on a 2x-density screen becomes 96 pixels.
     */
    @DimenRes
    public int width = UNSET;
    @DimenRes
    public int height = UNSET;
    /**
     * Padding sides are raw pixel values handed straight to setPadding, unlike width and height.
     */
    @NonNull
    public Padding padding = new Padding();
    /**
     * Margins are also raw pixels, and setMargins fills all four.
     */
    private int marginLeft = UNSET;
    private int marginRight = UNSET;
    private int marginTop = UNSET;
    private int marginBottom = UNSET;
    @ColorRes
    private int backgroundColor = UNSET;
    @DrawableRes
    private int background = UNSET;
    @DrawableRes
    private int foreground = UNSET;

    private View.OnTouchListener touchListener = null;
    @NonNull
    public String description = "";

    private int visibility = UNSET;

    /**
     * Holds an EnabledState code. UNSET leaves the view's enabled flag untouched.
     */
    private int enabledState = UNSET;

    public int position;

    /**
     * The UNSPECIFIED default of -1 is not UNSET, so isIntSet accepts it. applyTo's branches only
     * match SELECTED and UNSELECTED, so an unspecified state leaves the view's selection alone.
     */
    public int selectedState = Selection.UNSPECIFIED;

    private List<View.OnClickListener> clickListeners = new ArrayList<>();

    private List<View.OnLongClickListener> longClickListeners = new ArrayList<>();

    public ViewParams() {

    }

    @CallSuper
    public void reset() {
        setEnabledState(false);
    }

    @SuppressLint("WrongConstant")
    @CallSuper
    public void applyTo(V view) {
        // Requires the view to already have layout params. The existing params object is changed
        // in place.
        if (isIntSet(width)) {
            view.getLayoutParams().width = view.getResources().getDimensionPixelSize(width);
        }

        if (isIntSet(height)) {
            view.getLayoutParams().height = view.getResources().getDimensionPixelSize(height);
        }

        if (isIntSet(visibility)) {
            view.setVisibility(visibility);
        }

        if (isIntSet(enabledState)) {
            view.setEnabled(enabledState == EnabledState.ENABLED);
        }

        // Once any side is set, all four go to the view together; sides still at UNSET keep the
        // view's current padding.
        if (padding.hasAny()) {
            view.setPadding(
                    isIntSet(padding.left) ? padding.left : view.getPaddingLeft(),
                    isIntSet(padding.top) ? padding.top : view.getPaddingTop(),
                    isIntSet(padding.right) ? padding.right : view.getPaddingRight(),
                    isIntSet(padding.bottom) ? padding.bottom : view.getPaddingBottom());
        }

        if (isIntSet(backgroundColor)) {
            // Below API 23 the Resources.getColor form is used, and from API 23 on
            // Context.getColor. Both resolve the color resource through the view's context.
            view.setBackgroundColor(
                    Build.VERSION.SDK_INT < Build.VERSION_CODES.M ?
                            view.getContext().getResources().getColor(backgroundColor) :
                            view.getContext().getColor(backgroundColor));
        }

        if (isIntSet(background)) {
            view.setBackgroundResource(background);
        }

        // Skipped below API 23, where View.setForeground is not available. The drawable is loaded
        // through ServiceLocator.AppContextHolder's context, not the view's context.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (isIntSet(foreground)) {
                view.setForeground(ContextCompat.getDrawable(ServiceLocator.AppContextHolder.getContext(), foreground));
            }
        }

        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // Margins only apply when the view's layout params are MarginLayoutParams. Any other
        // params type skips them.
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
            // Only marginLeft is checked. Once it is set, all four stored values go to setMargins
            // exactly as they are.
            if (isIntSet(marginLeft)) {
                marginLayoutParams.setMargins(marginLeft, marginTop, marginRight, marginBottom);
            }
        }

        //使用selectedState设置此View的Selected状态, 默认不设置
        if (isIntSet(selectedState)) {
            if (selectedState == Selection.UNSELECTED) {
                view.setSelected(false);
            } else if (selectedState == Selection.SELECTED) {
                view.setSelected(true);
            }
        }

        // A null touch listener leaves any listener already on the view in place.
        if (touchListener != null) {
            view.setOnTouchListener(touchListener);
        }
    }

    public boolean isCustomized() {
        return false;
    }

    protected boolean isIntSet(int param) {
        return param != UNSET;
    }

    protected boolean isFloatSet(float param) {
        return param != -2.14748365E9F;
    }

    /**
     * Parameters are in left, top, right, bottom order, matching View.setPadding.
     */
    public void setPadding(int left, int top, int right, int bottom) {
        padding.left = left;
        padding.right = right;
        padding.top = top;
        padding.bottom = bottom;
    }

    public void setMargins(int left, int top, int right, int bottom) {
        marginLeft = left;
        marginRight = right;
        marginTop = top;
        marginBottom = bottom;
    }

    /**
     * Setting one background clears the other. Calling setBackgroundColor after setBackground
     * leaves only the color to be applied, and the reverse leaves only the drawable.
     */
    public void setBackgroundColor(@ColorRes int backgroundColor) {
        this.backgroundColor = backgroundColor;
        this.background = UNSET;
    }

    public void setBackground(@DrawableRes int background) {
        this.background = background;
        this.backgroundColor = UNSET;
    }

    public void setForeground(@DrawableRes int foreground) {
        this.foreground = foreground;
    }

    /**
     * Only true or false can be expressed here. Returning to UNSPECIFIED requires assigning
     * selectedState directly.
     */
    public void setSelected(boolean selected) {
        if (selected) {
            selectedState = Selection.SELECTED;
        } else {
            selectedState = Selection.UNSELECTED;
        }
    }

    public void setEnabledState(boolean enabled) {
        if (enabled) {
            enabledState = EnabledState.ENABLED;
        } else {
            enabledState = EnabledState.DISABLED;
        }
    }

    /**
     * True only for SELECTED. UNSPECIFIED and UNSELECTED both read as false.
     */
    public boolean isSelected() {
        return selectedState == Selection.SELECTED;
    }

    public void setTouchListener(View.OnTouchListener touchListener) {
        this.touchListener = touchListener;
    }

    /**
     * Expects a View visibility constant such as VISIBLE, INVISIBLE or GONE. It is stored as a
     * plain int, which is why applyTo suppresses the WrongConstant lint check.
     */
    public void setVisibility(int visibility) {
        this.visibility = visibility;
    }

    public static final class Padding implements Parcelable {
        public int left = ViewParams.UNSET;
        public int top = ViewParams.UNSET;
        public int right = ViewParams.UNSET;
        public int bottom = ViewParams.UNSET;

        /**
         * True as soon as one side is set. applyTo uses this to decide whether to touch the view's
         * padding at all.
         */
        public boolean hasAny() {
            return left != ViewParams.UNSET
                    || top != ViewParams.UNSET
                    || right != ViewParams.UNSET
                    || bottom != ViewParams.UNSET;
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

        public static final Creator<Padding> CREATOR = new Creator<Padding>() {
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

    public static final class Selection {

        /**
         * UNSPECIFIED.
         */
        public final static int UNSPECIFIED = -1;

        /**
         * SELECTED.
         */
        public final static int SELECTED = 1;

        /**
         * UNSELECTED.
         */
        public final static int UNSELECTED = 0;
    }


    /**
     * The codes are private, so within the code shown only setEnabledState writes them.
     */
    public static final class EnabledState {

        /**
         * enabled.
         */
        private final static int ENABLED = 1;

        /**
         * disabled.
         */
        private final static int DISABLED = 2;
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
        // Margins are written in left, right, top, bottom order, which differs from the parameter
        // order of setMargins. The Parcel constructor reads them back in this same order.
        dest.writeInt(this.marginLeft);
        dest.writeInt(this.marginRight);
        dest.writeInt(this.marginTop);
        dest.writeInt(this.marginBottom);
        dest.writeInt(this.backgroundColor);
        dest.writeInt(this.background);
        dest.writeInt(this.foreground);
        dest.writeString(this.description);
        dest.writeInt(this.visibility);
        dest.writeInt(this.enabledState);
        dest.writeInt(this.position);
        dest.writeInt(this.selectedState);
    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them. Fields that are not parceled
     * keep their declared defaults.
     */
    protected ViewParams(Parcel in) {
        this.tag = in.readString();
        this.width = in.readInt();
        this.height = in.readInt();
        this.padding = in.readParcelable(Padding.class.getClassLoader());
        this.marginLeft = in.readInt();
        this.marginRight = in.readInt();
        this.marginTop = in.readInt();
        this.marginBottom = in.readInt();
        this.backgroundColor = in.readInt();
        this.background = in.readInt();
        this.foreground = in.readInt();
        this.description = in.readString();
        this.visibility = in.readInt();
        this.enabledState = in.readInt();
        this.position = in.readInt();
        this.selectedState = in.readInt();
    }

    /**
     * An arbitrary attachment for callers. It is not parceled and is not used by applyTo.
     */
    public Object userData = null;
}
