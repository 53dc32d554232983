/*
 * A list row that renders a structured content card from its JSON into a ConstraintLayout
 * container. Each holder builds one StructuredContentRenderer at construction, passing a
 * ModelWrapper as the action handler and itself as the content listener. Through that listener the
 * renderer can load images or clear the container. bind parses the card's JSON string and hands
 * parts of it to the renderer.
 */
package app.chat.ui2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.analytics.EventServiceKt;
import app.catalog.MessageUtilsKt;
import app.resources.ids.ResourceIds;
import app.structuredcontent.StructuredContentRenderer;
import app.structuredcontent.ui.ActionHandler;
import app.structuredcontent.ui.builder.ContentListener;
import app.view.layout.BaseViewHolder;
import com.evdedex.maven.android.R;

import org.json.JSONException;
import org.json.JSONObject;

public final class StructuredContentViewHolder extends BaseViewHolder<Card.StructuredContent> implements ContentListener {
    public final RoomListener roomListener;
    public StructuredContentRenderer renderer;
    public ConstraintLayout container;
    public ActionHandler linkHandler;

    public StructuredContentViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup, RoomListener roomListener) {
        super(layoutInflater, viewGroup, R.layout.item_chat_structured_content);
        this.roomListener = roomListener;
        View itemView = this.itemView;
        this.container = itemView.findViewById(ResourceIds.structured_content_container);
        // The action handler is built around this holder.
        this.linkHandler = new ModelWrapper(this);
        View itemView2 = this.itemView;
        Context context = itemView2.getContext();
        ActionHandler actionHandler = this.linkHandler;
        // Created once per holder and reused on every bind, so a recycled row keeps the same
        // renderer.
        this.renderer = new StructuredContentRenderer(context, actionHandler, null, this);
    }

    @Override
    public void onPageSelected() {
    }

    @Override
    public void loadImage(ImageView imageView, String imageUrl) {
        // Passes image loading to the shared load helper with its default options.
        MessageUtilsKt.load$default(imageView, imageUrl, null, null, null, 14);
    }

    @Override
    public void clearContent() {
        // Removes every child view from the container.
        this.container.removeAllViews();
    }

    @Override
    public void onReady() {
    }

    @Override
    public void onPageScrolled(int i, float f, int i2) {
    }

    @Override // app.view.layout.BaseViewHolder
    public void bind(Card.StructuredContent structuredContent) {
        try {
            StructuredContentRenderer renderer = this.renderer;
            if (renderer != null) {
                ConstraintLayout constraintLayout = this.container;
                // When the renderer has a builder, the static structuredContentRoot is pointed at
                // this row's container; because it is static, it refers to whichever row was bound
                // last.
                if (renderer.builder != null) {
                    EventServiceKt.structuredContentRoot = constraintLayout;
                }
            }
            // structuredContentElement must be a JSON object string; invalid JSON raises
            // JSONException, which is rethrown unchecked below.
            JSONObject json = new JSONObject(structuredContent.structuredContentElement);
            StructuredContentRenderer contentRenderer = this.renderer;
            if (contentRenderer != null) {
                // Renders the nested content object first, then the whole JSON; a missing content
                // key throws JSONException before either render takes place.
                contentRenderer.render(json.getJSONObject("content"));
            }
            StructuredContentRenderer messageRenderer = this.renderer;
            if (messageRenderer != null) {
                messageRenderer.render(json);
            }
        } catch (JSONException e) {
            // JSONException is a checked exception, so sneakyThrow rethrows it unchanged without
            // declaring it, and the caller sees the original exception.
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased, so the given object is thrown as it is; the declared return type
        // lets callers write throw in front of the call.
        throw (T) thrown;
    }
}
