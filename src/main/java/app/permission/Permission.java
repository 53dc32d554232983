/*
 * Permission pairs a set of Android permission names with the request code used to ask for them
 * and to recognise the result. Each nested subclass passes 2 as defaults, so it takes its code
 * from the shared counter PermissionsKt.nextRequestCode, which starts at 1234. Each INSTANCE is
 * built when its class is initialised, so which code a subclass gets depends on the order those
 * classes are first loaded. Building another instance through a public constructor takes a fresh
 * code, and that code will not match INSTANCE in PermissionsKt.handle.
 */
package app.permission;

import android.Manifest;

public abstract class Permission {
    public final String[] permissions;
    public final int requestCode;

    /**
     * When bit 2 of {@code defaults} is set, the given request code is ignored and
     * the next free request code is taken instead.
     */
    public Permission(String[] permissions, int requestCode, int defaults) {
        // With defaults 2, 2 & 2 is non-zero and the counter is used. With defaults 0, the passed
        // requestCode is kept.
        if ((defaults & 2) != 0) {
            requestCode = PermissionsKt.nextRequestCode;
            // Advancing the counter gives the next Permission built with bit 2 a different code.
            PermissionsKt.nextRequestCode = requestCode + 1;
        }
        this.permissions = permissions;
        this.requestCode = requestCode;
    }

    public static final class CameraStoragePermission extends Permission {
        public static final CameraStoragePermission INSTANCE = new CameraStoragePermission();

        public CameraStoragePermission() {
            super(new String[]{
                    Manifest.permission.CAMERA,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
            }, 0, 2);
        }
    }

    public static final class StoragePermission extends Permission {
        public static final StoragePermission INSTANCE = new StoragePermission();

        public StoragePermission() {
            super(new String[]{
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
            }, 0, 2);
        }
    }

    public static final class LocationPermission extends Permission {
        public static final LocationPermission INSTANCE = new LocationPermission();

        public LocationPermission() {
            super(new String[]{
                    Manifest.permission.ACCESS_FINE_LOCATION
            }, 0, 2);
        }
    }

    public static final class ContactsPermission extends Permission {
        public static final ContactsPermission INSTANCE = new ContactsPermission();

        public ContactsPermission() {
            super(new String[]{
                    Manifest.permission.READ_CONTACTS
            }, 0, 2);
        }
    }
}
