/*
 * Holds device-identifier values and feature flags assembled through a fluent Builder: callers set
 * what they need, call build(), and read the result through getters. Every string left unset
 * carries the NULL sentinel and every flag starts false, so getDefault() yields a configuration
 * with nothing set. Builder setters mutate and return the same builder, and each build() copies
 * the builder's current values into a new instance.
 */
package com.fm.openinstall;

import androidx.annotation.Nullable;

/**
 * 配置参数，未设置的字符串值为 __NULL__
 */
public final class Configuration {

    /**
     * Marks a string option that was never set; test it with isPresent(), not with a null check.
     */
    public static final String NULL = "__NULL__";
    private boolean A;
    private String Z;
    private String O;
    private boolean E;
    private String V;
    private boolean W;
    private String S;
    private String R;
    private String P;
    private boolean a;
    private boolean b;

    private Configuration() {
    }

    /**
     * Fields map across under other letters: builder oaid's value is read by getOaid(), and builder
     * androidId's by getAndroidId().
     */
    private Configuration(Builder builder) {
        this.A = builder.Code;
        this.Z = builder.A;
        this.O = builder.Z;
        this.E = builder.O;
        this.V = builder.E;
        this.W = builder.V;
        this.S = builder.W;
        this.R = builder.S;
        this.P = builder.R;
        this.a = builder.P;
        this.b = builder.a;
    }

    public static Configuration getDefault() {
        return new Builder().build();
    }

    /**
     * Compares against the sentinel only, so null counts as present: isPresent(null) is true,
     * while isPresent(NULL) is false.
     */
    public static boolean isPresent(String v) {
        return !NULL.equals(v);
    }

    public String getAndroidId() {
        return R;
    }

    public String getMacAddress() {
        return S;
    }

    public String getImei() {
        return V;
    }

    public boolean isMacDisabled() {
        return W;
    }

    public boolean isImeiDisabled() {
        return E;
    }

    public boolean isAdEnabled() {
        return A;
    }

    /**
     * Null only when null was passed to builder oaid; if oaid was never called, this is the
     * sentinel.
     */
    @Nullable
    public String getOaid() {
        return this.Z;
    }

    public String getSerialNumber() {
        return P;
    }

    @Nullable
    public String getGaid() {
        return this.O;
    }

    public boolean isSimulatorDisabled() {
        return a;
    }

    public boolean isStorageDisabled() {
        return b;
    }


    /**
     * Fields are written only through the setters and copied when build() runs, so later changes
     * to the builder don't reach configurations already built.
     */
    public static class Builder {
        private boolean Code;
        private String A;
        private String Z;
        private boolean O;
        private String E;

        private boolean V;
        private String W;
        private String S;
        private String R;
        private boolean P;
        private boolean a;

        /**
         * Flags start false and strings start as the sentinel, which lets a reader tell a value
         * that was never set apart from an explicit null passed to a setter.
         */
        public Builder() {
            this.Code = false;
            this.A = Configuration.NULL;
            this.Z = Configuration.NULL;
            this.O = false;
            this.E = Configuration.NULL;
            this.V = false;
            this.W = Configuration.NULL;
            this.S = Configuration.NULL;
            this.R = Configuration.NULL;
            this.P = false;
            this.a = false;
        }

        /**
         * Unlike the disable switches, this flag can be set either way, and it is the only way to
         * change the ad setting from its false default.
         */
        public Builder adEnabled(boolean enabled) {
            this.Code = enabled;
            return this;
        }

        public Configuration build() {
            return new Configuration(this);
        }

        /**
         * The stored value is what getAndroidId() returns; a null passed here reads back as null
         * rather than as the sentinel.
         */
        public Builder androidId(@Nullable String value) {
            this.S = value;
            return this;
        }

        public Builder gaid(@Nullable String value) {
            this.Z = value;
            return this;
        }

        public Builder imei(@Nullable String value) {
            this.E = value;
            return this;
        }

        /**
         * imeiDisabled(), macDisabled(), simulatorDisabled() and storageDisabled() only switch
         * flags on; a builder can never switch them back off.
         */
        public Builder imeiDisabled() {
            this.O = true;
            return this;
        }

        public Builder macAddress(@Nullable String value) {
            this.W = value;
            return this;
        }

        public Builder macDisabled() {
            this.V = true;
            return this;
        }

        public Builder oaid(@Nullable String value) {
            this.A = value;
            return this;
        }

        public Builder serialNumber(@Nullable String value) {
            this.R = value;
            return this;
        }

        public Builder simulatorDisabled() {
            this.P = true;
            return this;
        }

        public Builder storageDisabled() {
            this.a = true;
            return this;
        }
    }
}
