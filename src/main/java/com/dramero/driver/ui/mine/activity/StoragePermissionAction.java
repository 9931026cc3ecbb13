/*
 * Confirm action of the storage-permission dialog shown when the picker's permission is denied. It
 * passes SignActivity to PermissionSettingsHelper.grantStorageAccess and does nothing else.
 */
package com.dramero.driver.ui.mine.activity;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import unnamed.PermissionSettingsHelper;
import kotlin.Unit;

final class StoragePermissionAction extends Lambda implements Function0 {
    final SignActivity activity;

    StoragePermissionAction(SignActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        invoke_2();
        return Unit.INSTANCE;
    }

    public final void invoke_2() {
        PermissionSettingsHelper.INSTANCE.grantStorageAccess(this.activity);
    }
}
