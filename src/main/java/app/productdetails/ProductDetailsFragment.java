/*
 * Product details screen: initViews wires the buttons, the image pager and its page indicator
 * once. render then redraws one part of the screen per incoming ProductViewState: product details,
 * the selected variant, loading, the bottom-sheet buttons, sharing and out-of-stock handling. The
 * presenter comes from a view-model resolver seeded with the fragment arguments. User actions flow
 * back to it through ClickListener, BuyNowAction, AddToBagAction and the variant dialogs. Views
 * are reached through findCachedView, a per-fragment id-to-view cache that has to be cleared
 * whenever the view hierarchy goes away.
 */
package app.productdetails;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.ListAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.evdedex.maven.android.R;
import com.evdedex.maven.android.view.CallToActionView;
import com.evdedex.maven.android.view.elevationtoolbar.ScrollViewWithScrollState;
import com.rd.PageIndicatorView;

import app.catalog.MessageUtilsKt;
import app.common.util.HtmlListHandler;
import app.mvi.BaseMviFragment;
import app.resources.ids.ResourceIds;
import app.view.layout.ViewUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class ProductDetailsFragment extends BaseMviFragment {

    /**
     * Id-to-view cache filled by findCachedView; it is created on the first lookup and emptied in
     * onDestroyView and releaseViews.
     */
    public HashMap cachedViews;
    /**
     * Both values are read through getValue: imageAdapter by getImageAdapter, and viewModel by
     * getViewStates.
     */
    public final n.f imageAdapter;
    public final n.f viewModel;

    public ProductDetailsFragment() {
        super(R.layout.fragment_product_details);

        ImageAdapterFactory imageAdapterFactory = new ImageAdapterFactory();
        // ImageAdapterFactory is an inner class, so building the adapter uses this fragment's
        // layout inflater.
        this.imageAdapter = e0.a.a.a.b.A2(imageAdapterFactory);

        // Builds the presenter's three parameters from the fragment arguments in a fixed order:
        // sender id, room id, then InitialProductData.
        final class InitialDataFactory extends n.u.c.k implements n.u.b.a {
            InitialDataFactory() {
                super(0);
            }

            @Override
            public Object invoke() {
                Object[] parameters = new Object[3];
                // The sender and room ids may be absent and then stay null; only the product id is
                // required.
                parameters[0] = ProductDetailsFragment.this.requireArguments().getString("PARAM_SENDER_MAVEN_ID");
                parameters[1] = ProductDetailsFragment.this.requireArguments().getString("PARAM_MATRIX_ROOM_ID");
                String productId = ProductDetailsFragment.this.requireArguments().getString("PARAM_PRODUCT_ID");
                // A missing PARAM_PRODUCT_ID makes checkNotNull throw a NullPointerException.
                Intrinsics.checkNotNull(productId);
                String title = ProductDetailsFragment.this.requireArguments().getString("PARAM_PRODUCT_TITLE", "");
                List imageUrls = ProductDetailsFragment.this.requireArguments().getStringArrayList("PARAM_PRODUCT_IMAGES");
                // A missing image list is replaced by the fallback n.r.m.f, so InitialProductData
                // does not receive null for images.
                List images = imageUrls == null ? n.r.m.f : imageUrls;
                String variantId = ProductDetailsFragment.this.requireArguments().getString("PARAM_PRODUCT_VARIANT_ID");
                parameters[2] = new InitialProductData(productId, title, images, variantId);
                return n.a.a.a.y0.m.o1.c.k0(parameters);
            }
        }

        InitialDataFactory initialDataFactory = new InitialDataFactory();
        // The store provider and the parameter factory go to ViewModelResolver with a null
        // qualifier, and its result becomes viewModel.
        ViewModelStoreProvider viewModelStoreProvider = new ViewModelStoreProvider(this);
        this.viewModel = e0.a.a.a.b.z2(n.g.NONE, new ViewModelResolver(this, null, viewModelStoreProvider, initialDataFactory));
    }

    @Override
    public ProductDetailsPresenter getViewStates() {
        // Every presenter access in this fragment goes through this cast of viewModel's value.
        return (ProductDetailsPresenter) this.viewModel.getValue();
    }

    @Override
    public void initViews(View view, Bundle savedInstanceState) {

        Intrinsics.checkNotNullParameter(view, "view");
        // slashedPrice and slashedPriceFlagsSource are the same cached view. OR-ing in 16,
        // Paint.STRIKE_THRU_FLAG, strikes the slashed price through while keeping its other flags.
        TextView slashedPrice = (TextView) this.findCachedView(ResourceIds.product_details_slashed_price);
        TextView slashedPriceFlagsSource = (TextView) this.findCachedView(ResourceIds.product_details_slashed_price);
        slashedPrice.setPaintFlags(slashedPriceFlagsSource.getPaintFlags() | 16);

        ImageView backButton = (ImageView) this.findCachedView(ResourceIds.product_details_back);
        // Index 0 is ClickListener's back case; 1 below is its catalog-browse case.
        backButton.setOnClickListener(new ClickListener(0, this));

        Button errorBrowseButton = (Button) this.findCachedView(ResourceIds.product_details_error_browse_button);
        errorBrowseButton.setOnClickListener(new ClickListener(1, this));

        CallToActionView callToActionView = (CallToActionView) this.findCachedView(ResourceIds.product_details_bottom_sheet_container);
        ProductDetailsPresenter presenter = this.getViewStates();

        // The primary button runs BuyNowAction and the secondary runs AddToBagAction, each bound
        // to the presenter fetched at this point.
        callToActionView.setOnPrimaryButtonClickListener(new BuyNowAction(presenter));

        ProductDetailsPresenter presenter1 = this.getViewStates();

        callToActionView.setOnSecondaryButtonClickListener(new AddToBagAction(presenter1));

        // Both buttons start disabled; only a BottomSheetState in render turns them on.
        callToActionView.setPrimaryButtonEnabled(false);

        Button secondaryButton = (Button) callToActionView.findCachedViewById(ResourceIds.call_to_action_secondary_button);
        secondaryButton.setEnabled(false);

        ViewPager2 imagePager = (ViewPager2) this.findCachedView(ResourceIds.product_details_image_view_pager);
        imagePager.setAdapter(this.getImageAdapter());
        // Keeps one page on each side of the current page built.
        imagePager.setOffscreenPageLimit(1);

        // The indicator holds at most 16 dots; pages past that map onto the last two.
        ViewPager2.OnPageChangeCallback pageCallback = new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                PageIndicatorView productDetailsImageViewPagerIndicator = (PageIndicatorView) ProductDetailsFragment.this.findCachedView(ResourceIds.product_details_image_view_pager_indicator);
                // With 20 images, position 10 selects dot 10, position 16 selects 14, and the last
                // position, 19, selects 15. With exactly 16 images, position 15 is the last one
                // and selects 15.
                productDetailsImageViewPagerIndicator.setSelection(position < 15 ? position : position == ProductDetailsFragment.this.getImageAdapter().getItemCount() - 1 ? 15 : 14);
            }
        };
        imagePager.registerOnPageChangeCallback(pageCallback);

        TextView askAboutButton = (TextView) this.findCachedView(ResourceIds.product_details_ask_about);

        // Ask-about opens the business or consumer picker built in ClickListener case 2.
        askAboutButton.setOnClickListener(new ClickListener(2, this));

        ImageView shareButton = (ImageView) this.findCachedView(ResourceIds.product_details_share);
        shareButton.setOnClickListener(new ClickListener(3, this));

    }

    @Override
    public void render(Object state) {
        // Each state kind updates only its own part of the screen, and an unrecognized kind throws
        // NoWhenBranchMatchedException.
        ProductViewState viewState = (ProductViewState) state;
        Intrinsics.checkNotNullParameter(viewState, "viewState");
        if (viewState instanceof ProductViewState.DetailsState) {

            ProductViewState.DetailsState detailsViewState = (ProductViewState.DetailsState) viewState;
            ListAdapter adapter = this.getImageAdapter();
            Iterable imageUrls = detailsViewState.imageUrls;

            // Each URL becomes one ProductDetailsImage, keeping the order of imageUrls.
            ArrayList images = new ArrayList<>(e0.a.a.a.b.N(imageUrls, 10));
            for (String url : (Iterable<String>) imageUrls) {
                images.add(new ProductDetailsImage(url));
            }

            adapter.submitList(images);

            PageIndicatorView indicator = (PageIndicatorView) this.findCachedView(ResourceIds.product_details_image_view_pager_indicator);

            int imageCount = detailsViewState.imageUrls.size();
            // The dot count is capped at 16 to match the page mapping in initViews; for example, 3
            // images give 3 dots and 25 images give 16.
            indicator.setCount(imageCount <= 16 ? imageCount : 16);

            Number imageIndex = detailsViewState.imageIndex;
            if (imageIndex != null) {
                int index = imageIndex.intValue();
                ViewPager2 imagePager = (ViewPager2) this.findCachedView(ResourceIds.product_details_image_view_pager);
                // PagerSelectRunnable is posted with a 50 ms delay, so it runs after this render
                // call returns rather than during it.
                imagePager.postDelayed(new PagerSelectRunnable(imagePager, index), 50L);
            }

            TextView titleView = (TextView) this.findCachedView(ResourceIds.product_details_title);
            ViewUtils.showText(titleView, detailsViewState.title);

            TextView descriptionView = (TextView) this.findCachedView(ResourceIds.product_description);
            String description = detailsViewState.description;
            // HtmlListHandler receives the gap width twice and the bullet radius last; keep this
            // argument order if the dimens change.
            int bulletWidth = this.getResources().getDimensionPixelSize(R.dimen.common_bullet_radius);
            int gapWidth = this.getResources().getDimensionPixelSize(R.dimen.common_bullet_gap_width);
            HtmlListHandler htmlListHandler = new HtmlListHandler(this.getResources().getDimensionPixelSize(R.dimen.common_bullet_gap_width), gapWidth, bulletWidth);

            Spanned spanned;
            // The flags-taking Html.fromHtml overload exists only from API 24, so older devices
            // use the three-argument form.
            if (Build.VERSION.SDK_INT >= 24) {
                spanned = Html.fromHtml(description, 63, null, htmlListHandler);
            } else {
                spanned = Html.fromHtml(description, null, htmlListHandler);
            }

            descriptionView.setText(new SpannableStringBuilder(spanned));
            return;
        }

        if (viewState instanceof ProductViewState.SelectedVariantState) {
            ProductViewState.SelectedVariantState selectedVariantViewState = (ProductViewState.SelectedVariantState) viewState;

            // The price and details shimmers are stopped and hidden once variant data arrives.
            ShimmerFrameLayout priceShimmer = (ShimmerFrameLayout) this.findCachedView(ResourceIds.product_details_price_shimmer_layout);

            priceShimmer.stopShimmer();

            ViewUtils.hide(priceShimmer);

            ShimmerFrameLayout detailsShimmer = (ShimmerFrameLayout) this.findCachedView(ResourceIds.product_details_shimmer_layout);

            detailsShimmer.stopShimmer();

            ViewUtils.hide(detailsShimmer);

            TextView priceView = (TextView) this.findCachedView(ResourceIds.product_details_price);

            ViewUtils.showText(priceView, selectedVariantViewState.price);

            TextView slashedPriceView = (TextView) this.findCachedView(ResourceIds.product_details_slashed_price);

            ViewUtils.showText(slashedPriceView, selectedVariantViewState.originalPrice);

            TextView onSaleView = (TextView) this.findCachedView(ResourceIds.item_product_on_sale);

            // The on-sale badge shows exactly when an original price exists, which is the same
            // value shown struck through above.
            ViewUtils.show(onSaleView, selectedVariantViewState.originalPrice != null);

            TextView outOfStockView = (TextView) this.findCachedView(ResourceIds.product_details_out_of_stock);

            ViewUtils.show(outOfStockView, selectedVariantViewState.isOutOfStock);

            Iterable options = selectedVariantViewState.options;
            // selectedValues lists each group's current value in group order; every
            // VariantSelectorDialog gets this list plus its own group index.
            ArrayList selectedValues = new ArrayList<>(e0.a.a.a.b.N(options, 10));
            for (VariantOptionGroup group : (Iterable<VariantOptionGroup>) options) {
                selectedValues.add(group.selectedOption.value);
            }

            LinearLayout variantsContainer = (LinearLayout) this.findCachedView(ResourceIds.product_details_variants_container);

            // Rows are rebuilt from scratch on each variant state, so clearing first prevents
            // duplicate rows.
            variantsContainer.removeAllViews();

            Iterator<VariantOptionGroup> optionIterator = selectedVariantViewState.options.iterator();

            int index;
            for (index = 0; optionIterator.hasNext(); ++index) {
                Object item = optionIterator.next();
                VariantOptionGroup optionGroup = (VariantOptionGroup) item;
                // This is the same container as variantsContainer, fetched again from the view
                // cache.
                LinearLayout productDetailsVariantsContainer = (LinearLayout) this.findCachedView(ResourceIds.product_details_variants_container);
                Context context = this.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");

                ProductOptionView optionItem = new ProductOptionView(context);
                OptionItem option = optionGroup.selectedOption;
                VariantSelectorDialog onClickListener = new VariantSelectorDialog(optionGroup, index, selectedValues, this, selectedVariantViewState);

                Intrinsics.checkNotNullParameter(option, "option");

                Intrinsics.checkNotNullParameter(onClickListener, "onClickListener");
                optionItem.value = option.value;
                TextView optionTitleView = (TextView) optionItem._$_findCachedViewById(ResourceIds.item_product_variant_title);
                optionTitleView.setText(option.name);
                TextView optionValueView = (TextView) optionItem._$_findCachedViewById(ResourceIds.item_product_variant_value);
                optionValueView.setText(option.value);
                // An option counts as out of stock when its inventory is zero or below and its
                // availability is not unlimited. An inventoryLevel of 0 with unlimited
                // availability stays in stock, while an inventoryLevel of -1 without it is out.
                boolean isOutOfStock = option.inventoryLevel <= 0 && !option.isUnlimitedAvailability;
                TextView strikeThroughView = (TextView) optionItem._$_findCachedViewById(ResourceIds.item_product_variant_value);
                // 16 sets the strike-through flag, and -17, its bitwise complement, clears only
                // that bit. Flags are read from optionValueView and written to strikeThroughView,
                // which share one id and so are the same view.
                int paintFlags = isOutOfStock ? optionValueView.getPaintFlags() | 16 : optionValueView.getPaintFlags() & -17;
                strikeThroughView.setPaintFlags(paintFlags);
                TextView coloredValueView = (TextView) optionItem._$_findCachedViewById(ResourceIds.item_product_variant_value);
                // Out-of-stock values are drawn in silver_darker_40 and all others in
                // purple_darker_75.
                int colorRes = isOutOfStock ? R.color.silver_darker_40 : R.color.purple_darker_75;

                coloredValueView.setTextColor(optionItem.getContext().getColor(colorRes));

                // ProductDetailsClickListener pairs the row's VariantSelectorDialog with its
                // selected option.
                optionItem.setOnClickListener(new ProductDetailsClickListener(onClickListener, option));
                productDetailsVariantsContainer.addView(optionItem);
            }
            return;
        }

        if (!(viewState instanceof ProductViewState.OutOfStockState)) {
            if (viewState instanceof ProductViewState.LoadingState) {
                View loadingView = this.findCachedView(ResourceIds.product_details_loading);
                // isLoading toggles the loading view both ways.
                ViewUtils.show(loadingView, ((ProductViewState.LoadingState) viewState).isLoading);
            } else if (viewState instanceof ProductViewState.BottomSheetState) {
                ProductViewState.BottomSheetState bottomSheetViewState = (ProductViewState.BottomSheetState) viewState;

                CallToActionView itCTAView = (CallToActionView) this.findCachedView(ResourceIds.product_details_bottom_sheet_container);

                // The primary and secondary buttons always take the same enabled value.
                itCTAView.setPrimaryButtonEnabled(bottomSheetViewState.areButtonsEnabled);

                boolean areButtonsEnabled = bottomSheetViewState.areButtonsEnabled;

                Button secondaryButton = (Button) itCTAView.findCachedViewById(ResourceIds.call_to_action_secondary_button);

                secondaryButton.setEnabled(areButtonsEnabled);
            } else {
                if (!(viewState instanceof ProductViewState.ShareProductState)) {
                    throw new NoWhenBranchMatchedException();
                }
                ProductViewState.ShareProductState share = (ProductViewState.ShareProductState) viewState;
                String shareID = share.shareId;
                Resources resources = this.getResources();
                Intrinsics.checkNotNullExpressionValue(resources, "resources");
                // The share id from the state is turned into an intent using this fragment's
                // resources and started at once, so each ShareProductState starts another
                // activity.
                this.startActivity(MessageUtilsKt.createShareProductIntent(shareID, resources, false));
            }
        } else {
            ProductViewState.OutOfStockState outOfStockViewState = (ProductViewState.OutOfStockState) viewState;
            // EmptyState is compared by equality with its single INSTANCE; any other
            // OutOfStockState must be an ItemOutOfStockState, or render throws.
            if (Intrinsics.areEqual(outOfStockViewState, ProductViewState.OutOfStockState.EmptyState.INSTANCE)) {

                // The empty state replaces the content: the error view is shown and the scroll
                // view and call-to-action container are hidden.
                View errorStateView = this.findCachedView(ResourceIds.product_details_error_state);

                ViewUtils.show(errorStateView, true);

                ScrollViewWithScrollState scrollView = (ScrollViewWithScrollState) this.findCachedView(ResourceIds.product_details_scroll_view);

                ViewUtils.hide(scrollView);

                CallToActionView bottomSheet = (CallToActionView) this.findCachedView(ResourceIds.product_details_bottom_sheet_container);

                ViewUtils.hide(bottomSheet);

                ViewGroup toolbar = (ConstraintLayout) this.findCachedView(ResourceIds.product_details_toolbar);

                float elevation = this.getResources().getDimension(R.dimen.elevation_toolbar_elevation);

                toolbar.setElevation(elevation);
            } else {
                if (!(outOfStockViewState instanceof ProductViewState.OutOfStockState.ItemOutOfStockState)) {
                    throw new NoWhenBranchMatchedException();
                }
                ProductViewState.OutOfStockState.ItemOutOfStockState outOfStock = (ProductViewState.OutOfStockState.ItemOutOfStockState) outOfStockViewState;

                Context context = this.getContext();
                // The builder takes this fragment's context and the AlertDialog style, and
                // alert_dialog_close is paired with RestockDialogListener.
                e.j.a.b.y.b dialogBuilder = new e.j.a.b.y.b(context, R.style.AlertDialog);

                dialogBuilder.g(R.string.alert_dialog_close, new RestockDialogListener(this));

                dialogBuilder.e(outOfStock.messageResId);

                dialogBuilder.i(outOfStock.titleResId);

                // The browse entry is added only when the catalog is available; otherwise only the
                // alert_dialog_close entry is set.
                if (outOfStock.isCatalogAvailable) {

                    dialogBuilder.h(R.string.browse_all_our_products, new OutOfStockDialogListener(this, outOfStock));

                }

                dialogBuilder.d();
            }

        }
    }

    @Override
    public void onDestroyView() {
        // The cache is cleared once the view is gone, because its entries point into the destroyed
        // hierarchy and the next view would otherwise be handed stale views.
        super.onDestroyView();
        HashMap views = this.cachedViews;
        if (views != null) {
            views.clear();
        }

    }

    @Override
    public void releaseViews() {
        // Clears the cache the same way as onDestroyView, for callers of releaseViews.
        HashMap views = this.cachedViews;
        if (views != null) {
            views.clear();
        }

    }

    public final ProductImagesAdapter getImageAdapter() {
        return (ProductImagesAdapter) this.imageAdapter.getValue();
    }

    /**
     * Returns the view with this id, searching the current root only on a cache miss.
     */
    public View findCachedView(int id) {
        if (this.cachedViews == null) {
            this.cachedViews = new HashMap();
        }

        View view = (View) this.cachedViews.get(id);
        if (view == null) {
            View rootView = this.getView();
            // Without a root view this returns null and caches nothing. Callers here cast and
            // dereference the result unchecked, so call it only while the view exists.
            if (rootView == null) {
                return null;
            }

            view = rootView.findViewById(id);
            // A null findViewById result is stored too, but a later get still returns null, so
            // that id is searched again next time.
            this.cachedViews.put(id, view);
        }

        return view;
    }

    /**
     * Creates ProductImagesAdapter with the fragment's layout inflater; the constructor hands this
     * factory to e0.a.a.a.b.A2 to fill imageAdapter.
     */
    final class ImageAdapterFactory extends n.u.c.k implements n.u.b.a {

        ImageAdapterFactory() {
            super(0);
        }

        @Override
        public Object invoke() {

            LayoutInflater layoutInflater = ProductDetailsFragment.this.getLayoutInflater();

            Intrinsics.checkNotNullExpressionValue(layoutInflater, "layoutInflater");
            return new ProductImagesAdapter(layoutInflater);

        }
    }
}
