/*
 * One click handler serves four fragment views, and the index given at construction picks the
 * behaviour: 0 goes back, 1 opens the brand catalog, 2 shows an audience picker for asking about
 * the product, and 3 shares the product. Each case casts target to ProductDetailsFragment. Every
 * case except the picker works through the presenter from getViewStates.
 * ProductDetailsFragment.initViews wires indices 0 through 3 to the back, error-browse, ask-about
 * and share views.
 */
package app.productdetails;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.ListAdapter;

import com.evdedex.maven.android.R;
import com.evdedex.maven.android.view.elevationtoolbar.RecyclerViewWithScrollState;

import app.mvi.BaseViewModel;
import app.resources.ids.ResourceIds;
import app.view.layout.SpacingDecoration;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ClickListener implements View.OnClickListener {

    @Override
    public final void onClick(View it) {
        // Any index other than 0 to 3 reaches default and throws a NullPointerException.
        switch (this.index) {
            case 0: {

                // Dispatches the same routing action as GoBackAction.
                BaseViewModel viewModel = ((ProductDetailsFragment) this.target).getViewStates();

                viewModel.dispatchRoutingAction(GoBackReference.INSTANCE);
                return;
            }
            case 1: {

                ProductDetailsFragment fragment = (ProductDetailsFragment) this.target;
                ProductDetailsPresenter presenter = fragment.getViewStates();

                // A null presenter ends in a NullPointerException here, as dereferencing it would
                // in the other cases.
                if (presenter == null) {
                    throw null;
                }
                // The error screen's button browses the brand's catalog, as the out-of-stock
                // dialog's browse button does.
                ShowProductDetailsAction browseCatalog = new ShowProductDetailsAction(presenter);
                presenter.dispatchRoutingAction(browseCatalog);
                return;
            }
            case 2: {

                ProductDetailsFragment fragment = (ProductDetailsFragment) this.target;
                // Item ids are spelled as the AskAudience constant names, BUSINESS first and
                // CONSUMER second; both items get the same two false flags.
                VariantValueItem[] audienceItems = new VariantValueItem[2];
                AskAudience business = AskAudience.BUSINESS;
                String businessLabel = fragment.getString(R.string.ask_about_product_selector_business);
                audienceItems[0] = new VariantValueItem("BUSINESS", businessLabel, false, false);
                AskAudience consumer = AskAudience.CONSUMER;
                String consumerLabel = fragment.getString(R.string.ask_about_product_selector_consumer);
                audienceItems[1] = new VariantValueItem("CONSUMER", consumerLabel, false, false);
                List items = e0.a.a.a.b.F2(audienceItems);
                // The picker layout is inflated with no parent and becomes the dialog's content.
                // The title and list are then looked up inside this view, not the fragment's.
                View dialogView = fragment.getLayoutInflater().inflate(R.layout.items_picker_layout, null);
                Intrinsics.checkNotNullExpressionValue(dialogView, "layoutInflater.inflate(R\u2026tems_picker_layout, null)");
                Context context = fragment.requireContext();

                e.j.a.b.r.b dialog = new e.j.a.b.r.b(context, 0);
                dialog.setContentView(dialogView);
                LayoutInflater layoutInflater = fragment.getLayoutInflater();
                Intrinsics.checkNotNullExpressionValue(layoutInflater, "layoutInflater");
                // The handler receives both the fragment and the dialog, and VariantAdapter takes
                // it as its click listener argument.
                UserTypeSelectedHandler onClickListener = new UserTypeSelectedHandler(fragment, dialog);
                ListAdapter variantListAdapter = new VariantAdapter(layoutInflater, onClickListener);

                variantListAdapter.submitList(items);
                TextView titleView = (TextView) dialogView.findViewById(ResourceIds.select_title);
                Intrinsics.checkNotNullExpressionValue(titleView, "dialogView.select_title");
                titleView.setText(fragment.getString(R.string.ask_about_product_selector_title));
                RecyclerViewWithScrollState itemsList = (RecyclerViewWithScrollState) dialogView.findViewById(ResourceIds.items_list);

                itemsList.setAdapter(variantListAdapter);

                // Only the last of the four spacing arguments is set, sized by
                // product_details_variants_list_decoration.
                int decorationSpacing = itemsList.getResources().getDimensionPixelSize(R.dimen.product_details_variants_list_decoration);
                SpacingDecoration itemDecoration = new SpacingDecoration(0, 0, 0, decorationSpacing);
                itemsList.addItemDecoration(itemDecoration);

                // The dialog is shown only after the adapter, title and decoration are in place.
                dialog.show();
                return;
            }
            case 3: {

                ProductDetailsPresenter presenter = ((ProductDetailsFragment) this.target).getViewStates();
                // Share zips four presenter sources in fixed order (brand, product data,
                // selected variant, variant trie) into one item. It runs two presenter mappings
                // and publishes the result to shareProductPublisher.
                e0.b.t productSingle = presenter.brandFlowable.u();

                e0.b.t productInfoSingle = presenter.productData.u();

                e0.b.t selectedVariantSingle = presenter.selectedVariant.u();

                e0.b.t messageDataSingle = presenter.variantTrie.u();

                CreateDetailsItemReference createDetailsItem = CreateDetailsItemReference.INSTANCE;

                // ZipAdapter forwards the four values, in the order listed, to
                // CreateDetailsItemReference; ProductReportMapper and then ProductActionMapper run
                // on the combined item.
                e0.b.t shareSingle = e0.b.t.w(productSingle, productInfoSingle, selectedVariantSingle, messageDataSingle, new ZipAdapter(createDetailsItem)).l(new ProductReportMapper<>(presenter)).l(new ProductActionMapper<>(presenter));

                e0.b.d0.c<String> shareProductPublisher = presenter.shareProductPublisher;
                PublishNextFunction publishShareProduct = new PublishNextFunction(shareProductPublisher);

                e0.b.t shareAction = shareSingle.i(new ConsumerAdapter(publishShareProduct));

                // Unlike the bag and buy actions, this execute call passes no error mapper or
                // timeout.
                presenter.execute(shareAction.ignoreElement());

                return;
            }
            default:
                throw null;
        }
    }

    /**
     * index picks the case in onClick, and each handled case casts target to
     * ProductDetailsFragment.
     */
    public ClickListener(int index, Object target) {
        this.index = index;
        this.target = target;
    }

    public final int index;
    public final Object target;
}
