/*
 * Stand-in for the number-auth SDK's TokenRet (com.mobile.auth.gatewayauth.model, not served): the JSON
 * answer of a token request (code, msg, token).
 */
package com.mobile.auth.gatewayauth.model;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

public class TokenRet {
    private String code;
    private String msg;
    private String token;

    public TokenRet(String code, String msg, String token) {
        this.code = code;
        this.msg = msg;
        this.token = token;
    }

    /** The answer in the JSON text, or null when the text is no TokenRet. */
    public static TokenRet fromJson(String json) {
        try {
            return new Gson().fromJson(json, TokenRet.class);
        } catch (JsonParseException e) {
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
