/*
 * Stand-in for the number-auth SDK's TokenResultListener (com.mobile.auth.gatewayauth, not served): the
 * app's callback for token answers, each a JSON TokenRet.
 */
package com.mobile.auth.gatewayauth;

public interface TokenResultListener {
    void onTokenSuccess(String result);

    void onTokenFailed(String result);
}
