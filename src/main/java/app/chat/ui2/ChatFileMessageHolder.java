/*
 * Shows one file message in a chat row: its name, its size formatted for the device, its
 * extension, and a colour taken from the message body. The five view fields are filled from
 * TextViewFinder and ViewFinder objects, whose int code picks the id looked up in itemView, and
 * their views are read through getValue. bindContent expects a MessageBody.FileBody. It also sets
 * a click on the whole row that runs ItemClickAction with this holder and that body.
 */
package app.chat.ui2;

import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evdedex.maven.android.R;

import app.view.layout.ViewUtils;
import kotlin.jvm.internal.Intrinsics;

public final class ChatFileMessageHolder extends MessageViewHolder {
    public final n.u.b.p<String, String, kotlin.Unit> clickListener;
    public final n.f backgroundView$delegate;
    public final n.f extensionView$delegate;
    public final n.f fileIconView$delegate;
    public final n.f nameView$delegate;
    public final n.f sizeView$delegate;

    public ChatFileMessageHolder(LayoutInflater layoutInflater, ViewGroup viewGroup, n.u.b.p<? super String, ? super String, kotlin.Unit> pVar) {
        super(layoutInflater, viewGroup, R.layout.item_chat_message_file);
        Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        Intrinsics.checkNotNullParameter(pVar, "onClickListener");
        // The listener is kept under the exact String, String type. The wildcard bounds on the
        // parameter accept it unchanged.
        this.clickListener = (n.u.b.p<String, String, kotlin.Unit>) pVar;
        // Codes for TextViewFinder: 1 is the name view, 2 the size view and 0 the extension view.
        this.nameView$delegate = e0.a.a.a.b.A2(new TextViewFinder(1, this));
        this.sizeView$delegate = e0.a.a.a.b.A2(new TextViewFinder(2, this));
        this.extensionView$delegate = e0.a.a.a.b.A2(new TextViewFinder(0, this));
        // Codes for ViewFinder: 0 is the coloured background view and 1 the file icon.
        this.backgroundView$delegate = e0.a.a.a.b.A2(new ViewFinder(0, this));
        this.fileIconView$delegate = e0.a.a.a.b.A2(new ViewFinder(1, this));
        // The icon is fetched once in the constructor so that clipping to its outline applies for
        // every later bind.
        View view = (View) ((n.l) this.fileIconView$delegate).getValue();
        Intrinsics.checkNotNullExpressionValue(view, "fileIcon");
        view.setClipToOutline(true);
    }

    @Override
    public void bindContent(MessageBody messageBody) {
        // Binding any other body type fails here with ClassCastException.
        MessageBody.FileBody fileBody = (MessageBody.FileBody) messageBody;
        Intrinsics.checkNotNullParameter(fileBody, "body");
        TextView textView = (TextView) this.nameView$delegate.getValue();
        Intrinsics.checkNotNullExpressionValue(textView, "name");
        textView.setText(fileBody.name);
        TextView textView2 = (TextView) this.sizeView$delegate.getValue();
        Intrinsics.checkNotNullExpressionValue(textView2, "size");
        View view = this.itemView;
        Intrinsics.checkNotNullExpressionValue(view, "itemView");
        textView2.setText(Formatter.formatShortFileSize(view.getContext(), fileBody.size));
        TextView textView3 = (TextView) this.extensionView$delegate.getValue();
        Intrinsics.checkNotNullExpressionValue(textView3, "extensionText");
        textView3.setText(fileBody.extension);
        View view2 = this.itemView;
        Intrinsics.checkNotNullExpressionValue(view2, "itemView");
        // colorRes is a colour resource id, resolved through the row's context. The same colour is
        // applied to the extension text and to the background view.
        int color = view2.getContext().getColor(fileBody.colorRes);
        ((TextView) this.extensionView$delegate.getValue()).setTextColor(color);
        ((View) this.backgroundView$delegate.getValue()).setBackgroundColor(color);
        View view3 = this.itemView;
        Intrinsics.checkNotNullExpressionValue(view3, "itemView");
        // Each bind installs a new listener with a 1000 ms interval, built around the body
        // currently bound.
        ViewUtils.setOnClickListenerWithDebounce(view3, 1000L, new ItemClickAction(this, fileBody));
    }
}
