/*
 * Empty event class with no fields, kept by @Keep so shrinking does not remove it.
 */
package com.dramero.driver.event;

import androidx.annotation.Keep;

@Keep
public final class RemoveAdStartFeed {}
