/*
 * Builds the Android view tree for one structured-content bubble by visiting its elements: nested
 * containers, text, buttons, images, maps, carousels and quick-reply rows. Each visit inflates a
 * layout and styles it from the element's border flags and style. It then adds the view to
 * bubbleContainer, which visitContainer points at a nested layout while its children are visited
 * and restores afterwards. Whichever visit runs first makes the root and reports a width percent
 * through applyWidthPercent. Text, button, image and map visits call ensureContainer first, so any
 * of them can also be the root. Every described view also feeds the shared description text.
 */
package app.structuredcontent.ui.builder;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.accessibility.AccessibilityEvent;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.evdedex.lp_structured_content.ui.customlayout.RoundedCornersLayout;
import com.evdedex.lp_structured_content.ui.quickreplies.QuickRepliesControl;
import com.evdedex.lp_structured_content.ui.viewpager.CustomViewPager;

import com.evdedex.maven.android.R;
import app.logging2.Logger;
import app.structuredcontent.element.BubbleElement;
import app.structuredcontent.element.container.CarouselElement;
import app.structuredcontent.element.container.ContainerElement;
import app.structuredcontent.element.container.QuickRepliesElement;
import app.structuredcontent.element.leaf.ButtonElement;
import app.structuredcontent.element.leaf.ElementStyle;
import app.structuredcontent.element.leaf.ImageElement;
import app.structuredcontent.element.leaf.MapElement;
import app.structuredcontent.element.leaf.TextElement;
import app.structuredcontent.ui.ActionCallback;
import app.structuredcontent.ui.ActionHandler;
import app.structuredcontent.ui.pager.PageScrollListener;
import app.structuredcontent.ui.pager.StructuredContentPagerAdapter;

import java.util.List;

/**
 * Visitor that builds the view tree for one structured-content bubble into bubbleContainer.
 * Whichever visit runs first while bubbleContainer is null sets the root and reports its width
 * percent. Every element's accessibility text is appended to descriptionBuilder, so the
 * root ends up describing the whole bubble.
 */
public class BubbleViewBuilder extends BaseViewBuilderVisitor {

    /**
     * When non-null, visitImage loads images through this adapter's pageListener instead of
     * through contentListener.
     */
    public StructuredContentPagerAdapter carouselAdapter;
    /**
     * Target that new views are added to; null until the first visit creates or sets it.
     * setAccessibilityDescription and the resource lookups in the leaf visits read it, so it must
     * be non-null before they run.
     */
    public ViewGroup bubbleContainer = null;

    public BubbleViewBuilder(@NonNull Context context, @NonNull ActionHandler actionHandler, @Nullable ContentListener contentListener,
                             @Nullable ScaleListener scaleListener) {
        super(context, actionHandler, contentListener, scaleListener);
    }

    @Override
    public void visitCarousel(CarouselElement carouselElement) {

        int itemsGap = carouselElement.itemsGap;

        // Inflating against a throwaway LinearLayout with attachToRoot false lets the XML layout
        // parameters resolve without attaching the pager anywhere.
        @SuppressLint("InflateParams")
        CustomViewPager viewPager = (CustomViewPager) LayoutInflater.from(context).inflate(R.layout.lp_structured_content_bubble_carousel, new LinearLayout(context), false);

        // Set margin between articles
        viewPager.setClipToPadding(false);
        // itemsGap is in dp; applyDimension converts it with the display density, e.g. 8dp at
        // density 2.5 gives 20.0, cast to 20px between pages.
        viewPager.setPageMargin((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, itemsGap, viewPager.getContext().getResources().getDisplayMetrics()));

        // Moves the pager to whichever page gets accessibility focus, so screen-reader navigation
        // scrolls the carousel.
        viewPager.setAccessibilityDelegate(new PagerAccessibilityDelegate());
        viewPager.b(new PageScrollListener(contentListener));
        viewPager.setActivated(true);

        // Only when the carousel is visited before anything else does the pager become the root
        // and report the carousel width percent.
        if (bubbleContainer == null) {
            this.bubbleContainer = viewPager;
            applyWidthPercent(R.dimen.carousel_element_percent_width);
        }

        Logger.INSTANCE.debug("ViewBuilderVisitor", "Creating CustomViewPagerAdapter in carousel. Total elements: " + carouselElement.elements.size());
        // The adapter gets the carousel's child elements and both listeners, and builds each page
        // from them.
        viewPager.setAdapter(new StructuredContentPagerAdapter(context, carouselElement.elements, contentListener, actionHandler));
    }

