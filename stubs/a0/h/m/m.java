package a0.h.m;

import android.content.res.ColorStateList;
import android.view.View;

import androidx.core.view.ViewCompat;

/**
 * Stand-in for the obfuscated name of androidx.core.view.ViewCompat (Core): hands each member the
 * code calls on to the real class.
 */
public final class m {
    private m() {
    }

    /** setBackgroundTintList(view, tint). */
    public static void a0(View view, ColorStateList tint) {
        ViewCompat.setBackgroundTintList(view, tint);
    }
}
