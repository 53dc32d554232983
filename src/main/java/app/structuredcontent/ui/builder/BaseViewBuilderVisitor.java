/*
 * Shared base for the structured-content view builders. It stores the context, the action handler
 * and the listeners, binds clicks that run an element's actions, and styles TextViews from an
 * ElementStyle. Subclasses implement the ElementVisitor methods to build views and call
 * bindClickListener and applyTextStyle on them. A click then goes through performActions, which a
 * subclass may override, and reaches the room listener through the ModelWrapper handler's target.
 */
package app.structuredcontent.ui.builder;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import app.chat.ui2.ModelWrapper;
import com.evdedex.maven.android.R;
import app.logging2.Logger;
import app.structuredcontent.element.action.Action;
import app.structuredcontent.element.action.LinkAction;
import app.structuredcontent.element.action.NavigateAction;
import app.structuredcontent.element.action.PublishTextAction;
import app.structuredcontent.element.BubbleElement;
import app.structuredcontent.element.leaf.ElementStyle;
import app.structuredcontent.visitor.ElementVisitor;
import app.structuredcontent.ui.ActionCallback;
import app.structuredcontent.ui.ActionHandler;

import java.util.List;

import org.json.JSONArray;

/**
 * Generate base view for an element using the Visitor pattern
 */
public abstract class BaseViewBuilderVisitor implements ElementVisitor {

    public Context context;

    /**
     * Accumulates accessibility text across all views this instance describes; it starts empty and
     * is never reset here.
     */
    public StringBuilder descriptionBuilder;

    public ScaleListener scaleListener;

    public ActionHandler actionHandler;

    public ContentListener contentListener;

    /**
     * Set by subclasses that report clicks to a page; the base class never reads it.
     */
    public ActionCallback pageCallback = null;


    public BaseViewBuilderVisitor(Context context, ActionHandler actionHandler,
                                  ContentListener listener,
                                  ScaleListener scaleListener) {
        this.context = context;
        this.actionHandler = actionHandler;
        this.contentListener = listener;
        this.scaleListener = scaleListener;

        descriptionBuilder = new StringBuilder();
    }

    /**
     * Runs every action in list order. A null actionHandler skips all of them with a warning. Any
     * other handler must be a ModelWrapper, or the casts below throw.
     */
    public void performActions(List<Action> actions, BubbleElement element) {
        if (actionHandler == null) {
            Logger.warning("BaseViewBuilderVisitor", "Ignore Structured Content Action performed. Null action listener.");
            return;
        }
        JSONArray payload = element.payload;
        for (Action action : actions) {
            if (action instanceof LinkAction) {
                Logger.debug("BaseViewBuilderVisitor", "Click instance of LinkAction");
                // A null url skips only this action; the loop goes on with the next one.
                String url = ((LinkAction) action).url;
                if (url != null) {
                    ((ModelWrapper) actionHandler).target.roomListener.openLink(url);
                }

            } else if (action instanceof NavigateAction) {
                Logger.debug("BaseViewBuilderVisitor", "Click instance of NavigateAction");
                NavigateAction navigateAction = (NavigateAction) action;
                // Coordinates are strings placed into a geo URI, e.g. latitude 48.85 and longitude
                // 2.35 give geo:48.85,2.35?q=48.85,2.35; a null coordinate is written as the text
                // null.
                String latitude = navigateAction.latitude;
                String longitude = navigateAction.longitude;
                ((ModelWrapper) actionHandler).target.roomListener.openLink(
                        "geo:" + latitude + "," + longitude + "?q=" + latitude + "," + longitude);

            } else if (action instanceof PublishTextAction) {
                Logger.debug("BaseViewBuilderVisitor", "Click instance of PublishTextAction");
                PublishTextAction publishAction = (PublishTextAction) action;
                String text = publishAction.text;
                JSONArray actionPayload = publishAction.payload;
                // Only non-empty text is sent; null or empty text makes this action do nothing.
                if (text != null && text.length() != 0) {
                    ((ModelWrapper) actionHandler).target.roomListener.sendText(text);
                }
            } else {
                // Unknown action types are logged and skipped, so later actions in the list still
                // run.
                Logger.error("BaseViewBuilderVisitor", "Unknown action detected: " + action);
            }
        }
    }

    public void bindClickListener(BubbleElement element, View view) {
        // Bind an on-click listener to the view only when the element has actions
        final List<Action> actions = element.actions;
        // Null or empty action lists leave the view unresponsive to both tap and long press.
        if (actions == null || actions.isEmpty()) {
            view.setClickable(false);
            view.setLongClickable(false);
        } else {
            // The lambda calls performActions by dynamic dispatch, so a subclass override such as
            // the quick-replies one runs on click; it holds references to this list and element.
            view.setOnClickListener(v -> performActions(actions, element));
        }
    }

    /**
     * Sets typeface, size and colors; isButton only chooses between the button and text-element
     * resource colors. The view's background must be a GradientDrawable, or the cast below throws
     * ClassCastException.
     */
    public void applyTextStyle(TextView view, ElementStyle style, boolean isButton) {
        final boolean darkMode = view.getResources().getBoolean(R.bool.isDarkModeOn);
        // bold plus italic gives BOLD_ITALIC, either alone gives BOLD or ITALIC, neither gives
        // NORMAL; passing the current typeface keeps its family.
        int typeface = style.bold && style.italic ? Typeface.BOLD_ITALIC : (style.bold ? Typeface.BOLD : (style.italic ? Typeface.ITALIC : Typeface.NORMAL));
        view.setTypeface(view.getTypeface(), typeface);

        int textSize = R.dimen.regular_text_size;
        // Chosen by ordinal: 0 regular, 1 large, 2 xlarge; any other ordinal keeps the regular
        // default set above.
        switch (style.size.ordinal()) {
            case 0:
                textSize = R.dimen.regular_text_size;
                break;
            case 1:
                textSize = R.dimen.large_text_size;
                break;
            case 2:
                textSize = R.dimen.xlarge_text_size;
        }
        // getDimension already returns pixels, so the PX unit keeps the value from being scaled a
        // second time.
        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(textSize));
        GradientDrawable bg = (GradientDrawable) view.getBackground();
        // Mutate so color changes don't leak to other views sharing this drawable
        bg.mutate();
        // In dark mode, unless the override flag is set, style colors are ignored and fixed
        // resource colors are used.
        if(darkMode && !view.getResources().getBoolean(R.bool.darkMode_SC_QR_override_colors_from_LE)){
            view.setTextColor(
                    isButton ?
                    view.getResources().getColor(R.color.sc_buttonElement_text_color):
                    view.getResources().getColor(R.color.sc_textElement_text_color));
            bg.setColor(
                    isButton ?
                    view.getResources().getColor(R.color.sc_buttonElement_background_color):
                    view.getResources().getColor(R.color.sc_textElement_background_color));
        }else {
            // Otherwise each style color wins when present and falls back to the resource color
            // when null.
            final Integer textColor = style.textColor;
            if (textColor != null) {
                view.setTextColor(textColor);
            } else {
                view.setTextColor(isButton ?
                        view.getResources().getColor(R.color.sc_buttonElement_text_color):
                        view.getResources().getColor(R.color.sc_textElement_text_color));
            }

            Integer bgColor = style.backgroundColor;
            if (bgColor != null) {
                bg.setColor(bgColor);
            } else {
                bg.setColor(isButton ?
                        view.getResources().getColor(R.color.sc_buttonElement_background_color):
                        view.getResources().getColor(R.color.sc_textElement_background_color));
            }
        }
    }
}
