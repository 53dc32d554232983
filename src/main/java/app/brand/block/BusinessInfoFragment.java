/*
 * Shows a business profile screen: a header, extra info rows, a catalog entry and a block or
 * unblock button, each updated from a BlockViewState. The constructor builds a ViewModelLoader
 * from this fragment's arguments and view model store, and getViewStates reads the resulting
 * BlockBrandViewModel through viewModel.getValue(). initViews wires each click to work run by that
 * view model through execute or its routing, and render maps each state variant onto views or a
 * confirmation dialog. View lookups go through findViewCached, whose map is emptied when the view
 * is torn down so old views are not reused.
 */
package app.brand.block;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.evdedex.maven.android.R;
import com.evdedex.maven.android.view.InfoHeaderView;
import com.evdedex.maven.android.view.RoomImageView;

import app.resources.ids.ResourceIds;
import app.common.util.IdentityCompletable;
import app.common.util.Strings;
import app.mvi.BaseMviFragment;
import app.mvi.BaseViewModel;
import app.view.layout.ActionType;
import app.view.layout.ImageSize;
import app.view.layout.ViewUtils;

import e0.b.t;

import java.util.HashMap;

import kotlin.NoWhenBranchMatchedException;

import unnamed.DialogDismissListener;

public final class BusinessInfoFragment extends BaseMviFragment {
    /**
     * Maps layout ids to views found under getView(); stays null until the first lookup and is
     * emptied, not dropped, by onDestroyView and releaseViews.
     */
    public HashMap viewCache;
    /**
     * Holder built once in the constructor; its getValue() yields the BlockBrandViewModel used by
     * every click handler and by getViewStates.
     */
    public final n.f viewModel;

    public BusinessInfoFragment() {
        super(R.layout.fragment_business_info);
        // supplies the arguments of this fragment as view model parameters
        final class ViewModelParameters extends n.u.c.k implements n.u.b.a {
            ViewModelParameters() {
                super(0);
            }

            @Override
            public Object invoke() {
                // Reads the three arguments in the order maven id, room matrix id, hide flag,
                // which ViewModelDefinition reads back as indices 0, 1 and 2; requireArguments
                // throws if the fragment has no arguments bundle, a missing string key gives null
                // and a missing boolean key gives false.
                return n.a.a.a.y0.m.o1.c.k0(BusinessInfoFragment.this.requireArguments().getString("KEY_MAVEN_ID"),
                        BusinessInfoFragment.this.requireArguments().getString("KEY_ROOM_MATRIX_ID"),
                        BusinessInfoFragment.this.requireArguments().getBoolean("HIDE_BLOCK_BUTTON"));
            }
        }
        ViewModelParameters parameters = new ViewModelParameters();
        // Supplies this fragment's own ViewModelStore to the loader, so the view model is resolved
        // against this fragment rather than its activity.
        ViewModelOwnerProvider ownerProvider = new ViewModelOwnerProvider(this);
        // The qualifier is null, so the view model is looked up by its class alone.
        this.viewModel = e0.a.a.a.b.z2(n.g.NONE, new ViewModelLoader(this, null, ownerProvider, parameters));
    }

