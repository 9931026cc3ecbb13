/*
 * Stand-in for the number-auth SDK's token callback (com.mobile.auth.gatewayauth, a sign-in service that
 * can't be had here): told the outcome of a token request as the JSON of a TokenRet.
 */
package com.mobile.auth.gatewayauth;

public interface TokenResultListener {
    void onTokenSuccess(String result);

    void onTokenFailed(String result);
}
