/*
 * A chat row that shows a text message with clickable links. The text view is found lazily on
 * first use. The constructor reads it to build a LinkFormatter tied to that view and the url click
 * callback. bindContent copies the body's text into a span builder, lets the formatter add links,
 * and then sets the text and its appearance.
 */
package app.chat.ui2;

import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.resources.ids.ResourceIds;
import app.view.readmore.LinkFormatter;
import com.evdedex.maven.android.R;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TextMessageViewHolder extends MessageViewHolder {
    /**
     * Field initializers run before the rest of the constructor body, so this lazy already exists
     * when the constructor calls getTextView.
     */
    public final Lazy textView$delegate = LazyKt.lazy(new TextViewProvider());
    public final LinkFormatter linkifier;

    private final class TextViewProvider extends Lambda<TextView> implements Function0<TextView> {
        public TextViewProvider() {
            super(0);
        }

        @Override
        public TextView invoke() {
            View itemView = TextMessageViewHolder.this.itemView;
            // Looked up on itemView once, then cached by the lazy.
            return (TextView) itemView.findViewById(ResourceIds.chat_message_text);
        }
    }

    public TextMessageViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup, Function1<? super String, Unit> onUrlClick) {
        super(layoutInflater, viewGroup, R.layout.item_chat_message_text);
        TextView textView = getTextView();
        this.linkifier = new LinkFormatter(textView, onUrlClick);
    }

    @Override // app.chat.ui2.MessageViewHolder
    public void bindContent(MessageBody messageBody) {
        // The body must be a TextBody; any other MessageBody throws ClassCastException.
        MessageBody.TextBody textBody = (MessageBody.TextBody) messageBody;
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(textBody.text);
        // The formatter edits the builder in place before it is handed to the view.
        this.linkifier.applyLinks(spannableStringBuilder);
        TextView textView = getTextView();
        textView.setText(spannableStringBuilder);
        // Set on every bind, so a reused holder never keeps the appearance of the previous body.
        getTextView().setTextAppearance(textBody.textAppearance);
    }

    public final TextView getTextView() {
        return (TextView) this.textView$delegate.getValue();
    }
}