    @Override
    public void visitImage(ImageElement imageElement) {
        // Must come first: the inflation below uses bubbleContainer as its layout parent and its
        // resources for border values.
        ensureContainer();
        RoundedCornersLayout layout = (RoundedCornersLayout) LayoutInflater.from(context)
                .inflate(R.layout.lp_structured_content_bubble_element_image, bubbleContainer, false);
        ImageView imageView = (ImageView) layout.findViewById(R.id.image_element);
        boolean bottom = imageElement.borderBottom;
        boolean left = imageElement.borderLeft;
        boolean top = imageElement.borderTop;
        boolean right = imageElement.borderRight;
        // Each corner's radius follows a single flag: bottom rounds bottom-left, left rounds
        // top-left, top rounds top-right, right rounds bottom-right. A false flag leaves that
        // corner at 0, so it stays square.
        float bottomLeftRadius = bottom ? context.getResources().getDimension(R.dimen.structured_content_bottom_left_radius) : 0.0F;
        float topLeftRadius = left ? context.getResources().getDimension(R.dimen.structured_content_top_left_radius) : 0.0F;
        float topRightRadius = top ? context.getResources().getDimension(R.dimen.structured_content_top_right_radius) : 0.0F;
        float bottomRightRadius = right ? context.getResources().getDimension(R.dimen.structured_content_bottom_right_radius) : 0.0F;
        // Border width and color come from the bubble's resources and are the same for every
        // element.
        float borderWidth = bubbleContainer.getResources().getDimension(R.dimen.structured_content_border_width);
        int borderColor = bubbleContainer.getResources().getColor(R.color.structured_content_border_color);
        layout.c(bottomLeftRadius, topLeftRadius, topRightRadius, bottomRightRadius);
        layout.p = bottom;
        layout.q = left;
        layout.r = top;
        layout.s = right;
        layout.setBorderColor(borderColor);
        layout.setBorderWidth(borderWidth);
        // Inside a carousel page, the adapter's pageListener loads the image; otherwise
        // contentListener does. With neither present, the ImageView is left empty.
        StructuredContentPagerAdapter adapter = this.carouselAdapter;
        if (adapter != null) {
            String imageUrl = imageElement.imageUrl;
            ContentListener adapterListener = adapter.pageListener;
            if (adapterListener != null) {
                adapterListener.loadImage(imageView, imageUrl);
            }
        } else {
            ContentListener listener = this.contentListener;
            if (listener != null) {
                listener.loadImage(imageView, imageElement.imageUrl);
            }
        }
        // Attaches the element's actions to the whole rounded layout, not only to the inner
        // ImageView.
        bindClickListener(imageElement, layout);
        // The image label, the element's actions and its own accessibility text make up the
        // ImageView's description.
        setAccessibilityDescription(imageView, context.getString(R.string.lp_accessibility_sc_image), imageElement.getActionsDescription(), imageElement.accessibilityText);
        bubbleContainer.addView(layout);
    }

