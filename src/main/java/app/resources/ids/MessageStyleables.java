package app.resources.ids;

import com.evdedex.maven.android.R;

/**
 * The styleable attribute arrays that the custom views read (res/values/views_attrs.xml).
 */
public final class MessageStyleables {
    public static final int[] PrefixedEditText = R.styleable.PrefixedEditText;
    public static final int[] SearchView = R.styleable.SearchView;
    public static final int[] TooltipView = R.styleable.TooltipView;

    private MessageStyleables() {
    }
}
