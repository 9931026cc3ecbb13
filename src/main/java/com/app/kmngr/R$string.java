/*
 * Declares no members, and the private constructor stops instances from being created.
 */
package com.app.kmngr;

public final class R$string {
    private R$string() {}
}
