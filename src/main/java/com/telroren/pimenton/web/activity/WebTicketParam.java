/*
 * Carries the options for opening a web page from WebLauncher to GJWebActivity, as an intent
 * extra, and to GJWebDialog, as a fragment argument. Builder supplies the defaults and build()
 * calls the positional constructor. The Parcelable methods copy every field in one fixed order, so
 * the receiving side gets the same values back.
 */
package com.telroren.pimenton.web.activity;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.Gravity;

public class WebTicketParam implements Parcelable {
    public String webUrl;
    public boolean showNativeTitle;
    public String nativeTitle;
    public boolean isImmerse;
    /**
     * Read in dp by GJWebDialog.applyGravity, for bottom panels only. -1 means the full screen
     * height, and 1 to 599 is used as given.
     */
    public int webHeight;
    public boolean showPanelLoading;
    /**
     * A Gravity constant; CENTER also makes GJWebDialog's window fill the screen.
     */
    public int panelGravity;
    public boolean isWebDialogLazy;
    public boolean cancelable;
    public boolean forceHeight;


    /**
     * The argument order must match the positional call in Builder.build. Many parameters are
     * adjacent booleans, so a swap still compiles.
     */
    public WebTicketParam(String webUrl, boolean showNativeTitle, String nativeTitle, boolean isImmerse, int webHeight
            , boolean showPanelLoading, int panelGravity, boolean isWebDialogLazy, boolean cancelable, boolean forceHeight) {
        this.webUrl = webUrl;
        this.showNativeTitle = showNativeTitle;
        this.nativeTitle = nativeTitle;
        this.isImmerse = isImmerse;
        this.webHeight = webHeight;
        this.showPanelLoading = showPanelLoading;
        this.panelGravity = panelGravity;
        this.isWebDialogLazy = isWebDialogLazy;
        this.cancelable = cancelable;
        this.forceHeight = forceHeight;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them, with each boolean as one byte
     * where nonzero means true. Adding or moving a field means changing both methods together.
     */
    protected WebTicketParam(Parcel in) {
        webUrl = in.readString();
        showNativeTitle = in.readByte() != 0;
        nativeTitle = in.readString();
        isImmerse = in.readByte() != 0;
        webHeight = in.readInt();
        showPanelLoading = in.readByte() != 0;
        panelGravity = in.readInt();
        isWebDialogLazy = in.readByte() != 0;
        cancelable = in.readByte() != 0;
        forceHeight = in.readByte() != 0;

    }

    public static final Creator<WebTicketParam> CREATOR = new Creator<WebTicketParam>() {
        @Override
        public WebTicketParam createFromParcel(Parcel in) {
            return new WebTicketParam(in);
        }

        @Override
        public WebTicketParam[] newArray(int size) {
            return new WebTicketParam[size];
        }
    };

    /**
     * 0 because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(webUrl);
        dest.writeByte((byte) (showNativeTitle ? 1 : 0));
        dest.writeString(nativeTitle);
        dest.writeByte((byte) (isImmerse ? 1 : 0));
        dest.writeInt(webHeight);
        dest.writeByte((byte) (showPanelLoading ? 1 : 0));
        dest.writeInt(panelGravity);
        dest.writeByte((byte) (isWebDialogLazy ? 1 : 0));
        dest.writeByte((byte) (cancelable ? 1 : 0));
        dest.writeByte((byte) (forceHeight ? 1 : 0));

    }

    /**
     * The same key names the intent extra read by GJWebActivity and the argument read by
     * GJWebDialog.
     */
    public static class IntentKeys {
        public static final String WEB_WITH_PARAM = "web_with_param";
    }

    /**
     * Defaults: immersive, loading shown, bottom gravity, cancelable, not lazy, no forced height,
     * webHeight 0 and no native title. Example: new Builder().setWebUrl(url).build() opens an
     * immersive activity without a native title, or a bottom panel sized by the dp_600 dimension.
     */
    public static class Builder {
        public String webUrl;
        public boolean showNativeTitle;
        public String nativeTitle;
        public boolean immerse = true;
        public int webHeight;
        public boolean showPanelLoading = true;
        public int panelGravity = Gravity.BOTTOM;
        public boolean cancelable = true;
        public boolean isWebDialogLazy = false;
        public boolean forceHeight = false;

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        /**
         * Returns a new object on each call, copying the builder's current values, so one builder
         * can produce several parameters.
         */
        public WebTicketParam build() {
            return new WebTicketParam(webUrl
                    , showNativeTitle
                    , nativeTitle
                    , immerse
                    , webHeight
                    , showPanelLoading
                    , panelGravity
                    , isWebDialogLazy
                    , cancelable
                    , forceHeight
            );
        }

        public Builder setWebUrl(String webUrl) {
            this.webUrl = webUrl;
            return this;
        }

        public Builder setShowNativeTitle(boolean showNativeTitle) {
            this.showNativeTitle = showNativeTitle;
            return this;
        }

        public Builder setNativeTitle(String nativeTitle) {
            this.nativeTitle = nativeTitle;
            return this;
        }
        public Builder setImmerse(boolean immerse) {
            this.immerse = immerse;
            return this;
        }

        public Builder setWebHeight(int webHeight) {
            this.webHeight = webHeight;
            return this;
        }

        public Builder setShowPanelLoading(boolean showPanelLoading) {
            this.showPanelLoading = showPanelLoading;
            return this;
        }

        public Builder setPanelGravity(int gravity) {
            this.panelGravity = gravity;
            return this;
        }

        public Builder setWebDialogLazy(boolean enableLazy) {
            this.isWebDialogLazy = enableLazy;
            return this;
        }

        public Builder setForceHeight(boolean forceHeight) {
            this.forceHeight = forceHeight;
            return this;
        }
    }
}
