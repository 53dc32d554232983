package a0.s.d;

import androidx.recyclerview.widget.DefaultItemAnimator;

/**
 * Stand-in for the obfuscated name of androidx.recyclerview.widget.DefaultItemAnimator
 * (RecyclerView): the code only constructs it.
 */
public class g extends DefaultItemAnimator {
}
