package com.fm.openinstall;

import androidx.annotation.Nullable;

/**
 * 配置参数，未设置的字符串值为 __NULL__
 */
public final class A_2 {

    /**
     * Marks a string option that was never set; test it with a(), not with a null check.
     */
    public static final String Code = "__NULL__";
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

    private A_2() {
    }

    /**
     * Fields map across under other letters: builder j's value is read by V(), and builder Z's by
     * Code().
     */
    private A_2(Code_2 builder) {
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

    /**
     * Gives a config with every string at the __NULL__ sentinel and every flag false.
     */
    public static A_2 A() {
        return new Code_2().E();
    }

    /**
     * True for anything but the sentinel, so null also counts as set.
     */
    public static boolean a(String v) {
        return !Code.equals(v);
    }

    public String Code() {
        return R;
    }

    public String E() {
        return S;
    }

    public String O() {
        return V;
    }

    public boolean P() {
        return W;
    }

    public boolean R() {
        return E;
    }

    public boolean S() {
        return A;
    }

    /**
     * Null only when null was passed to builder j; if j was never called, this is the sentinel.
     */
    @Nullable
    public String V() {
        return this.Z;
    }

    public String W() {
        return P;
    }

    @Nullable
    public String Z() {
        return this.O;
    }

    public boolean b() {
        return a;
    }

    public boolean c() {
        return b;
    }


    public static class Code_2 {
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

        public Code_2() {
            this.Code = false;
            this.A = A_2.Code;
            this.Z = A_2.Code;
            this.O = false;
            this.E = A_2.Code;
            this.V = false;
            this.W = A_2.Code;
            this.S = A_2.Code;
            this.R = A_2.Code;
            this.P = false;
            this.a = false;
        }

        public Code_2 A(boolean debugMode) {
            this.Code = debugMode;
            return this;
        }

        /**
         * Each call copies the builder's current values into a new config, so the builder can be
         * reused.
         */
        public A_2 E() {
            return new A_2(this);
        }

        public Code_2 Z(@Nullable String value) {
            this.S = value;
            return this;
        }

        public Code_2 a(@Nullable String value) {
            this.Z = value;
            return this;
        }

        public Code_2 d(@Nullable String value) {
            this.E = value;
            return this;
        }

        /**
         * e(), i(), l() and m() only switch flags on; a builder can never switch them back off.
         */
        public Code_2 e() {
            this.O = true;
            return this;
        }

        public Code_2 h(@Nullable String value) {
            this.W = value;
            return this;
        }

        public Code_2 i() {
            this.V = true;
            return this;
        }

        public Code_2 j(@Nullable String value) {
            this.A = value;
            return this;
        }

        public Code_2 k(@Nullable String value) {
            this.R = value;
            return this;
        }

        public Code_2 l() {
            this.P = true;
            return this;
        }

        public Code_2 m() {
            this.a = true;
            return this;
        }
    }
}
