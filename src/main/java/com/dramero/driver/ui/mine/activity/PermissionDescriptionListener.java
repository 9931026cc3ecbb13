/*
 * Shows a loading dialog while the picker explains a permission request and dismisses it
 * afterwards. The dialog is kept in a Ref shared with SignActivity's picker setup, so both
 * callbacks see the same instance.
 */
package com.dramero.driver.ui.mine.activity;

import android.app.Dialog;

import androidx.fragment.app.Fragment;

import com.didichuxing.doraemonkit.util.ActivityUtils;
import com.luck.picture.lib.interfaces.OnPermissionDescriptionListener;

import unnamed.LoadingHelper;
import kotlin.jvm.internal.Ref;

public final class PermissionDescriptionListener implements OnPermissionDescriptionListener {
    final Ref.ObjectRef<Dialog> dialogRef;

    PermissionDescriptionListener(Ref.ObjectRef<Dialog> dialogRef) {
        this.dialogRef = dialogRef;
    }

    @Override
    public void onDismiss(Fragment fragment) {
        // The element is still null if no description was shown, and then nothing is dismissed.
        Dialog dialog = this.dialogRef.element;
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    public void onPermissionDescription(Fragment fragment, String[] strArr) {
        this.dialogRef.element = LoadingHelper.INSTANCE.showLoading(ActivityUtils.getTopActivity());
    }
}
