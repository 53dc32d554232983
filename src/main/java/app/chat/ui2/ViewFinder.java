/*
 * Looks up a plain View in a ChatFileMessageHolder row by code: 0 gives the file background and 1
 * the file icon. Both are found by id in itemView.
 */
package app.chat.ui2;

import android.view.View;

import app.resources.ids.ResourceIds;
import kotlin.jvm.internal.Intrinsics;

public final class ViewFinder extends n.u.c.k implements n.u.b.a {
    public final int $field;
    public final Object this$0;

    public ViewFinder(int i, Object obj) {
        super(0);
        this.$field = i;
        this.this$0 = obj;
    }

    @Override
    public final Object invoke() {
        int i = this.$field;
        // Code 0 skips this block and reaches the background lookup below. Any code other than 0
        // or 1 raises NullPointerException through throw null.
        if (i != 0) {
            if (i == 1) {
                View view = ((ChatFileMessageHolder) this.this$0).itemView;
                Intrinsics.checkNotNullExpressionValue(view, "itemView");
                return view.findViewById(ResourceIds.chat_message_file_icon);
            }
            throw null;
        }
        View view2 = ((ChatFileMessageHolder) this.this$0).itemView;
        Intrinsics.checkNotNullExpressionValue(view2, "itemView");
        return view2.findViewById(ResourceIds.file_background);
    }
}
