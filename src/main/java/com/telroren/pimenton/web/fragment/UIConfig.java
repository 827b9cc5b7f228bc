package com.telroren.pimenton.web.fragment;

/** How a web fragment is hosted. */
public class UIConfig {
    /** In a full-screen activity (true) or a panel dialog (false). */
    public final boolean inActivity;

    private UIConfig(Builder builder) {
        this.inActivity = builder.inActivity;
    }

    public static class Builder {
        private boolean inActivity;

        public Builder setInActivity(boolean inActivity) {
            this.inActivity = inActivity;
            return this;
        }

        public UIConfig build() {
            return new UIConfig(this);
        }
    }
}
