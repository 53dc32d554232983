/*
 * Builds the catalog screen by wiring taps, search input, filters and grid scrolling to streams
 * and actions on a CatalogViewModel, then drawing each ViewState the view model emits in render.
 * The view model and the product list adapter are held in two Lazy fields built in the constructor
 * from provider objects, and getViewStates and getAdapter read them. Views are found through
 * getCachedView and kept in viewCache until the view is destroyed. Product taps come back from the
 * adapter through ProductClickHandler into onProductClick.
 */
package app.catalog;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evdedex.maven.android.view.MessageSnackbar;
import com.evdedex.maven.android.view.SearchView;

import catalog.source.ProductImage;
import app.mvi.BaseMviFragment;
import app.productdetails.InitialProductData;
import app.resources.ids.ResourceIds;
import app.view.layout.SpacingDecoration;
import app.view.layout.ViewUtils;

import io.reactivex.Completable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CatalogFragment extends BaseMviFragment {
    /**
     * Maps view ids to views already found. It is created on the first lookup and cleared in
     * onDestroyView and releaseViews, so a new view hierarchy is searched afresh.
     */
    public HashMap viewCache;
    /**
     * Holds the CatalogViewModel, built from the store and params providers with thread-safety
     * mode NONE; getViewStates reads it.
     */
    public final Lazy viewModel$delegate;
    /**
     * Holds the ProductListAdapter, built with mode SYNCHRONIZED from the injector, which gets the
     * adapter parameters from CatalogParamsProvider id 0.
     */
    public final Lazy adapter$delegate;

    public CatalogFragment() {
        super(com.evdedex.maven.android.R.layout.fragment_catalog);
        // Id 1 makes the provider supply the brand and room ids from the fragment arguments, which
        // are the view model's inputs.
        CatalogParamsProvider paramsProvider = new CatalogParamsProvider(1, this);
        CatalogStoreProvider storeProvider = new CatalogStoreProvider(this);
        viewModel$delegate = e0.a.a.a.b.z2(LazyThreadSafetyMode.NONE,
                new CatalogViewModelProvider(this, null, storeProvider, paramsProvider));
        // Id 0 makes the provider supply the layout inflater and the product click handler for the
        // adapter instead.
        CatalogParamsProvider adapterParamsProvider = new CatalogParamsProvider(0, this);
        adapter$delegate = e0.a.a.a.b.z2(LazyThreadSafetyMode.SYNCHRONIZED,
                new CatalogKoinInjector(this, null, adapterParamsProvider));
    }

    /**
     * Builds InitialProductData from the tapped product's id, title and image URLs. When a brand
     * name is set, it runs a chain on the brand stream through BrandSaveConsumer,
     * BrandReportMapper and CatalogRunnable, and the last two get that data.
     */
    public static final void onProductClick(CatalogFragment fragment, Product product) {
        CatalogViewModel viewModel = fragment.getViewStates();
        String id = product.productId;
        String name = product.title;
        Iterable images = product.images;
        // Each image contributes its imageUrl in iteration order; for example, a product with
        // three images gives a three-element URL list.
        ArrayList<String> imageUrls = new ArrayList<>(e0.a.a.a.b.N(images, 10));
        for (ProductImage image : (Iterable<ProductImage>) images) {
            imageUrls.add(image.imageUrl);
        }
        InitialProductData initialProductData = new InitialProductData(id, name, imageUrls, null);
        // Without a brand name the tap is dropped and no chain is built or executed.
        if (viewModel.brandName != null) {
            Completable completable = viewModel.brandFlowable.u()
                    .e(new BrandSaveConsumer<>(viewModel))
                    .m(new BrandReportMapper<>(viewModel, initialProductData))
                    .f(new CatalogRunnable(viewModel, initialProductData));
            // Errors from the click chain are only logged.
            viewModel.execute(completable);
        }
    }

    /**
     * Binds every control of a freshly created view: back and bag icons, search open state, text
     * and focus, both filters, and the two-column product grid with its paging scroll listener.
     */
    @Override
    public void initViews(View view, Bundle bundle) {
        ((ImageView) getCachedView(ResourceIds.catalog_back_button)).setOnClickListener(new CatalogActionClickListener(0, this));
        // Hides the back button while the search field is open
        final class SearchOpenChangedListener extends Lambda implements Function1 {
            @Override
            public Object invoke(Object value) {
                boolean isOpen = (Boolean) value;
                ImageView backButton = (ImageView) CatalogFragment.this.getCachedView(ResourceIds.catalog_back_button);
                ViewUtils.show(backButton, !isOpen);
                return Unit.INSTANCE;
            }

            public SearchOpenChangedListener() {
                super(1);
            }
        }
        ((SearchView) getCachedView(ResourceIds.catalog_search)).setOnOpenChangedListener(new SearchOpenChangedListener());
        // Each filter listener gets its own TextView so it can toggle that view's selected state;
        // id 0 feeds best seller and id 1 feeds on sale.
        TextView bestSellerFilter = (TextView) getCachedView(ResourceIds.catalog_filter_best_seller);
        bestSellerFilter.setOnClickListener(new FilterClickListener(0, bestSellerFilter, this));
        TextView onSaleFilter = (TextView) getCachedView(ResourceIds.catalog_filter_on_sale);
        onSaleFilter.setOnClickListener(new FilterClickListener(1, onSaleFilter, this));
        ((ImageView) getCachedView(ResourceIds.catalog_shopping_bag_icon)).setOnClickListener(new CatalogActionClickListener(1, this));
        RecyclerView catalogList = (RecyclerView) getCachedView(ResourceIds.catalog_list);
        // The same manager is handed to the scroll listener so it can read the last visible
        // position.
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 2);
        catalogList.setLayoutManager(manager);
        catalogList.setAdapter(getAdapter());
        catalogList.setItemAnimator(new a0.s.d.g());
        // The same catalog_card_spacing size is passed for all four sides of every card.
        catalogList.addItemDecoration(new SpacingDecoration(catalogList.getResources()
                .getDimensionPixelSize(com.evdedex.maven.android.R.dimen.catalog_card_spacing),
                catalogList.getResources().getDimensionPixelSize(com.evdedex.maven.android.R.dimen.catalog_card_spacing),
                catalogList.getResources().getDimensionPixelSize(com.evdedex.maven.android.R.dimen.catalog_card_spacing),
                catalogList.getResources().getDimensionPixelSize(com.evdedex.maven.android.R.dimen.catalog_card_spacing)));
        catalogList.addOnScrollListener(new CatalogScrollListener(manager, this));
        EditText searchInput = (AppCompatEditText) getCachedView(ResourceIds.search_input_text);
        // Forwards each typed search term to the view model
        final class SearchTermListener extends Lambda implements Function1 {
            @Override
            public Object invoke(Object value) {
                String searchTerm = (String) value;
                CatalogViewModel viewModel = CatalogFragment.this.getViewStates();
                viewModel.searchPublisher.c(searchTerm);
                return Unit.INSTANCE;
            }

            public SearchTermListener() {
                super(1);
            }
        }
        ViewUtils.addTextChangedListener(searchInput, new SearchTermListener());
        // When the search field loses focus, a chain on the brand stream runs BrandUnsaveConsumer
        // and BrandReportEventMapper through the view model. Gaining focus does nothing here.
        searchInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public final void onFocusChange(View view, boolean hasFocus) {
                if (!hasFocus) {
                    CatalogViewModel viewModel = CatalogFragment.this.getViewStates();
                    Completable completable = viewModel.brandFlowable.u()
                            .e(new BrandUnsaveConsumer<>(viewModel))
                            .m(new BrandReportEventMapper<>(viewModel));
                    viewModel.execute(completable);
                }
            }
        });
    }

    /**
     * Each call handles one state and updates only the views that state covers. Any state outside
     * the listed types that is not Error throws NoWhenBranchMatchedException.
     */
    @Override
    public void render(Object value) {
        ViewState state = (ViewState) value;
        if (state instanceof ViewState.Products) {
            List<Product> products = ((ViewState.Products) state).products;
            getAdapter().submitList((List) products);
            TextView noResults = (TextView) getCachedView(ResourceIds.catalog_no_results);
            // The no-results text is visible exactly when the submitted list is empty.
            ViewUtils.show(noResults, products.isEmpty());
        } else if (state instanceof ViewState.IsLoading) {
            boolean isLoading = ((ViewState.IsLoading) state).isLoading;
            ProgressBar progressBar = (ProgressBar) getCachedView(ResourceIds.catalog_loading_progress_bar);
            ViewUtils.show(progressBar, isLoading);
        } else if (state instanceof ViewState.FilterFlags) {
            ViewState.FilterFlags filterFlags = (ViewState.FilterFlags) state;
            TextView bestSellerFilter = (TextView) getCachedView(ResourceIds.catalog_filter_best_seller);
            ViewUtils.show(bestSellerFilter, filterFlags.showBestSeller);
            TextView onSaleFilter = (TextView) getCachedView(ResourceIds.catalog_filter_on_sale);
            ViewUtils.show(onSaleFilter, filterFlags.showOnSale);
        } else if (state instanceof ViewState.SelectedSort) {
            String sortKey = ((ViewState.SelectedSort) state).value;
            TextView sortByView = (TextView) getCachedView(ResourceIds.catalog_sort_by);
            int textResId;
            // Keys outside the four known ones fall back to the plain sort-by label; for example,
            // "price:desc" shows the high-to-low text.
            switch (sortKey) {
                case "price:asc":
                    textResId = com.evdedex.maven.android.R.string.catalog_picker_item_low_to_high;
                    break;
                case "mostRecentAdded:desc":
                    textResId = com.evdedex.maven.android.R.string.catalog_new;
                    break;
                case "price:desc":
                    textResId = com.evdedex.maven.android.R.string.catalog_picker_item_high_to_low;
                    break;
                case "mostRecentPurchase:desc":
                    textResId = com.evdedex.maven.android.R.string.catalog_best_match;
                    break;
                default:
                    textResId = com.evdedex.maven.android.R.string.catalog_sort_by;
                    break;
            }
            String string = getString(textResId);
            sortByView.setText(string);
            // A new listener is set on each SelectedSort, so the picker opens with the key from
            // the latest state.
            sortByView.setOnClickListener(new SortByClickListener(this, sortKey));
        } else if (state instanceof ViewState.ShoppingBag) {
            ViewState.ShoppingBag shoppingBagState = (ViewState.ShoppingBag) state;
            int itemCount = shoppingBagState.count;
            boolean isVisible = shoppingBagState.isVisible;
            ImageView shoppingBagIcon = (ImageView) getCachedView(ResourceIds.catalog_shopping_bag_icon);
            ViewUtils.show(shoppingBagIcon, isVisible);
            TextView shoppingBagCount = (TextView) getCachedView(ResourceIds.catalog_shopping_bag_count);
            // The badge needs both a positive count and a visible bag. For example, a count of 0
            // hides the badge while the icon can stay visible, and the text is still set to "0".
            ViewUtils.show(shoppingBagCount, itemCount > 0 && isVisible);
            shoppingBagCount.setText(String.valueOf(itemCount));
        } else if (state instanceof ViewState.MessageSnackBar) {
            String string = getResources().getString(((ViewState.MessageSnackBar) state).messageResId);
            ((MessageSnackbar) getCachedView(ResourceIds.catalog_message_snackbar)).showMessage(string);
        } else {
            // Error is a single instance, so it is matched by equality.
            if (!Intrinsics.areEqual(state, ViewState.Error.INSTANCE)) {
                throw new NoWhenBranchMatchedException();
            }
            String string = getString(com.evdedex.maven.android.R.string.catalog_fetching_errors);
            ((MessageSnackbar) getCachedView(ResourceIds.catalog_message_snackbar)).showMessage(string);
        }
    }

    /**
     * Bind a click listener to the given [TextView] for a Sort Option.
     * It will allow selecting/deselecting the current sorting option. Only one sorting option
     * can be selected at a time.
     */
    public final void bindOptionClick(TextView option, List<? extends TextView> options, String value, e.j.a.b.r.b dialog) {
        option.setOnClickListener(new SortOptionClickListener(option, this, options, value, dialog));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the cache stops views of the destroyed hierarchy from being returned for the
        // next one.
        HashMap cache = viewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    @Override
    public void releaseViews() {
        HashMap cache = viewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    /**
     * Returns the cached view for the id, or finds it under the root view and caches it. With no
     * root view it returns null and caches nothing. A lookup that finds nothing stores null, which
     * get cannot tell from an absent entry, so that id is searched again next time.
     */
    public View getCachedView(int viewId) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = (View) viewCache.get(viewId);
        if (view == null) {
            View root = getView();
            if (root == null) {
                return null;
            }
            view = root.findViewById(viewId);
            viewCache.put(viewId, view);
        }
        return view;
    }

    public final ProductListAdapter getAdapter() {
        // The cast relies on the injector resolving the ProductListAdapter class.
        return (ProductListAdapter) adapter$delegate.getValue();
    }

    @Override
    public CatalogViewModel getViewStates() {
        return (CatalogViewModel) viewModel$delegate.getValue();
    }
}
