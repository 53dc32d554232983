/*
 * Each construction starts a push token registration and, if a share id was handed over in the
 * box, starts the product share for it. The share reports through two publishers that the
 * constructor maps into SharedProductError and SharedProductLoading states. Room routing goes two
 * ways: openRoom dispatches a navigation action directly, while openBusinessRoom first finds or
 * creates the direct room with a business.
 */
package app.chat.ui;

import app.campaign.CampaignSourceHolder;
import app.chat.ui.SharedProductState.SharedProductError;
import app.chat.ui.SharedProductState.SharedProductLoading;
import app.common.util.Box;
import app.common.util.ErrorCode;
import app.common.util.ErrorReporter;
import app.common.util.IdentityCompletable;
import app.di.NavigatorConfigurer;
import app.login.session.PushTokenSource;
import app.login.session.SessionPushHolder;
import app.login.session.TokenRegistrationFunction;
import app.mainpage.SetMainPageUseCase;
import app.message.source.IntentActionSender;
import app.message.source.room.RoomRepository;
import app.mvi.BaseViewModel;
import app.mvi.ErrorLogger;
import app.user.profile.BusinessRepository;
import app.user.profile.UserProfileManager;

import com.evdedex.maven.android.R;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.processors.PublishProcessor;

import kotlin.jvm.internal.Reflection;

/**
 * Shares products by their share id and publishes the loading and error states of the share.
 */
public final class ProductItem extends BaseViewModel<SharedProductState> {

    public final UserProfileManager currentUserSource;
    public final IntentActionSender intentsSource;
    public final SetMainPageUseCase setPageUseCase;
    public final BusinessRepository businessSource;
    public final RoomRepository roomSource;
    public final CampaignSourceHolder setProductDataUseCase;

    /**
     * Receives the string resource id of the share error message from shareProduct; the
     * constructor maps it into SharedProductError states.
     */
    public final e0.b.d0.c<Integer> productShareErrorPublisher = new e0.b.d0.c<>();
    /**
     * Receives the loading flags pushed by shareProduct, true from its j callback and false from
     * its f action; the constructor maps them into SharedProductLoading states.
     */
    public final e0.b.d0.c<Boolean> productLoadingPublisher = new e0.b.d0.c<>();

    public ProductItem(
            final SessionPushHolder firebaseMessagingTokenReporter,
            final UserProfileManager currentUserSource,
            final Box<String> shareIdBox,
            final IntentActionSender intentsSource,
            final SetMainPageUseCase setPageUseCase,
            final BusinessRepository businessSource,
            final RoomRepository roomSource,
            final CampaignSourceHolder setProductDataForShareIdQueryUseCase,
            final ErrorReporter middlewareProvider,
            final Scheduler mainThreadScheduler,
            final Scheduler backgroundScheduler,
            final NavigatorConfigurer routingActionsDispatcher
    ) {
        super(
                middlewareProvider,
                mainThreadScheduler,
                backgroundScheduler,
                routingActionsDispatcher
        );

        this.currentUserSource = currentUserSource;
        this.intentsSource = intentsSource;
        this.setPageUseCase = setPageUseCase;
        this.businessSource = businessSource;
        this.roomSource = roomSource;
        setProductDataUseCase = setProductDataForShareIdQueryUseCase;

        // A token from PushTokenSource is handed to TokenRegistrationFunction, and the work is run
        // with the error mapper for PUSHER_REGISTRATION_FAILURE.
        final Completable tokenRegistration = Single.create(PushTokenSource.INSTANCE).flatMapCompletable(new TokenRegistrationFunction(
                firebaseMessagingTokenReporter
        ));
        execute(tokenRegistration, middlewareProvider.errorMapperFor(ErrorCode.PUSHER_REGISTRATION_FAILURE));

        // take is called only after hasValue, so a box without a share id starts no share; when
        // there is one, the share starts before the publishers below are bound to state.
        if (shareIdBox.hasValue()) {
            final String shareId = shareIdBox.take();
            //noinspection ConstantConditions
            shareProduct(shareId);
        }

        // These bindings are made after shareProduct may already have been called above.
        Flowable<SharedProductError> shareErrors =
                productShareErrorPublisher.map(SharedProductError::new);
        BaseViewModel.bindState(this, Reflection.getOrCreateKotlinClass(SharedProductError.class), shareErrors, ErrorLogger.INSTANCE);

        Flowable<SharedProductLoading> loadingStates = productLoadingPublisher.map(SharedProductLoading::new);
        BaseViewModel.bindState(this, Reflection.getOrCreateKotlinClass(SharedProductLoading.class), loadingStates, ErrorLogger.INSTANCE);
    }

    /**
     * Shares the product with the given share id once a valid current user is available.
     * @param shareId The id of the product to be shared
     */
    public final void shareProduct(final String shareId) {
        // The current user stream is mapped by ShareIdExtractor to the user's name and then tested
        // with ShareIdPredicate. The lambda passed to m fetches the product for the shareId
        // argument, not for the value that passed the predicate, and SharedProductLoader on this
        // view model handles the fetched result.
        final Completable shareCompletable =
                e0.b.h.of(currentUserSource.currentUserFlowable)
                        .A(ShareIdExtractor.INSTANCE)
                        .t(ShareIdPredicate.INSTANCE)
                        .u()
                        .m(p0 -> {
                            return setProductDataUseCase.campaignSource.fetchSharedProduct(shareId)
                                    .u()
                                    .m(new SharedProductLoader(ProductItem.this));
                        })
                        .j(p0 -> productLoadingPublisher.c(true))
                        .f(() -> productLoadingPublisher.c(false))
                        .h(p0 -> productShareErrorPublisher.c(R.string.product_share_error_message));

        // Run with IdentityCompletable.INSTANCE as the second argument, unlike the token
        // registration above, which passes an error-code mapper.
        execute(shareCompletable, IdentityCompletable.INSTANCE);
    }

    /** Opens the room with the given id, on top of the main screen. */
    public final void openRoom(final String roomId) {
        // Goes through the same function reference as the rest of the room routing, so a null
        // roomId dispatches nothing.
        new NavigateToBusinessRoomFunction(this).invoke(roomId);
    }

    /**
     * Opens the direct chat with the business with the given maven id, created when there is none
     * yet. A room that can't be found leaves the user on the chats page.
     */
    @SuppressWarnings("unchecked")
    public final void openBusinessRoom(final String mavenId) {
        // The first business emitted for the id becomes a Member, ShareRoomMapper finds or creates
        // the direct business room for it with the maven id as share id, and the resulting room id
        // is looked up in the room repository. Any error along this chain is replaced by the value
        // from FallbackRoomMapper before RoomRouteMapper routes.
        final Completable openRoom = businessSource.observeBusiness(mavenId).firstOrError()
                .map(ShareDetailsMapper.INSTANCE)
                .flatMap(new ShareRoomMapper(this, mavenId))
                .flatMap(roomId -> roomSource.getRoom((String) roomId).firstOrError())
                .onErrorReturn(FallbackRoomMapper.INSTANCE)
                .flatMapCompletable(new RoomRouteMapper(this));
        execute(openRoom);
    }
}
