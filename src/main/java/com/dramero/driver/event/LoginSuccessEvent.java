/*
 * Event holding one public, mutable int type for whoever receives it.
 */
package com.dramero.driver.event;

import androidx.annotation.Keep;

@Keep
public class LoginSuccessEvent {

    public int type;

    public LoginSuccessEvent(int type) {
        this.type = type;
    }

}
