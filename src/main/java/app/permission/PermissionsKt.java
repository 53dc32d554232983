/*
 * Static helpers for checking, requesting and interpreting runtime permissions for a Permission.
 * nextRequestCode is the counter each Permission constructor with bit 2 consumes, so codes are
 * handed out from 1234 upward.
 */
package app.permission;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function0;

public final class PermissionsKt {
    public static int nextRequestCode = 1234;

    /**
     * This returns false at the first permission not granted, and true for an empty array.
     */
    public static final boolean arePermissions(Context context, String[] permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Returns false when requestCode belongs to a different permission, so a caller can try other
     * Permission objects. Otherwise it invokes exactly one of onGranted or onDenied and returns
     * true.
     */
    public static final boolean handle(Permission permission, int requestCode, String[] permissions,
            int[] grantResults, Function0<Unit> onGranted, Function0<Unit> onDenied) {
        if (requestCode != permission.requestCode) {
            return false;
        }

        boolean permissionsGranted = true;
        for (String eachPermission : permission.permissions) {
            // A name missing from the result arrays, as when the returned arrays are empty, counts
            // as denied, just like a grant result other than PERMISSION_GRANTED.
            int index = ArraysKt.indexOf(permissions, eachPermission);
            if (!(index != -1 && grantResults[index] == PackageManager.PERMISSION_GRANTED)) {
                permissionsGranted = false;
                break;
            }
        }

        if (permissionsGranted) {
            onGranted.invoke();
        } else {
            onDenied.invoke();
        }

        return true;
    }

    public static final boolean hasPermission(Fragment fragment, Permission permission) {
        Context context = fragment.requireContext();
        return arePermissions(context, permission.permissions);
    }

    /**
     * Returns true at once when everything is granted. Otherwise it starts the system request and
     * returns false, and the outcome arrives later through the fragment's permission-result
     * callback.
     */
    public static boolean hasPermissionOrRequest(Fragment fragment, Permission permission, PermissionDialog dialog,
            int defaults) {
        if (hasPermission(fragment, permission)) {
            return true;
        }
        fragment.requestPermissions(permission.permissions, permission.requestCode);
        return false;
    }
}