    /**
     * Returns the cached view, or finds it under getView() and caches it; when the fragment has no
     * view yet it returns null and caches nothing, and an id not found stores null, so the next
     * call searches again.
     */
    public View findViewCached(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view == null) {
            View view2 = getView();
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(i);
            this.viewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    @Override
    public BlockBrandViewModel getViewStates() {
        return (BlockBrandViewModel) this.viewModel.getValue();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void releaseViews() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    /**
     * Runs once the view exists, since every listener is attached to a view found through
     * findViewCached; a missing id here would throw a NullPointerException at the cast call.
     */
    @Override
    public void initViews(View view, Bundle bundle) {
        LinearLayout linearLayout = (LinearLayout) findViewCached(ResourceIds.business_more_info_items);
        // 4 = LayoutTransition.CHANGING
        linearLayout.getLayoutTransition().enableTransitionType(4);
        ((ImageView) findViewCached(ResourceIds.business_info_back)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                BaseViewModel viewModel = BusinessInfoFragment.this.getViewStates();
                // Back goes through the view model's routing rather than the fragment manager.
                viewModel.dispatchRoutingAction(GoBackAction.INSTANCE);
            }
        });
        ((TextView) findViewCached(ResourceIds.business_more_info_website_text)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                BlockBrandViewModel viewStates = BusinessInfoFragment.this.getViewStates();
                BlockBrandViewModel viewModel = viewStates;
                // The brand stream is mapped by WebsiteUrlMapper, and WebsiteConsumer then acts on
                // the mapped result inside the view model.
                t p = viewStates.brandFlowable.u().p(WebsiteUrlMapper.INSTANCE);
                // The website lookup is handed to execute, which is what actually runs it.
                viewModel.execute(p.i(new WebsiteConsumer(viewModel)).ignoreElement());
            }
        });
        ((TextView) findViewCached(ResourceIds.block_button)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                BlockBrandViewModel viewStates = BusinessInfoFragment.this.getViewStates();
                BlockBrandViewModel viewModel = viewStates;
                // DialogStateConsumer receives the current blocked flag, which leads to a
                // BlockDialog state rendered below.
                t<Boolean> e = viewStates.isBlockedFlowable.u().e(new DialogStateConsumer(viewModel));
                // The block state read and the dialog step are handed to execute as one chain.
                viewModel.execute(e.ignoreElement());
            }
        });
        ((TextView) findViewCached(ResourceIds.business_more_info_catalog)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                BlockBrandViewModel viewModel = BusinessInfoFragment.this.getViewStates();
                // TRUE is pushed into spinnerProcessor before the availability check starts, so
                // the loading state comes first.
                viewModel.spinnerProcessor.c(Boolean.TRUE);
                // The isShopifyAvailable result is passed to BlockedStateHandler, then wrapped as
                // a completable and run with IdentityCompletable as its single handler.
                t single = viewModel.isShopifyAvailable.u().p(new BlockedStateHandler<>(viewModel));
                e0.b.c0.e.a.h completable = new e0.b.c0.e.a.h<>(single);
                n.u.b.l[] handlers = new n.u.b.l[1];
                handlers[0] = IdentityCompletable.INSTANCE;
                viewModel.execute(completable, handlers);
            }
        });
    }

    /**
     * Casts to BlockViewState, so any other object throws ClassCastException, then picks a branch
     * by subtype; an unlisted subtype throws NoWhenBranchMatchedException.
     */
    @Override
    public void render(Object o) {
        BlockViewState blockViewState = (BlockViewState) o;
        // Header branch: clears the header background to color 0, loads the avatar at large size
        // as a business, sets title and categories, and always shows the verified badge.
        if (blockViewState instanceof BlockViewState.Header) {
            ((InfoHeaderView) findViewCached(ResourceIds.business_info_header)).setBackgroundColor(0);
            InfoHeaderView infoHeaderView = (InfoHeaderView) findViewCached(ResourceIds.business_info_header);
            BlockViewState.Header headerShown = (BlockViewState.Header) blockViewState;
            String title = headerShown.title;
            String categories = headerShown.categories;
            String avatarUrl = headerShown.avatarUrl;
            RoomImageView roomImageView = (RoomImageView) infoHeaderView.findCachedView(ResourceIds.info_header_avatar);
            ActionType type = ActionType.BUSINESS;
            roomImageView.showImage(avatarUrl, type, ImageSize.LARGE);
            TextView textView = (TextView) infoHeaderView.findCachedView(ResourceIds.info_header_title);
            textView.setText(title);
            TextView textView2 = (TextView) infoHeaderView.findCachedView(ResourceIds.info_header_description);
            textView2.setText(categories);
            TextView textView3 = (TextView) infoHeaderView.findCachedView(ResourceIds.info_header_description);
            // Hidden only when categories is null; an empty string still leaves the description
            // visible.
            ViewUtils.show(textView3, categories != null);
            ImageView imageView = (ImageView) infoHeaderView.findCachedView(ResourceIds.info_header_verified);
            ViewUtils.show(imageView, true);
        } else if (blockViewState instanceof BlockViewState.MoreInfo) {
            // Each row is shown only when its text is not blank, while its text is set either way;
            // for example a website of "  " hides the website row but still stores the spaces.
            BlockViewState.MoreInfo moreInfoShown = (BlockViewState.MoreInfo) blockViewState;
            TextView textView4 = (TextView) findViewCached(ResourceIds.business_more_info_website_text);
            ViewUtils.show(textView4, Strings.isNotBlank(moreInfoShown.website));
            TextView textView5 = (TextView) findViewCached(ResourceIds.business_more_info_address_text);
            ViewUtils.show(textView5, Strings.isNotBlank(moreInfoShown.location));
            TextView textView6 = (TextView) findViewCached(ResourceIds.business_more_info_service_text);
            ViewUtils.show(textView6, Strings.isNotBlank(moreInfoShown.service));
            TextView textView7 = (TextView) findViewCached(ResourceIds.business_more_info_website_text);
            textView7.setText(moreInfoShown.website);
            TextView textView8 = (TextView) findViewCached(ResourceIds.business_more_info_address_text);
            textView8.setText(moreInfoShown.location);
            TextView textView9 = (TextView) findViewCached(ResourceIds.business_more_info_service_text);
            textView9.setText(moreInfoShown.service);
        } else if (blockViewState instanceof BlockViewState.BlockBusiness) {
            // Ordinal 0 offers blocking with red text and a red icon, ordinal 1 offers unblocking
            // with purple text and icon; any other ordinal throws.
            int ordinal = ((BlockViewState.BlockBusiness) blockViewState).state.ordinal();
            if (ordinal == 0) {
                TextView textView10 = (TextView) findViewCached(ResourceIds.block_button);
                textView10.setText(getResources().getString(R.string.block_business));
                ((TextView) findViewCached(ResourceIds.block_button)).setTextColor(getResources().getColor(R.color.red_base, null));
                ((TextView) findViewCached(ResourceIds.block_button)).setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_block_red_24dp, 0, 0, 0);
            } else if (ordinal == 1) {
                TextView textView11 = (TextView) findViewCached(ResourceIds.block_button);
                textView11.setText(getResources().getString(R.string.unblock_business));
                ((TextView) findViewCached(ResourceIds.block_button)).setTextColor(getResources().getColor(R.color.purple_base, null));
                ((TextView) findViewCached(ResourceIds.block_button)).setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_block_purple_24, 0, 0, 0);
            } else {
                throw new NoWhenBranchMatchedException();
            }
        } else if (blockViewState instanceof BlockViewState.BlockDialog) {
            // Ordinal 0 opens the block confirmation and ordinal 1 the unblock one, each with a
            // cancel button that has no listener; DialogDismissListener gets 0 or 1 to tell the
            // cases apart, and any other ordinal shows nothing instead of throwing.
            int ordinal2 = ((BlockViewState.BlockDialog) blockViewState).state.ordinal();
            if (ordinal2 == 0) {
                e.j.a.b.y.b dialogBuilder = new e.j.a.b.y.b(requireContext(), 0);
                dialogBuilder.e(R.string.business_info_block_business_message);
                e.j.a.b.y.b configuredBuilder = dialogBuilder.h(R.string.block, new DialogDismissListener(0, this));
                configuredBuilder.f(R.string.alert_dialog_cancel, null);
                configuredBuilder.d();
            } else if (ordinal2 == 1) {
                e.j.a.b.y.b dialogBuilder2 = new e.j.a.b.y.b(requireContext(), 0);
                dialogBuilder2.e(R.string.business_info_unblock_business_message);
                e.j.a.b.y.b configuredBuilder2 = dialogBuilder2.h(R.string.unblock, new DialogDismissListener(1, this));
                configuredBuilder2.f(R.string.alert_dialog_cancel, null);
                configuredBuilder2.d();
            }
        } else if (blockViewState instanceof BlockViewState.BlockButton) {
            // Visibility follows isVisible alone; the button's text and color come from
            // BlockBusiness states.
            TextView textView12 = (TextView) findViewCached(ResourceIds.block_button);
            ViewUtils.show(textView12, ((BlockViewState.BlockButton) blockViewState).isVisible);
        } else if (blockViewState instanceof BlockViewState.Catalog) {
            // Loader and catalog entry take their visibility separately, so both can be shown or
            // both hidden at once.
            ProgressBar progressBar = (ProgressBar) findViewCached(ResourceIds.business_more_info_catalog_loader);
            ViewUtils.show(progressBar, ((BlockViewState.Catalog) blockViewState).isLoading);
            TextView textView13 = (TextView) findViewCached(ResourceIds.business_more_info_catalog);
            ViewUtils.show(textView13, ((BlockViewState.Catalog) blockViewState).isVisible);
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }
}
