package app.structuredcontent;

import android.content.Context;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.analytics.EventServiceKt;
import app.structured.StructuredContentHandler;
import app.structuredcontent.element.BubbleElement;
import app.structuredcontent.parse.ElementParser;
import app.structuredcontent.ui.ActionCallback;
import app.structuredcontent.ui.ActionHandler;
import app.structuredcontent.ui.builder.BubbleViewBuilder;
import app.structuredcontent.ui.builder.ContentListener;

import org.json.JSONObject;

/**
 * Renders structured content into the shared root container (EventServiceKt.structuredContentRoot,
 * which the view holder sets before rendering): the JSON is parsed into an element tree, a
 * BubbleViewBuilder builds its views, and the built bubble replaces what the container held.
 * StructuredContentHandler sizes the container to the width the bubble asks for.
 */
public final class StructuredContentRenderer {
    public final Context context;
    public final ActionHandler actionHandler;
    public final ActionCallback actionCallback;
    public final ContentListener contentListener;
    public final StructuredContentHandler scaleListener;
    public BubbleViewBuilder builder;

    public StructuredContentRenderer(Context context, ActionHandler actionHandler, ActionCallback actionCallback,
                                     ContentListener contentListener) {
        this.context = context;
        this.actionHandler = actionHandler;
        this.actionCallback = actionCallback;
        this.contentListener = contentListener;
        this.scaleListener = new StructuredContentHandler(context, actionHandler, actionCallback, contentListener);
        this.builder = newBuilder();
    }

    /**
     * Renders one element tree. JSON that is not an element (no known "type") renders nothing and
     * leaves the container as it was.
     */
    public void render(JSONObject json) {
        BubbleElement element = ElementParser.parse(json);
        ConstraintLayout root = EventServiceKt.structuredContentRoot;
        if (element == null || root == null) {
            return;
        }
        // Each rendering starts from an empty bubble and description.
        this.builder = newBuilder();
        if (this.contentListener != null) {
            this.contentListener.clearContent();
        }
        element.accept(this.builder);
        ViewGroup bubble = this.builder.bubbleContainer;
        if (bubble != null) {
            root.removeAllViews();
            root.addView(bubble);
        }
        if (this.contentListener != null) {
            this.contentListener.onReady();
        }
    }

    private BubbleViewBuilder newBuilder() {
        BubbleViewBuilder newBuilder = new BubbleViewBuilder(this.context, this.actionHandler, this.contentListener, this.scaleListener);
        newBuilder.pageCallback = this.actionCallback;
        return newBuilder;
    }
}
