package e.j.a.b.r;

import android.content.Context;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * Stand-in for the obfuscated name of com.google.android.material.bottomsheet.BottomSheetDialog
 * (Material): the code calls only the real members.
 */
public class b extends BottomSheetDialog {
    public b(Context context, int theme) {
        super(context, theme);
    }
}
