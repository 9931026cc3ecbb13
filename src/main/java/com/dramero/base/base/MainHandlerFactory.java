/*
 * Shared Function0 that builds a new main-looper Handler on each call; BaseActivity passes it to
 * LazyKt.lazy, giving each activity one handler, created on first use.
 */
package com.dramero.base.base;

import android.os.Handler;
import android.os.Looper;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class MainHandlerFactory extends Lambda<Handler> implements Function0<Handler> {
    public static final MainHandlerFactory INSTANCE = new MainHandlerFactory();

    @Override
    public final Handler invoke() {
        return new Handler(Looper.getMainLooper());
    }

    MainHandlerFactory() {
        super(0);
    }
}
