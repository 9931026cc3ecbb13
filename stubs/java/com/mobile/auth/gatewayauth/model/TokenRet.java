/*
 * Stand-in for the number-auth SDK's token result (com.mobile.auth.gatewayauth, a sign-in service that
 * can't be had here): the code, message and token that a TokenResultListener receives as JSON.
 */
package com.mobile.auth.gatewayauth.model;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

public class TokenRet {
    private String code;
    private String msg;
    private String token;

    /** The result in a listener's JSON, or null when the text is none. */
    public static TokenRet fromJson(String json) {
        try {
            return new Gson().fromJson(json, TokenRet.class);
        } catch (JsonSyntaxException e) {
            return null;
        }
    }

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getToken() {
        return token;
    }
}
