package a0.b.q;

import androidx.appcompat.widget.PopupMenu;

/**
 * Stand-in for the obfuscated name of androidx.appcompat.widget.PopupMenu (AppCompat): holds only
 * the nested listener name that the code implements.
 */
public final class o0 {
    private o0() {
    }

    /** PopupMenu.OnMenuItemClickListener. */
    public interface b extends PopupMenu.OnMenuItemClickListener {
    }
}
