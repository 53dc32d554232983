package e.j.a.b.y;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

/**
 * Stand-in for the obfuscated name of com.google.android.material.dialog.MaterialAlertDialogBuilder
 * (Material): hands each member the code calls on to the real class.
 */
public class b extends MaterialAlertDialogBuilder {
    public b(Context context, int overrideThemeResId) {
        super(context, overrideThemeResId);
    }

    /** setTitle(int). */
    public b i(int titleId) {
        setTitle(titleId);
        return this;
    }

    /** setMessage(int). */
    public b e(int messageId) {
        setMessage(messageId);
        return this;
    }

    /** setPositiveButton(int, listener). */
    public b h(int textId, DialogInterface.OnClickListener listener) {
        setPositiveButton(textId, listener);
        return this;
    }

    /** setNegativeButton(int, listener). */
    public b f(int textId, DialogInterface.OnClickListener listener) {
        setNegativeButton(textId, listener);
        return this;
    }

    /** setNeutralButton(int, listener). */
    public b g(int textId, DialogInterface.OnClickListener listener) {
        setNeutralButton(textId, listener);
        return this;
    }

    /** create(). */
    public AlertDialog a() {
        return create();
    }

    /** show(). */
    public AlertDialog d() {
        return show();
    }
}
