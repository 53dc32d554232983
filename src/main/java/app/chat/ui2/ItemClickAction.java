/*
 * A click handler for a file message row that forwards the file's url and MIME type to the
 * holder's click listener.
 */
package app.chat.ui2;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ItemClickAction extends Lambda<Unit> implements Function1<View, Unit> {
    public final ChatFileMessageHolder holder;
    public final MessageBody.FileBody body;

    public ItemClickAction(ChatFileMessageHolder chatFileMessageHolder, MessageBody.FileBody fileBody) {
        super(1);
        this.holder = chatFileMessageHolder;
        this.body = fileBody;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(View view) {
        // The holder's listener is looked up again on every click, not captured when the handler
        // is built.
        Function2<String, String, Unit> clickListener = this.holder.clickListener;
        MessageBody.FileBody fileBody = this.body;
        // The url goes first and the MIME type second, matching the order of the two-argument
        // listener.
        clickListener.invoke(fileBody.url, fileBody.mimeType);
        return Unit.INSTANCE;
    }
}
