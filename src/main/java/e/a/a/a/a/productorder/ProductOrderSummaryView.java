/*
 * Shows one product of an order as a card. The constructor inflates view_product_order_summary
 * into this layout, and bind then copies a ProductSummary's image, title, variants, quantity,
 * price and one extra line into the inflated views. The extra line,
 * product_order_summary_estimated_delivery, shows either the delivery estimate or a show-more text
 * built from a count. setOnHandleClickListener makes that same view hide itself when tapped and
 * then passes the click on. Every view lookup goes through findCachedViewById, whose map is shared
 * by bind, the click handler and the listener setup.
 */
package e.a.a.a.a.productorder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.evdedex.maven.android.R;

import app.resources.ids.ResourceIds;
import app.catalog.MessageUtilsKt;
import app.view.layout.ViewUtils;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class ProductOrderSummaryView extends ConstraintLayout {
    /**
     * Map from view id to the view found for it; it stays null until the first findCachedViewById
     * call creates it.
     */
    public HashMap cachedViews;

    public ProductOrderSummaryView(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        // Inflating into this in the constructor is what lets bind and the click code find the
        // child views by id afterwards.
        View.inflate(getContext(), R.layout.view_product_order_summary, this);
    }

    public final void bind(ProductSummary productSummary, boolean showEstimatedDelivery, int remainingCount) {
        Intrinsics.checkNotNullParameter(productSummary, "viewState");
        String imageUrl = productSummary.productImageUrl;
        // With a null URL the image view is left untouched, so it keeps whatever an earlier bind
        // loaded into it.
        if (imageUrl != null) {
            ImageView imageView = (ImageView) findCachedViewById(ResourceIds.product_order_summary_image);
            Intrinsics.checkNotNullExpressionValue(imageView, "product_order_summary_image");
            MessageUtilsKt.loadRoundedImage$default(imageView, imageUrl, R.dimen.product_order_summary_image_corners_radius, null, null, null, 28);
        }
        TextView textView = (TextView) findCachedViewById(ResourceIds.product_order_summary_title);
        Intrinsics.checkNotNullExpressionValue(textView, "product_order_summary_title");
        ViewUtils.showText(textView, productSummary.productTitle);
        TextView textView2 = (TextView) findCachedViewById(ResourceIds.product_variants_text);
        Intrinsics.checkNotNullExpressionValue(textView2, "product_variants_text");
        ViewUtils.showText(textView2, productSummary.productVariants);
        TextView textView3 = (TextView) findCachedViewById(ResourceIds.product_order_summary_quantity);
        Intrinsics.checkNotNullExpressionValue(textView3, "product_order_summary_quantity");
        ViewUtils.showText(textView3, productSummary.productQuantity);
        // The delivery view is reused for two texts. With showEstimatedDelivery false it shows the
        // show-more string formatted with remainingCount, and estimatedDeliveryTime is ignored;
        // for example, remainingCount 3 fills the string's argument with 3.
        if (showEstimatedDelivery) {
            TextView textView4 = (TextView) findCachedViewById(ResourceIds.product_order_summary_estimated_delivery);
            Intrinsics.checkNotNullExpressionValue(textView4, "product_order_summary_estimated_delivery");
            ViewUtils.showText(textView4, productSummary.estimatedDeliveryTime);
        } else {
            TextView textView5 = (TextView) findCachedViewById(ResourceIds.product_order_summary_estimated_delivery);
            Intrinsics.checkNotNullExpressionValue(textView5, "product_order_summary_estimated_delivery");
            ViewUtils.showText(textView5, getResources().getString(R.string.product_order_summary_show_more, Integer.valueOf(remainingCount)));
        }
        TextView textView6 = (TextView) findCachedViewById(ResourceIds.product_order_summary_price);
        Intrinsics.checkNotNullExpressionValue(textView6, "product_order_summary_price");
        ViewUtils.showText(textView6, productSummary.productPrice);
    }

    public final void setOnHandleClickListener(final OnClickListener onClickListener) {
        Intrinsics.checkNotNullParameter(onClickListener, "handleClickListener");
        ((TextView) findCachedViewById(ResourceIds.product_order_summary_estimated_delivery)).setOnClickListener(new OnClickListener() {
            @Override
            public final void onClick(View view) {
                TextView textView = (TextView) ProductOrderSummaryView.this.findCachedViewById(ResourceIds.product_order_summary_estimated_delivery);
                Intrinsics.checkNotNullExpressionValue(textView, "product_order_summary_estimated_delivery");
                // Hiding comes before the forwarded click, so the handler already sees the view
                // hidden.
                ViewUtils.hide(textView);
                onClickListener.onClick(view);
            }
        });
    }

    // Looks a view up by id once and caches it.
    public View findCachedViewById(int i) {
        if (this.cachedViews == null) {
            this.cachedViews = new HashMap();
        }
        // A cached null counts as a miss: if findViewById returns null for an id, the null is
        // stored and the lookup is repeated on every later call.
        View view = (View) this.cachedViews.get(Integer.valueOf(i));
        if (view != null) {
            return view;
        }
        View findViewById = findViewById(i);
        this.cachedViews.put(Integer.valueOf(i), findViewById);
        return findViewById;
    }
}
