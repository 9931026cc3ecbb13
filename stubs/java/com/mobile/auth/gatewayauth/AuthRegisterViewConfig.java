/*
 * Stand-in for the number-auth SDK's extra-view settings (com.mobile.auth.gatewayauth, a sign-in service
 * that can't be had here): a view of the app's own for the SDK's login page. The stand-in shows no login
 * page, so the view goes nowhere.
 */
package com.mobile.auth.gatewayauth;

import android.view.View;

public class AuthRegisterViewConfig {
    public static class Builder {
        public Builder setView(View view) {
            return this;
        }

        public Builder setRootViewId(int rootViewId) {
            return this;
        }

        public AuthRegisterViewConfig build() {
            return new AuthRegisterViewConfig();
        }
    }
}
