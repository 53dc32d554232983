/*
 * Looks up one TextView in a ChatFileMessageHolder row by code: 0 gives the extension view, 1 the
 * file name and 2 the file size. Each is found by id in the holder's itemView.
 */
package app.chat.ui2;

import android.view.View;
import android.widget.TextView;

import app.resources.ids.ResourceIds;
import kotlin.jvm.internal.Intrinsics;

public final class TextViewFinder extends n.u.c.k implements n.u.b.a {
    public final int $field;
    public final Object this$0;

    public TextViewFinder(int i, Object obj) {
        super(0);
        this.$field = i;
        this.this$0 = obj;
    }

    @Override
    public final Object invoke() {
        // this$0 is cast to ChatFileMessageHolder in every branch, so any other owner fails with
        // ClassCastException.
        int i = this.$field;
        if (i == 0) {
            View view = ((ChatFileMessageHolder) this.this$0).itemView;
            Intrinsics.checkNotNullExpressionValue(view, "itemView");
            return (TextView) view.findViewById(ResourceIds.file_extension);
        } else if (i == 1) {
            View view2 = ((ChatFileMessageHolder) this.this$0).itemView;
            Intrinsics.checkNotNullExpressionValue(view2, "itemView");
            return (TextView) view2.findViewById(ResourceIds.chat_message_file_name);
        } else if (i == 2) {
            View view3 = ((ChatFileMessageHolder) this.this$0).itemView;
            Intrinsics.checkNotNullExpressionValue(view3, "itemView");
            return (TextView) view3.findViewById(ResourceIds.chat_message_file_size);
        } else {
            // A code other than 0, 1 or 2 ends here, and throw null raises NullPointerException.
            throw null;
        }
    }
}
