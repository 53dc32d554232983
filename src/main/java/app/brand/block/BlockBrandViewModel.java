/*
 * Builds the state for a business profile page, where the user can view the business and block or
 * unblock it. The constructor turns three inputs into six view-state slots through bindState: the
 * business stream, the ignored-users set and a commerce-integration check. Each slot is fed by one
 * of the mapper or combiner classes. Helper classes hold this view model and write into its public
 * fields: DialogStateConsumer feeds dialogPublisher, and BlockedStateHandler clears
 * spinnerProcessor before routing. onDialogClosed reads the blocked flag and then the brand to
 * ignore or unignore it.
 */
package app.brand.block;

import app.common.util.ErrorReporter;
import app.di.NavigatorConfigurer;
import app.mvi.BaseViewModel;
import app.mvi.ErrorLogger;
import app.user.profile.BusinessRepository;
import app.user.profile.IgnoredUsersStore;
import app.user.profile.Contact;
import catalog.source.CatalogRepository;
import e.j.c.a.b0.u;

import e0.b.s;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class BlockBrandViewModel extends BaseViewModel<BlockViewState> {
    /**
     * When non-null, RouteToBrandAction opens the catalog for this room id via showCatalogForRoom;
     * null falls back to showCatalog.
     */
    public final String source;
    /**
     * Read by isBlockedFlowable through ignoredUsers and written by BlockToggleMapper, which
     * ignores or unignores the brand's matrixId.
     */
    public final IgnoredUsersStore blockedUsersSource;
    /**
     * Shared by the MoreInfo and Header states, the blocked check and onDialogClosed, all keyed by
     * brandMavenId.
     */
    public final e0.b.h<Contact.Business> brandFlowable;

    /**
     * TRUE while the brand's matrixId is in the ignored-users set; BlockStateMapper turns it into
     * the UNBLOCK or BLOCK offer.
     */
    public final e0.b.h<Boolean> isBlockedFlowable;
    public final e0.b.h<Boolean> isShopifyAvailable;
    /**
     * Written only by the two commerce-check callbacks below; CatalogCombiner reads it as
     * isShopifyLoading.
     */
    public final e0.b.d0.a<Boolean> loadingProcessor;
    /**
     * BlockedStateHandler writes FALSE here before routing; together with loadingProcessor it
     * gates the Catalog loading flag.
     */
    public final e0.b.d0.a<Boolean> spinnerProcessor;
    public final e0.b.d0.c<BlockViewState.BlockDialog> dialogPublisher;
    public final String brandMavenId;

    public BlockBrandViewModel(
            String brandMavenId,
            boolean isUserOwner,
            String source,
            BusinessRepository businessSource,
            IgnoredUsersStore blockedUsersSource,
            CatalogRepository catalogSource,
            ErrorReporter middlewareProvider,
            s mainThreadScheduler,
            s backgroundScheduler,
            NavigatorConfigurer routingActionsDispatcher
    ) {
        super(middlewareProvider, mainThreadScheduler, backgroundScheduler, routingActionsDispatcher);
        this.brandMavenId = brandMavenId;
        this.source = source;
        this.blockedUsersSource = blockedUsersSource;
        dialogPublisher = new e0.b.d0.c<>();
        brandFlowable = u.G(businessSource.observeBusiness(brandMavenId));

        // Assigned before isShopifyAvailable because the commerce-check lambdas below read this
        // field, and a blank final must be assigned before a lambda uses it.
        loadingProcessor = e0.b.d0.a.P(Boolean.FALSE);
        spinnerProcessor = e0.b.d0.a.P(Boolean.FALSE);
        isShopifyAvailable = u.G(e0.b.t.of(catalogSource.checkCommerceIntegration(brandMavenId))
                .q(backgroundScheduler)
                .h(it -> loadingProcessor.c(Boolean.TRUE))
                .i(it -> loadingProcessor.c(Boolean.FALSE))
                .v());

        // Pairs the brand with the ignored set through BlockedBrandFilter, matching on matrixId
        // rather than mavenId.
        isBlockedFlowable = u.G(e0.b.h.k(brandFlowable, blockedUsersSource.ignoredUsers, BlockedBrandFilter.INSTANCE).q());

        BaseViewModel.bindState(this, Reflection.getOrCreateKotlinClass(BlockViewState.MoreInfo.class), brandFlowable.A(MoreInfoMapper.INSTANCE), ErrorLogger.INSTANCE);

        BaseViewModel.bindState(this, Reflection.getOrCreateKotlinClass(BlockViewState.Header.class), brandFlowable.A(HeaderMapper.INSTANCE), ErrorLogger.INSTANCE);

        BaseViewModel.bindState(this, Reflection.getOrCreateKotlinClass(BlockViewState.BlockBusiness.class), isBlockedFlowable.A(BlockStateMapper.INSTANCE), ErrorLogger.INSTANCE);

        BaseViewModel.bindState(this, Reflection.getOrCreateKotlinClass(BlockViewState.BlockDialog.class),
                dialogPublisher.D(backgroundScheduler),
                ErrorLogger.INSTANCE);
        // Example: available TRUE, loading TRUE, spinner FALSE gives Catalog(true, false); the
        // loading flag is set only when both processors carry TRUE.
        BaseViewModel.bindState(this, Reflection.getOrCreateKotlinClass(BlockViewState.Catalog.class), e0.b.h.l(isShopifyAvailable.D(backgroundScheduler).G(Boolean.TRUE),
                loadingProcessor.D(backgroundScheduler),
                spinnerProcessor.D(backgroundScheduler),
                CatalogCombiner.INSTANCE),
                ErrorLogger.INSTANCE);
        // The block button is hidden for the owner and for the support business itself
        BaseViewModel.bindState(this, Reflection.getOrCreateKotlinClass(BlockViewState.BlockButton.class), businessSource.businesses.A(it ->
                        new BlockViewState.BlockButton(!isUserOwner && !Intrinsics.areEqual(((Contact.Business) it).mavenId, this.brandMavenId))),
                ErrorLogger.INSTANCE);
    }

    /**
     * The confirm dialog's block or unblock button: reads the current blocked flag first, then
     * the current brand. That flag decides whether to unignore or ignore.
     */
    public final void onDialogClosed() {
        e0.b.b toggle = isBlockedFlowable.u().m(isBlocked -> brandFlowable.u().m(new BlockToggleMapper(BlockBrandViewModel.this, (Boolean) isBlocked)));
        execute(toggle);
    }
}