    @Override
    public void visitMap(MapElement mapElement) {
        // Same border and radius setup as visitImage, applied to the rounded layout that wraps the
        // map.
        ensureContainer();
        RoundedCornersLayout layout = (RoundedCornersLayout) LayoutInflater.from(context)
                .inflate(R.layout.lp_structured_content_bubble_element_map, bubbleContainer, false);
        MapView mapView = (MapView) layout.findViewById(R.id.map_view_element);
        boolean bottom = mapElement.borderBottom;
        boolean left = mapElement.borderLeft;
        boolean top = mapElement.borderTop;
        boolean right = mapElement.borderRight;
        float bottomLeftRadius = bottom ? context.getResources().getDimension(R.dimen.structured_content_bottom_left_radius) : 0.0F;
        float topLeftRadius = left ? context.getResources().getDimension(R.dimen.structured_content_top_left_radius) : 0.0F;
        float topRightRadius = top ? context.getResources().getDimension(R.dimen.structured_content_top_right_radius) : 0.0F;
        float bottomRightRadius = right ? context.getResources().getDimension(R.dimen.structured_content_bottom_right_radius) : 0.0F;
        float borderWidth = bubbleContainer.getResources().getDimension(R.dimen.structured_content_border_width);
        int borderColor = bubbleContainer.getResources().getColor(R.color.structured_content_border_color);
        layout.c(bottomLeftRadius, topLeftRadius, topRightRadius, bottomRightRadius);
        layout.p = bottom;
        layout.q = left;
        layout.r = top;
        layout.s = right;
        layout.setBorderColor(borderColor);
        layout.setBorderWidth(borderWidth);
        // Everything below, including adding the layout to the bubble, happens only when the
        // inflated layout contains the map view.
        if (mapView != null) {
            // MapView needs its onCreate lifecycle call before it can load a map; null means there
            // is no saved state to restore.
            mapView.onCreate(null);
            // setupMap runs later, when the map is ready, so it reads bubbleContainer as it stands
            // then, not as it is during this visit.
            mapView.getMapAsync(googleMap -> setupMap(mapElement, mapView, googleMap));
            Logger.INSTANCE.debug("ViewBuilderVisitor", "onGlobalLayout: setting PreDraw listener ");
            // One-shot listener that sets the map height from its measured width just before the
            // first draw, when the width is known.
            mapView.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    ViewGroup.LayoutParams layoutParams = mapView.getLayoutParams();
                    Logger.INSTANCE.debug("ViewBuilderVisitor",
                            "onGlobalLayout: map dimensions: Height= " + mapView.getHeight() + ", Width=" + mapView.getWidth());
                    // Keep the map at a 3:2 aspect ratio
                    layoutParams.height = mapView.getWidth() * 2 / 3;
                    Logger.INSTANCE.debug("ViewBuilderVisitor",
                            "onGlobalLayout: map dimensions (after change): Height= " + mapView.getHeight() + ", Width=" + mapView.getWidth());
                    // The new height is width * 2 / 3 in integer math, e.g. a 900px width gives
                    // 600px and a 100px width gives 66px.
                    mapView.setLayoutParams(layoutParams);
                    // Removing itself keeps the resize to a single pass; returning true lets the
                    // current frame draw.
                    mapView.getViewTreeObserver().removeOnPreDrawListener(this);
                    return true;
                }
            });
            setAccessibilityDescription(mapView, context.getString(R.string.lp_accessibility_sc_map), mapElement.getActionsDescription(), mapElement.accessibilityText);
            bubbleContainer.addView(layout);
        }
    }

    @Override
    public void visitContainer(ContainerElement containerElement) {
        Logger.INSTANCE.debug("ViewBuilderVisitor", "Visited LayoutElement element");
        // isVertical picks a vertical or horizontal LinearLayout resource for the children.
        int layoutRes = containerElement.isVertical ? R.layout.lp_structured_content_bubble_layout_vertical
                : R.layout.lp_structured_content_bubble_layout_horizontal;
        LayoutInflater inflater = LayoutInflater.from(context);
        // Throwaway parent used only so the inflated layout gets LinearLayout parameters.
        LinearLayout root = new LinearLayout(context);
        int index = 0;
        LinearLayout layoutView = (LinearLayout) inflater.inflate(layoutRes, root, false);
        // The outer target is saved so it can be restored after the children have been added to
        // the new layout.
        ViewGroup parent = this.bubbleContainer;
        // Top-level container: it becomes the root, gets the border background and reports the
        // single-element width percent.
        if (parent == null) {
            layoutView.setBackground(context.getResources().getDrawable(R.drawable.vertical_border_line));
            this.bubbleContainer = layoutView;
            applyWidthPercent(R.dimen.single_element_percent_width);
        } else {
            // Nested container: children go into the new layout, which is attached to the saved
            // parent after the loop.
            this.bubbleContainer = layoutView;
        }
        for (int i = 0; i < containerElement.elements.size(); i++) {
            BubbleElement element = containerElement.elements.get(i);
            int size = containerElement.elements.size();
            boolean vertical = containerElement.isVertical;
            // A lone child gets all four flags set; otherwise the first, last and middle children
            // get different flag sets depending on orientation. For example, a middle child of a
            // horizontal row gets none, and a middle child of a vertical stack gets two.
            if (size == 1) {
                element.setBorders(true, true, true, true);
            } else if (i == 0) {
                if (vertical) {
                    element.setBorders(false, true, true, true);
                } else {
                    element.setBorders(false, true, false, false);
                }
            } else if (i == containerElement.elements.size() - 1) {
                if (vertical) {
                    element.setBorders(true, true, false, true);
                } else {
                    element.setBorders(false, false, false, true);
                }
            } else if (vertical) {
                element.setBorders(false, true, false, true);
            } else {
                element.setBorders(false, false, false, false);
            }
            Logger.INSTANCE.debug("ViewBuilderVisitor",
                    "ViewBuilderVisitorAccepting element. i = " + i + "Element type: " + element.type);
            // Double dispatch back into this builder; each child adds itself to the new layout,
            // and a nested container recurses through this same method.
            element.accept(this);
        }
        if (containerElement.isVertical) {
            // A vertical stack gets horizontal separator lines, since false selects that resource.
            // The loop has no body because addSeparatorIfNeeded does the work and returns the
            // index of the last handled child. Adding 1 steps past any separator it just inserted.
            for (int i = 0; i < this.bubbleContainer.getChildCount(); i = addSeparatorIfNeeded(inflater, i, false) + 1) {}
        } else {
            // A horizontal row gets vertical separators. Because the update skips inserted
            // separators, the weight is set only on element views.
            for (; index < this.bubbleContainer.getChildCount(); index = addSeparatorIfNeeded(inflater, index, true) + 1) {
                View child = this.bubbleContainer.getChildAt(index);
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) child.getLayoutParams();
                // Weight 1 on every element view splits the row's width equally, e.g. three
                // children each get a third.
                layoutParams.weight = 1.0F;
                child.setLayoutParams(layoutParams);
            }
        }
        // Attaches the finished nested layout to its parent and makes the parent the target again
        // for later siblings.
        if (parent != null) {
            parent.addView(this.bubbleContainer);
            this.bubbleContainer = parent;
        }
        // Runs after the whole subtree is built, so the container's description includes every
        // child's text appended so far.
        this.bubbleContainer.setContentDescription(this.descriptionBuilder.toString());
    }

    @Override
    public void visitQuickReplies(QuickRepliesElement quickRepliesElement) {
        LayoutInflater inflater = LayoutInflater.from(context);
        int quickRepliesLayout = R.layout.lp_structured_content_bubble_element_quick_replies;
        LinearLayout root = new LinearLayout(context);
        int row = 0;
        QuickRepliesControl control = (QuickRepliesControl) inflater.inflate(quickRepliesLayout, root, false);
        ActionHandler actionHandler = this.actionHandler;
        ActionCallback actionCallback = this.pageCallback;
        control.setContentDescription(control.getContext().getResources()
                .getString(R.string.lpmessaging_ui_quick_replies_section));
        // Rows needed for the given row width, rounded up, e.g. 7 replies at 3 per row gives
        // ceil(2.33) = 3. With no replies this is 0, so no rows are added.
        int rows = (int) Math.ceil((double) quickRepliesElement.elements.size() / quickRepliesElement.itemsPerRow);
        int verticalMargin = (int) control.getResources().getDimension(R.dimen.lpui_quick_reply_button_vertical_margin);
        // At most three rows are shown; any remaining buttons go into the last row.
        int numberOfRows = Math.min(rows, 3);
        Logger.INSTANCE.debug("QuickRepliesControl: QUICK_REPLIES", "numberOfRows = " + numberOfRows);
        control.j = (HorizontalScrollView) control.findViewById(R.id.buttons_horizontal_scroll_view);
        LinearLayout buttonsLayout = (LinearLayout) control.findViewById(R.id.buttons_row_layout);
        // Clears the buttons layout's padding; each row adds its own bottom margin instead.
        buttonsLayout.setPadding(0, 0, 0, 0);
        // 1-based position of each button among all replies, passed to its builder together with
        // the total count.
        int buttonPosition = 1;
        int elementIndex = 0;
        // Label lets the inner loop end both loops once every element has been placed.
        rows:
        while (row < numberOfRows) {
            LinearLayout rowLayout = new LinearLayout(control.getContext());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins(0, 0, 0, verticalMargin);
            rowLayout.setLayoutParams(params);
            rowLayout.setOrientation(LinearLayout.HORIZONTAL);
            rowLayout.setAccessibilityDelegate(control.new b(null));
            // The last row takes all remaining buttons
            int buttonsInRow = row == numberOfRows - 1 ? quickRepliesElement.elements.size() : quickRepliesElement.itemsPerRow;
            row++;
            Logger.INSTANCE.debug("QuickRepliesControl: QUICK_REPLIES", "Adding buttons to row " + row);
            // Rows before the last take itemsPerRow buttons, and the last row is bounded by the
            // total count. For example, 10 replies at 3 per row gives rows of 3, 3 and 4, with the
            // break ending the last row after the tenth button.
            for (int i = 0; i < buttonsInRow; i++) {
                // A fresh builder per button gets the row as its parent; visiting it with the
                // element fills its button field, which is added to the row below.
                QuickRepliesViewBuilderVisitor buttonBuilder = new QuickRepliesViewBuilderVisitor(control.getContext(), rowLayout, actionHandler,
                        actionCallback, buttonPosition, quickRepliesElement.elements.size(), control.k, null);
                buttonPosition++;
                BubbleElement element = quickRepliesElement.elements.get(elementIndex);
                element.accept(buttonBuilder);
                // The cast is only for the log line; a non-button element still has its view
                // added, and only an error is logged.
                try {
                    Logger.INSTANCE.debug("QuickRepliesControl: QUICK_REPLIES",
                            "Adding button: '" + ((ButtonElement) element).title + "'");
                } catch (Exception e) {
                    Logger.INSTANCE.error("QuickRepliesControl: QUICK_REPLIES",
                            "setQuickRepliesElement: element is not ButtonElement. Cannot log: " + e);
                }
                rowLayout.addView(buttonBuilder.button);
                elementIndex++;
                // After the last element, the partly filled row is added here and both loops end,
                // so the add at the bottom of the outer loop doesn't run for it.
                if (elementIndex == quickRepliesElement.elements.size()) {
                    buttonsLayout.addView(rowLayout);
                    break rows;
                }
            }
            // Reached only for rows filled to buttonsInRow before the elements ran out.
            buttonsLayout.addView(rowLayout);
        }
        // Quick replies become the root only when visited first, and then report the carousel
        // width percent.
        if (bubbleContainer == null) {
            bubbleContainer = control;
            applyWidthPercent(R.dimen.carousel_element_percent_width);
        }
        // Tells the listener the quick-reply view is built, after every row has been added.
        ContentListener listener = this.contentListener;
        if (listener != null) {
            listener.onReady();
        }
    }

    @Override
    public void visitText(TextElement textElement) {
        // Must come first: inflation and the border-width lookup below read bubbleContainer.
        ensureContainer();
        TextView view = (TextView) LayoutInflater.from(context)
                .inflate(R.layout.lp_structured_content_bubble_element_text_view, this.bubbleContainer, false);
        view.setText(textElement.text);
        float borderWidth = this.bubbleContainer.getResources().getDimension(R.dimen.structured_content_border_width);
        boolean bottom = textElement.borderBottom;
        boolean left = textElement.borderLeft;
        boolean top = textElement.borderTop;
        boolean right = textElement.borderRight;
        float bottomRightRadius = 0.0F;
        float bottomLeftRadius;
        // A corner is rounded when the two flags of its adjacent sides are equal. For example,
        // left true and top false leaves top-left at 0, while all four true rounds every corner.
        if (bottom == left) {
            bottomLeftRadius = context.getResources().getDimension(R.dimen.structured_content_bottom_left_radius);
        } else {
            bottomLeftRadius = 0.0F;
        }
        float topLeftRadius;
        if (left == top) {
            topLeftRadius = context.getResources().getDimension(R.dimen.structured_content_top_left_radius);
        } else {
            topLeftRadius = 0.0F;
        }
        float topRightRadius;
        if (top == right) {
            topRightRadius = context.getResources().getDimension(R.dimen.structured_content_top_right_radius);
        } else {
            topRightRadius = 0.0F;
        }
        if (right == bottom) {
            bottomRightRadius = context.getResources().getDimension(R.dimen.structured_content_bottom_right_radius);
        }
        GradientDrawable drawable = new GradientDrawable();
        drawable.mutate();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setColor(context.getResources().getColor(R.color.structured_content_background_color));
        drawable.setStroke(0, 0);
        // GradientDrawable takes x/y radius pairs in the order top-left, top-right, bottom-right,
        // bottom-left.
        drawable.setCornerRadii(new float[]{topLeftRadius, topLeftRadius, topRightRadius, topRightRadius,
                bottomRightRadius, bottomRightRadius, bottomLeftRadius, bottomLeftRadius});
        view.setBackground(drawable);
        // The cast holds only when bubbleContainer produced LinearLayout parameters at inflation,
        // as the LinearLayouts from ensureContainer and visitContainer do.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) view.getLayoutParams();
        // A margin of borderWidth on each flagged side lets the container background show as a
        // border line. For example, a width of 1.5 with left and top set gives margins (1, 1, 0,
        // 0) after truncation.
        layoutParams.setMargins(left ? (int) borderWidth : 0, top ? (int) borderWidth : 0, right ? (int) borderWidth : 0,
                bottom ? (int) borderWidth : 0);
        view.setLayoutParams(layoutParams);
        applyTextStyle(view, textElement.style, false);
        ViewGroup container = this.bubbleContainer;
        // For an empty container, index -1 makes getChildAt return null, so the first text gets no
        // extra padding.
        View lastChild = container.getChildAt(container.getChildCount() - 1);
        // Extra top padding when the text follows a button, image or map
        if (lastChild != null && (lastChild instanceof Button || lastChild instanceof ImageView || lastChild instanceof MapView)) {
            // Triples the top padding, e.g. 8px becomes 24px.
            view.setPadding(view.getPaddingLeft(), view.getPaddingTop() * 3, view.getPaddingRight(),
                    view.getPaddingBottom());
        }
        // Text has no actions, so the actions part of the description is empty.
        setAccessibilityDescription(view, context.getString(R.string.lp_accessibility_sc_text), "", textElement.accessibilityText);
        this.bubbleContainer.addView(view);
    }

    @Override
    public void visitButton(ButtonElement buttonElement) {
        ensureContainer();
        // Same container requirement as visitText; the RelativeLayout wraps the button's TextView.
        RelativeLayout layout = (RelativeLayout) LayoutInflater.from(context)
                .inflate(R.layout.lp_structured_content_bubble_element_button, bubbleContainer, false);
        TextView view = (TextView) layout.findViewById(R.id.button_text);
        float borderWidth = bubbleContainer.getResources().getDimension(R.dimen.structured_content_border_width);
        boolean bottom = buttonElement.borderBottom;
        boolean left = buttonElement.borderLeft;
        boolean top = buttonElement.borderTop;
        boolean right = buttonElement.borderRight;
        float bottomRightRadius = 0.0F;
        float bottomLeftRadius;
        // Same corner rule as visitText: a corner is rounded only when its two adjacent flags
        // match.
        if (bottom == left) {
            bottomLeftRadius = context.getResources().getDimension(R.dimen.structured_content_bottom_left_radius);
        } else {
            bottomLeftRadius = 0.0F;
        }
        float topLeftRadius;
        if (left == top) {
            topLeftRadius = context.getResources().getDimension(R.dimen.structured_content_top_left_radius);
        } else {
            topLeftRadius = 0.0F;
        }
        float topRightRadius;
        if (top == right) {
            topRightRadius = context.getResources().getDimension(R.dimen.structured_content_top_right_radius);
        } else {
            topRightRadius = 0.0F;
        }
        if (right == bottom) {
            bottomRightRadius = context.getResources().getDimension(R.dimen.structured_content_bottom_right_radius);
        }
        // Border-side margins are set on the wrapper layout, matching the text element's spacing.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) layout.getLayoutParams();
        layoutParams.setMargins(left ? (int) borderWidth : 0, top ? (int) borderWidth : 0, right ? (int) borderWidth : 0,
                bottom ? (int) borderWidth : 0);
        layout.setLayoutParams(layoutParams);
        // Rounded background for the wrapper; its color is replaced below from the style or
        // dark-mode rules.
        GradientDrawable drawable = new GradientDrawable();
        drawable.mutate();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setColor(ContextCompat.getColor(context, R.color.structured_content_background_color));
        drawable.setStroke(0, 0);
        drawable.setCornerRadii(new float[]{topLeftRadius, topLeftRadius, topRightRadius, topRightRadius,
                bottomRightRadius, bottomRightRadius, bottomLeftRadius, bottomLeftRadius});
        layout.setBackground(drawable);
        view.setText(buttonElement.title);
        GradientDrawable emptyBackground = new GradientDrawable();
        // Links get underlined text and no button shape. Other buttons get the button drawable
        // only when the resource flag enables it; otherwise they get an empty background.
        if (buttonElement.isLink) {
            view.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG | view.getPaintFlags());
            view.setBackground(emptyBackground);
        } else if (bubbleContainer.getResources().getBoolean(R.bool.structured_content_button_background_enabled)) {
            view.setBackground(context.getDrawable(R.drawable.lp_structured_content_button));
        } else {
            view.setBackground(emptyBackground);
        }
        ElementStyle style = buttonElement.style;
        boolean darkMode = layout.getResources().getBoolean(R.bool.isDarkModeOn);
        GradientDrawable background = (GradientDrawable) layout.getBackground();
        background.mutate();
        // In dark mode without the override flag, the resource color wins. Otherwise
        // style.backgroundColor is used if present, with the resource color as fallback.
        if (darkMode && !layout.getResources().getBoolean(R.bool.darkMode_SC_QR_override_colors_from_LE)) {
            background.setColor(context.getColor(R.color.sc_buttonElement_background_color));
        } else {
            Integer backgroundColor = style.backgroundColor;
            if (backgroundColor != null) {
                background.setColor(backgroundColor.intValue());
            } else {
                background.setColor(context.getColor(R.color.sc_buttonElement_background_color));
            }
        }
        boolean isLink = buttonElement.isLink;
        boolean viewDarkMode = view.getResources().getBoolean(R.bool.isDarkModeOn);
        applyTextStyle(view, style, true);
        // The outline applies only to non-link buttons whose background is the button drawable set
        // above, which this code casts to GradientDrawable.
        if (!isLink && bubbleContainer.getResources().getBoolean(R.bool.structured_content_button_background_enabled)) {
            int strokeWidth = (int) context.getResources().getDimension(R.dimen.lpui_sc_button_border_width);
            GradientDrawable buttonBackground = (GradientDrawable) view.getBackground();
            // mutate() gives this view its own drawable state, so changing the stroke doesn't
            // alter other views that use the same drawable resource.
            buttonBackground.mutate();
            // The stroke color follows the same priority as the background: dark-mode resource
            // color first, then style.borderColor, then the resource fallback.
            if (viewDarkMode && !view.getResources().getBoolean(R.bool.darkMode_SC_QR_override_colors_from_LE)) {
                buttonBackground.setStroke(strokeWidth, context.getColor(R.color.sc_buttonElement_text_color));
            } else {
                Integer strokeColor = style.borderColor;
                if (strokeColor != null) {
                    buttonBackground.setStroke(strokeWidth, strokeColor.intValue());
                } else {
                    buttonBackground.setStroke(strokeWidth, context.getColor(R.color.sc_buttonElement_text_color));
                }
            }
        }
        // Actions are bound to the whole wrapper, so taps anywhere on the rounded area trigger
        // them.
        bindClickListener(buttonElement, layout);
        // Buttons get an empty label, so their description starts with ", ".
        setAccessibilityDescription(layout, "", buttonElement.getActionsDescription(), buttonElement.accessibilityText);
        bubbleContainer.addView(layout);
    }

    public final void setAccessibilityDescription(View view, String label, String actionsDescription, String accessibilityText) {
        // Joins label, accessibility text and actions, each followed by ", ". For example, label
        // "Image", null text and actions "Open" give "Image, , Open, ".
        String description = label + ", " + (accessibilityText == null ? "" : accessibilityText) + ", " + actionsDescription + ", ";
        view.setContentDescription(description);
        // Appending and then overwriting the container's description keeps the current root
        // describing every element added so far.
        descriptionBuilder.append(description);
        String fullDescription = descriptionBuilder.toString();
        bubbleContainer.setContentDescription(fullDescription);
    }

    /**
     * Inserts a separator after the child at the given index when the next child needs one.
     * Returns the index of the last handled child.
     */
    public final int addSeparatorIfNeeded(LayoutInflater inflater, int index, boolean vertical) {
        // Returns index when nothing is inserted, or nextIndex (the separator's position) when a
        // separator is added, so the caller's +1 moves past it.
        int separatorRes = vertical ? R.layout.lp_structured_content_bubble_vertical_separator
                : R.layout.lp_structured_content_bubble_horizontal_separator;
        View current = this.bubbleContainer.getChildAt(index);
        ViewGroup container = this.bubbleContainer;
        int nextIndex = index + 1;
        View next = container.getChildAt(nextIndex);
        // A next child that is a button, map, image, LinearLayout or the button_element id always
        // gets a separator before it. A null next child (past the end) falls through to the check
        // below.
        if ((next == null || next.getId() != R.id.button_element) && !(next instanceof Button)
                && !(next instanceof MapView) && !(next instanceof ImageView)
                && !(next instanceof LinearLayout)) {
            boolean nextIsText = next instanceof TextView;
            // With vertical false (a vertical stack), no separator is added unless the next child
            // is text and the current one isn't. With vertical true, any text child gets a
            // separator before it. At the end, nextIsText is false, so no trailing separator is
            // added.
            if ((!nextIsText || !vertical) && (current instanceof TextView || !nextIsText)) {
                return index;
            }
        }
        View separator = inflater.inflate(separatorRes, this.bubbleContainer, false);
        separator.setBackgroundColor(separator.getResources().getColor(R.color.structured_content_border_color));
        // Inserting at nextIndex shifts the following children by one, which is why the returned
        // index points at the separator.
        this.bubbleContainer.addView(separator, nextIndex);
        index = nextIndex;
        return index;
    }

    public final void ensureContainer() {
        if (bubbleContainer == null) {
            // Default root for a leaf visited first: a full-width vertical stack with the border
            // background, reporting the single-element width percent.
            LinearLayout layout = new LinearLayout(context);
            layout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT));
            layout.setOrientation(LinearLayout.VERTICAL);
            layout.setBackground(context.getResources().getDrawable(R.drawable.vertical_border_line));
            bubbleContainer = layout;
            applyWidthPercent(R.dimen.single_element_percent_width);
        }
    }

    public void setupMap(MapElement mapElement, MapView mapView, GoogleMap map) {
        // Initializes the Maps SDK before map types, markers and camera updates are used.
        MapsInitializer.initialize(context.getApplicationContext());
        map.setMapType(GoogleMap.MAP_TYPE_NORMAL);
        map.getUiSettings().setMapToolbarEnabled(false);
        LatLng position = new LatLng(mapElement.latitude, mapElement.longitude);
        Marker marker = map.addMarker(new MarkerOptions().position(position));
        String title = mapView.getResources().getString(R.string.lp_accessibility_sc_destination);
        marker.setTitle(title);
        // Centers the camera on the marker at the zoom level read from an integer resource.
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(position,
                bubbleContainer.getResources().getInteger(R.integer.structured_content_map_zoom)));
        List actions = mapElement.actions;
        if (actions != null) {
            // Actions fire from both a tap on the view and a tap on the marker; with no actions,
            // neither listener is set.
            mapView.setOnClickListener(clickedView -> performActions(actions, mapElement));
            map.setOnMarkerClickListener(clickedMarker -> {
                performActions(actions, mapElement);
                // Returning false keeps the map's default marker behavior, which centers the
                // camera on the marker and shows its info window, after the actions run.
                return false;
            });
        }
        map.setContentDescription(mapElement.accessibilityText);
    }

    public final void applyWidthPercent(int resId) {
        if (scaleListener != null) {
            TypedValue value = new TypedValue();
            // Resolves any resource reference and reads the value as a float, e.g. 0.8 for 80% of
            // the available width; nothing is read when no scaleListener is set.
            context.getResources().getValue(resId, value, true);
            float percent = value.getFloat();
            scaleListener.onScaleChanged(percent);
        }
    }

    /**
     * Moves the pager to the page that received accessibility focus.
     */
    public class PagerAccessibilityDelegate extends View.AccessibilityDelegate {
        /**
         * Distance in pixels between adjacent pages, measured once and cached; 0 means not yet
         * known.
         */
        public int pageWidth = 0;

        @Override
        public boolean onRequestSendAccessibilityEvent(ViewGroup host, View child, AccessibilityEvent event) {
            if (event.getEventType() == AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED && host instanceof CustomViewPager) {
                CustomViewPager pager = (CustomViewPager) host;
                // Measured from the left edges of the first two children, e.g. 0 and 300 give 300;
                // with fewer than two children it stays 0 and the pager never moves.
                if (pageWidth == 0 && host.getChildCount() > 1) {
                    pageWidth = host.getChildAt(1).getLeft() - host.getChildAt(0).getLeft();
                }
                if (pageWidth != 0) {
                    // Integer division maps the focused child's left edge to a page, e.g. 600 /
                    // 300 selects item 2.
                    pager.setCurrentItem(child.getLeft() / pageWidth);
                }
            }
            // The event is still passed on, so the screen reader receives it after the page
            // change.
            return super.onRequestSendAccessibilityEvent(host, child, event);
        }
    }
}
