/*
 * Stand-in for the number-auth SDK's AuthUIConfig (com.mobile.auth.gatewayauth, not served): the look of
 * the SDK's login page. The stand-in draws no page, so only the agreement box state is kept (the SDK
 * reports it through queryCheckBoxIsChecked); the other settings are accepted and dropped.
 */
package com.mobile.auth.gatewayauth;

/**
 * Carries one flag from Builder.setPrivacyState through create() to isPrivacyState(), false unless
 * it was set; each other Builder setter returns the builder with nothing stored.
 */
public class AuthUIConfig {
    private final boolean privacyState;

    private AuthUIConfig(boolean privacyState) {
        this.privacyState = privacyState;
    }

    public boolean isPrivacyState() {
        return privacyState;
    }

    public static class Builder {
        private boolean privacyState;

        public Builder setPrivacyState(boolean checked) {
            privacyState = checked;
            return this;
        }

        public Builder setAppPrivacyOne(String name, String url) { return this; }

        public Builder setAppPrivacyTwo(String name, String url) { return this; }

        public Builder setUncheckedImgPath(String drawable) { return this; }

        public Builder setCheckedImgPath(String drawable) { return this; }

        public Builder setPrivacyOffsetY(int dp) { return this; }

        public Builder setPageBackgroundPath(String drawable) { return this; }

        public Builder setNavHidden(boolean hidden) { return this; }

        public Builder setLogoHidden(boolean hidden) { return this; }

        public Builder setLogoImgPath(String drawable) { return this; }

        public Builder setLogoWidth(int dp) { return this; }

        public Builder setLogoHeight(int dp) { return this; }

        public Builder setSloganHidden(boolean hidden) { return this; }

        public Builder setSwitchAccHidden(boolean hidden) { return this; }

        public Builder setSwitchOffsetY(int dp) { return this; }

        public Builder setCheckboxHidden(boolean hidden) { return this; }

        public Builder setCheckBoxHeight(int dp) { return this; }

        public Builder setCheckBoxWidth(int dp) { return this; }

        public Builder setLogBtnWidth(int dp) { return this; }

        public Builder setLogBtnHeight(int dp) { return this; }

        public Builder setLogBtnOffsetY(int dp) { return this; }

        public Builder setLogBtnBackgroundPath(String drawable) { return this; }

        public Builder setLightColor(boolean light) { return this; }

        public Builder setStatusBarColor(int color) { return this; }

        public Builder setStatusBarUIFlag(int flag) { return this; }

        public Builder setWebNavTextSize(int sp) { return this; }

        public Builder setNumberSize(int sp) { return this; }

        public Builder setNumberColor(int color) { return this; }

        public Builder setLogBtnTextColor(int color) { return this; }

        public Builder setSwitchAccTextColor(int color) { return this; }

        public Builder setNumFieldOffsetY(int dp) { return this; }

        public Builder setVendorPrivacyPrefix(String prefix) { return this; }

        public Builder setVendorPrivacySuffix(String suffix) { return this; }

        public AuthUIConfig create() {
            return new AuthUIConfig(privacyState);
        }
    }
}
