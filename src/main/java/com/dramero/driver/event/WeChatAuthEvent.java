/*
 * Mutable event holding four values, type, errCode, code and state. They are set in the
 * constructor and can be read or replaced through getters and setters. @Keep stops shrinking from
 * removing or renaming the class.
 */
package com.dramero.driver.event;

import androidx.annotation.Keep;

@Keep
public class WeChatAuthEvent {

    private int type;
    private int errCode;
    private String code;
    private String state;

    /**
     * No value is checked here, so code and state may be null.
     */
    public WeChatAuthEvent(int type, int errCode, String code, String state) {
        this.type = type;
        this.errCode = errCode;
        this.code = code;
        this.state = state;
    }

    public String getCode() {
        return code;
    }

    public int getErrCode() {
        return errCode;
    }

    public String getState() {
        return state;
    }

    public int getType() {
        return type;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setErrCode(int errCode) {
        this.errCode = errCode;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setType(int type) {
        this.type = type;
    }

}
