package a0.s.d;

import androidx.recyclerview.widget.DiffUtil;

/**
 * Stand-in for the obfuscated name of androidx.recyclerview.widget.DiffUtil (RecyclerView): holds
 * only the nested ItemCallback name that the code extends.
 */
public final class h {
    private h() {
    }

    /** DiffUtil.ItemCallback. */
    public abstract static class e_2<T> extends DiffUtil.ItemCallback<T> {
    }
}
