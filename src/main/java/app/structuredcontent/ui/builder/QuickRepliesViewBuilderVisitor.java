/*
 * Builds one quick-reply button view from a ButtonElement and reports taps to a page callback.
 * visitButton is the only visit method that produces anything: it inflates the button, truncates
 * its title, styles it, binds clicks and sets an accessibility description, then leaves the view
 * in the button field for the caller to read after accept. Other element types leave button null.
 * On tap, the base performActions runs first and pageCallback.onAction follows.
 */
package app.structuredcontent.ui.builder;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.evdedex.maven.android.R;
import app.logging2.Logger;
import app.structuredcontent.element.action.Action;
import app.structuredcontent.element.BubbleElement;
import app.structuredcontent.element.leaf.ElementStyle;
import app.structuredcontent.element.leaf.ButtonElement;
import app.structuredcontent.element.leaf.ImageElement;
import app.structuredcontent.element.leaf.MapElement;
import app.structuredcontent.element.leaf.TextElement;
import app.structuredcontent.element.container.CarouselElement;
import app.structuredcontent.element.container.ContainerElement;
import app.structuredcontent.element.container.QuickRepliesElement;
import app.structuredcontent.ui.ActionCallback;
import app.structuredcontent.ui.ActionHandler;

import java.util.List;

public class QuickRepliesViewBuilderVisitor extends BaseViewBuilderVisitor  {

    public ViewGroup container;

    /**
     * position and count serve only as format arguments for the content description.
     */
    public int position;

    public int count;

    /**
     * Maximum title length read from resources; longer titles are cut to exactly this many
     * characters, ellipsis included.
     */
    public int textLimit;

    public View button = null;

    public QuickRepliesViewBuilderVisitor(Context context, ViewGroup container,
                                   ActionHandler actionHandler, ActionCallback callback,
                                   int position, int count, ContentListener listener, ScaleListener scaleListener) {
        super(context, actionHandler, listener, null);
        this.container = container;
        this.pageCallback = callback;
        textLimit = context.getResources().getInteger(R.integer.lp_quick_replies_button_text_limit);
        this.position = position;
        this.count = count;
    }

    @Override
    public void visitText(TextElement textElement) {
    }

    @Override
    public void visitImage(ImageElement imageElement) {
    }

    @Override
    public void visitButton(ButtonElement buttonElement) {
        // Inflated with the container supplying layout params but not attached, so the caller has
        // to add the view itself.
        final Button button = (Button) LayoutInflater.from(context).inflate(
                R.layout.lp_structured_content_bubble_quick_reply_button, container, false);

        String text = buttonElement.title;
        // With a limit of 20, a 25-character title keeps its first 17 characters plus three dots,
        // 20 in all; a title exactly at the limit is kept whole.
        if(text.length()>textLimit){
            button.setText(text.substring(0,textLimit-3).concat("..."));
        }else{
            button.setText(text);
        }

        applyTextStyle(button, buttonElement.style, true);
        bindClickListener(buttonElement, button);
        // The accumulated text returned by buildContentDescription replaces the description it
        // just set; for a visitor's first button the two are equal.
        button.setContentDescription(buildContentDescription(button,context.getString(R.string.lp_accessibility_sc_button),"",buttonElement.title));
        this.button = button;
    }

    @Override
    public void visitCarousel(CarouselElement carouselElement) {
    }

    @Override
    public void visitMap(MapElement mapElement) {
    }

    @Override
    public void visitContainer(ContainerElement containerElement) {
    }

    @Override
    public void visitQuickReplies(QuickRepliesElement quickRepliesElement) {
    }

    @Override
    public void performActions(List<Action> actions, BubbleElement element) {
        // An early return inside super for a null handler does not stop the code below, so the
        // page callback still fires.
        super.performActions(actions, element);

        if (pageCallback != null) {
            // The cast serves only the log line; a non-button element throws ClassCastException,
            // which is caught so the callback still runs.
            try {
                Logger.debug("QuickRepliesViewBuilderVisitor: QUICK_REPLIES", "Button '" + ((ButtonElement) element).title + "' was clicked");
            } catch (Exception ex) {
                Logger.warning("QuickRepliesViewBuilderVisitor: QUICK_REPLIES", "activateActions: QuickReplies element is not a button. Cannot log: " + ex);
            }
            pageCallback.onAction();
        }
    }

    @Override
    public void applyTextStyle(TextView button, ElementStyle style, boolean bindStyle) {
        // Always passes true as isButton, whatever bindStyle is, then replaces the colors super
        // set with the quick-reply palette and adds a border stroke.
        super.applyTextStyle(button, style, true);

        Integer cornerRadius;
        final int borderWidth = (int) context.getResources().getDimension(R.dimen.lpui_quick_reply_button_border_width);
        final boolean darkMode = button.getResources().getBoolean(R.bool.isDarkModeOn);
        // The same drawable super already mutated; it must be a GradientDrawable or this cast
        // throws.
        GradientDrawable bg = (GradientDrawable) button.getBackground();
        bg.mutate();
        // Forced dark palette with fixed text, fill and stroke colors; the style's corner radius
        // is not applied on this path.
        if(darkMode && !button.getResources().getBoolean(R.bool.darkMode_SC_QR_override_colors_from_LE)){

            button.setTextColor(button.getResources().getColor(R.color.quick_reply_button_text_color));
            bg.setColor(button.getResources().getColor(R.color.quick_reply_button_background_color));
            bg.setStroke(borderWidth, button.getResources().getColor(R.color.quick_reply_button_stroke_color));
        }else {
            // Each style value wins when set and otherwise falls back to the matching quick-reply
            // resource color.
            final Integer textColor = style.textColor;
            if (textColor != null) {
                button.setTextColor(textColor);
            } else {
                button.setTextColor(button.getResources().getColor(R.color.quick_reply_button_text_color));
            }

            Integer bgColor = style.backgroundColor;
            if (bgColor != null) {
                bg.setColor(bgColor);
            } else {
                bg.setColor(button.getResources().getColor(R.color.quick_reply_button_background_color));
            }

            Integer strokeColor = style.borderColor;
            if (strokeColor != null) {
                bg.setStroke(borderWidth, strokeColor);
            } else {
                bg.setStroke(borderWidth, button.getResources().getColor(R.color.quick_reply_button_stroke_color));
            }

            // The radius goes to GradientDrawable in pixels; a null radius keeps the drawable's
            // existing corners.
            cornerRadius = style.cornerRadius;
            if (cornerRadius != null) {
                bg.setCornerRadius(cornerRadius);
            }
        }
        button.setBackground(bg);
    }

    /**
     * Formats the quick-reply description resource with position, count and the label (empty when
     * null), sets it on the view, appends it to descriptionBuilder and returns all text appended
     * so far by this visitor.
     */
    public String buildContentDescription(View view,String pre, String post, String labelFallback) {
        String description = String.format(context.getResources().getString(R.string.lpmessaging_ui_quick_replies_button_content_description),
                position,count, labelFallback != null ? labelFallback : ""
                );

        view.setContentDescription(description);
        descriptionBuilder.append(description);
        return descriptionBuilder.toString();
    }
}
