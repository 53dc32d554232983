/*
 * A dialog click listener that, on the positive button, asks the fragment to request the
 * permission's names under its request code. The fragment receives the result and can match it
 * with PermissionsKt.handle.
 */
package app.permission;

import android.content.DialogInterface;

import androidx.fragment.app.Fragment;

/**
 * Requests the permission once the positive button of the dialog is clicked.
 */
public final class PermissionRequestListener implements DialogInterface.OnClickListener {
    public final Fragment fragment;
    public final Permission permission;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The negative button, the neutral button and list-item indices do nothing.
        if (which == DialogInterface.BUTTON_POSITIVE) {
            fragment.requestPermissions(permission.permissions, permission.requestCode);
        }
    }

    public PermissionRequestListener(Fragment fragment, Permission permission) {
        this.fragment = fragment;
        this.permission = permission;
    }
}
