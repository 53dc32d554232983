/*
 * Finds a row's text view by id when first asked, serving as the provider for TextViewHolder's
 * lazy field.
 */
package app.chat.ui2;

import android.view.View;
import android.widget.TextView;

import app.resources.ids.ResourceIds;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TextViewHolder$textView$2 extends Lambda<TextView> implements Function0<TextView> {
    public final View view;

    public TextViewHolder$textView$2(View view) {
        super(0);
        this.view = view;
    }

    @Override // kotlin.jvm.functions.Function0
    public TextView invoke() {
        // Searches the given view's hierarchy and gives null if no view has that id.
        return (TextView) this.view.findViewById(ResourceIds.textview);
    }
}
