/*
 * Stand-in for the number-auth SDK's login page settings (com.mobile.auth.gatewayauth, a sign-in service
 * that can't be had here). The stand-in shows no login page, so the settings hold nothing.
 */
package com.mobile.auth.gatewayauth;

public class AuthUIConfig {
}
