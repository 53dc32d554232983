package e.b.a.k.a;

import android.Manifest;

import androidx.fragment.app.Fragment;

/**
 * Stand-in for the obfuscated permission helper of the bottom-sheet image picker library (not
 * served): a(fragment) asks for the storage write permission the picker needs to save a camera
 * image.
 */
public final class a {
    /** The request code the picker's permission result is matched by. */
    public static final int REQUEST_WRITE_PERMISSION = 0x2000;

    private a() {
    }

    public static void a(Fragment fragment) {
        fragment.requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_WRITE_PERMISSION);
    }
}
