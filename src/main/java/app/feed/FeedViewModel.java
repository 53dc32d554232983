/*
 * Drives the feed screen. It combines the current user id, the latest location and refresh signals
 * into request parameters, fetches the feed for each set, and merges every response with the saved
 * ids and per-item action states into the RecommendationItems state. An item that is reported or
 * answered shows its new state at once and is marked Unsupported three seconds later, which
 * removes it from the list. Separate flows supply the Avatar, LocationDialog and ShareProduct
 * states. Paging state lives in the shared FeedController: fetchFeed resets it, and loadMore
 * claims it under the controller's lock.
 */
package app.feed;

import app.analytics.events.AnalyticsTracker;
import app.analytics.events.BusinessEventReporter;
import app.campaign.CampaignLinkProvider;
import app.catalog.MessageUtilsKt;
import app.checkout3.FeedResponse;
import app.checkout3.ProductActivity;
import app.common.util.ErrorReporter;
import app.common.util.ItemKind;
import app.common.util.LocationInfo;
import app.di.NavigatorConfigurer;
import app.media.upload.AvatarUrlProvider;
import app.message.source.room.RoomRepository;
import app.mvi.BaseViewModel;
import app.mvi.ErrorLogger;
import e.a.a.a.relay.EventRelay;
import app.user.profile.BusinessRepository;
import app.user.profile.UserProfileManager;
import merged.rx.FlowableUtils;
import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Scheduler;
import io.reactivex.functions.Function;
import io.reactivex.processors.BehaviorProcessor;
import io.reactivex.processors.PublishProcessor;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty1;

public final class FeedViewModel extends BaseViewModel<FeedState> {

    /**
     * Builds the visible feed list from one response, the set of saved ids and the per-id action
     * states. It is tied to a FeedViewModel so that it can reach thumbnailUrlResolver.
     */
    private static final class FeedItemsMapper extends n.u.c.i implements Function3<FeedResponse, Set<String>, Map<String, ItemState>, FeedItems> {
        @Override
        public FeedItems invoke(FeedResponse feedResponse, Set<String> savedIntents, Map<String, ItemState> intentStates) {
            Intrinsics.checkNotNullParameter(feedResponse, "p1");
            Intrinsics.checkNotNullParameter(savedIntents, "p2");
            Intrinsics.checkNotNullParameter(intentStates, "p3");

            FeedViewModel viewModel = (FeedViewModel) this.receiver;
            List<FeedItem> list = new ArrayList<>();

            Iterable<ProductActivity> iterable = feedResponse.feed;

            for (ProductActivity item : iterable) {
                FeedItem feedItem = null;
                if (item instanceof ProductActivity.ProductQuestion) {
                    ProductActivity.ProductQuestion qq = (ProductActivity.ProductQuestion) item;

                    // Questions are looked up by intentId and purchases by productId. An id that
                    // is missing from the map counts as Visible.
                    ItemState itemState = intentStates.get(qq.intentId);
                    if (itemState == null) {
                        itemState = ItemState.Visible.INSTANCE;
                    }
                    // Unsupported items are skipped. This is how an item leaves the feed three
                    // seconds after an action on it.
                    if (!Intrinsics.areEqual(itemState, ItemState.Unsupported.INSTANCE)) {
                        feedItem = new FeedItem.QuestionItem(
                                qq.intentId,
                                qq.question,
                                qq.distance,
                                MessageUtilsKt.formatRelativeTime(new Date(qq.timestamp), ItemKind.FEED),
                                qq.displayImageUrl != null ? qq.displayImageUrl : qq.productImageUrl,
                                viewModel.thumbnailUrlResolver.getAvatarUrl(qq.brandLogoUrl),
                                savedIntents.contains(qq.intentId),
                                qq.brandName != null ? qq.brandName : "",
                                qq.productTitle != null ? qq.productTitle : "",
                                qq.variantTitle,
                                itemState,
                                qq.variantId,
                                qq.brandMavenId,
                                qq.productId);
                    }
                } else if (item instanceof ProductActivity.ProductPurchase) {
                    ProductActivity.ProductPurchase pp = (ProductActivity.ProductPurchase) item;

                    ItemState itemState = intentStates.get(pp.productId);
                    if (itemState == null) {
                        itemState = ItemState.Visible.INSTANCE;
                    }
                    if (!Intrinsics.areEqual(itemState, ItemState.Unsupported.INSTANCE)) {
                        feedItem = new FeedItem.RecentlyPurchasedItem(
                                pp.productId,
                                MessageUtilsKt.formatRelativeTime(new Date(pp.timestamp), ItemKind.FEED),
                                pp.displayImageUrl != null ? pp.displayImageUrl : pp.productImageUrl,
                                savedIntents.contains(pp.productId),
                                pp.productTitle != null ? pp.productTitle : "",
                                viewModel.thumbnailUrlResolver.getAvatarUrl(pp.brandLogoUrl),
                                pp.brandName != null ? pp.brandName : "",
                                itemState,
                                pp.brandMavenId);
                    }
                } else {
                    // Any other ProductActivity subtype throws instead of being skipped, so one
                    // unknown entry fails the mapping of the whole response.
                    throw new NoWhenBranchMatchedException();
                }

                // A null here means the item was Unsupported.
                if (feedItem != null) {
                    list.add(feedItem);
                }
            }

            // Keeps only the first item for each id
            Set<String> ids = new HashSet<>();
            List<FeedItem> distinctItems = new ArrayList<>();
            // Set.add returns false for an id already seen. Items with ids [q1, p1, q1] give [q1,
            // p1], keeping the earlier q1 in its original position.
            for (FeedItem feedItem : list) {
                if (ids.add(feedItem.getId())) {
                    distinctItems.add(feedItem);
                }
            }
            return new FeedItems(distinctItems);
        }

        FeedItemsMapper(FeedViewModel viewModel) {
            super(3, viewModel, FeedViewModel.class, "toItems",
                    "toItems(Lcom/evdedex/maven/android/services/FeedResponse;Ljava/util/Set;Ljava/util/Map;)Lcom/evdedex/maven/android/features/feed/FeedItems;",
                    0);
        }
    }

    /**
     * Combines the user id and the location into the fetch parameters. The Unit from the refresh
     * trigger is accepted only so that each refresh produces a new emission.
     */
    private static final class RecommendationParamsFactory extends n.u.c.i implements Function3<String, LocationInfo, Unit, RecommendationParams> {
        @Override
        public final RecommendationParams invoke(String p1, LocationInfo p2, Unit p3) {
            Intrinsics.checkNotNullParameter(p1, "p1");
            Intrinsics.checkNotNullParameter(p2, "p2");
            Intrinsics.checkNotNullParameter(p3, "p3");
            return new RecommendationParams(p1, p2);
        }

        RecommendationParamsFactory(FeedViewModel viewModel) {
            super(3, viewModel, FeedViewModel.class, "toRecommendationParams",
                    "toRecommendationParams(Ljava/lang/String;Lcom/evdedex/maven/android/utils/LocationInfo;Lkotlin/Unit;)Lcom/evdedex/maven/android/features/feed/RecommendationParams;",
                    0);
        }
    }

    public final BusinessRepository businessSource;
    public final PreferencesHolder feedPreferences;
    /**
     * Holds the paging state (pageCount, isLoading) that fetchFeed resets and loadMore checks.
     */
    public final FeedController feedSource;
    public final RoomRepository roomSource;
    public final AvatarUrlProvider thumbnailUrlResolver;
    public final CampaignLinkProvider getShareIdQueryUseCase;
    public final BusinessEventReporter mavenEventReporter;
    public final Flowable<RecommendationParams> recommendationParamsFlow;
    public final Flowable<FeedResponse> feedResponseFlow;
    public final Flowable<LocationInfo> locationFlow;
    /**
     * True while the location dialog should be shown.
     */
    public final BehaviorProcessor<Boolean> locationShownPublisher;
    public final BehaviorProcessor<LocationInfo> locationPublisher;
    public final BehaviorProcessor<Unit> refreshPublisher;
    /**
     * Latest set of saved ids; an item is flagged as saved when its id is in this set.
     */
    public final BehaviorProcessor<Set<String>> intentIdsPublisher;
    /**
     * Local item actions such as reports; they are merged with answered events into the per-id
     * state map.
     */
    public final PublishProcessor<Pair<String, ItemState>> intentStatePublisher;
    public final PublishProcessor<String> shareProductPublisher;
    public final Flowable<String> userMavenIdFlow;
    /**
     * Background scheduler. Every pipeline observes on it, and it also times the three-second hide
     * delay.
     */
    public final Scheduler scheduler;
    public final AnalyticsTracker analytics;

    /**
     * Starts a fresh load for one user and location at page 0 with a page size of 20. The first
     * page's result is handed to LoadFeedFunction together with the same controller, coordinates
     * and user.
     */
    public static final Flowable<FeedResponse> fetchFeed(FeedViewModel viewModel, String userId, LocationInfo locationInfo) {
        FeedController feedController = viewModel.feedSource;
        // The empty location means that no location is known
        if (locationInfo == LocationInfo.ZERO) {
            locationInfo = null;
        }
        Double latitude = locationInfo != null ? locationInfo.latitude : null;
        Double longitude = locationInfo != null ? locationInfo.longitude : null;
        String str = userId;
        Intrinsics.checkNotNullParameter(str, "userMavenId");
        // Paging starts again at the first page, with no page load pending
        feedController.pageCount = 0;
        feedController.isLoading = false;
        // pageCount++ sends 0 and leaves pageCount at 1 for the next page.
        Flowable<FeedResponse> map = feedController.feedApiService
                .fetchFeed(latitude, longitude, str, feedController.pageCount++, 20)
                .flatMapPublisher(new LoadFeedFunction<>(feedController, latitude, longitude, str));
        Intrinsics.checkNotNullExpressionValue(map, "feedApiService.fetchFeed…          }\n            }");
        return map;
    }

    // A missing location is published as the empty location
    public final void updateLocation(LocationInfo location) {
        locationPublisher.onNext(location != null ? location : LocationInfo.ZERO);
    }

    /**
     * Each call emits Unit even when nothing else has changed. The latest user and location then
     * form new parameters, and switchMap restarts the fetch from page 0. Until a location has been
     * published, the call only updates the stored value.
     */
    public final void refresh() {
        refreshPublisher.onNext(Unit.INSTANCE);
    }

    /** Asks for the next feed page, unless one is already on its way. */
    public final void loadMore() {
        FeedController feedController = this.feedSource;
        // The check and the set happen under the controller's lock, so two quick calls start only
        // one load; fetchFeed clears the flag again. PublishRunnable then runs on the calling
        // thread, outside the lock.
        synchronized (feedController) {
            if (feedController.isLoading) {
                return;
            }
            feedController.isLoading = true;
        }
        new PublishRunnable(feedController).run();
    }

    /** The feed is fetched without a location. */
    public final void publishNoLocation() {
        updateLocation(LocationInfo.ZERO);
    }

    /** Shows the question as reported at once, then reports it; REPORT_INTENT is logged after. */
    public final void reportEmptyIntent(String intentId) {
        // Publishing ReportAction first updates the item at once. The state pipeline then emits
        // Unsupported for the same id three seconds later, which hides the item whether or not the
        // server call has finished.
        Intrinsics.checkNotNullParameter(intentId, "intentId");
        intentStatePublisher.onNext(new Pair<>(intentId, ItemState.Action.ReportAction.INSTANCE));
        execute(feedSource.reportIntent(intentId).doOnComplete(new ReportIntentAction(this)));
    }

    /** Hides the recent purchase productId from this user's feed. */
    public final Completable reportProductImageError(String productId) {
        // Reads the current user id once. firstOrError fails with NoSuchElementException if the
        // user flow completes without a value. Nothing runs until the returned Completable is
        // subscribed.
        return userMavenIdFlow.firstOrError().flatMapCompletable(new RemoveRecentlyPurchasedFunction<>(this, productId));
    }

    /** Hides the question intentId from this user's feed. */
    public final Completable reportIntentError(String intentId) {
        // Same single read of the user id as reportProductImageError, passed to
        // RemoveProductFunction together with the intent id.
        return userMavenIdFlow.firstOrError().flatMapCompletable(new RemoveProductFunction<>(this, intentId));
    }

    /** Opens the chat with the brand, creating it when needed, and sends the product into it. */
    public final Completable loadBrandFeed(String brandMavenId, String productId) {
        // Uses only the first value of the brand's business stream and hands it, together with
        // both ids, to BrandFeedLoader.
        return businessSource.observeBusiness(brandMavenId).firstOrError().flatMapCompletable(new BrandFeedLoader<>(this, brandMavenId, productId));
    }

    /** Reports that the product was shared with a friend from the feed. */
    public final Completable publishProductViewed(String variantTitle, String productTitle, String brandMavenId, String brandName, String productId, String variantId) {
        // The function only checks the string it is given, so the product id serves.
        return (Completable) new ReportProductFunction<>(this, variantTitle, productTitle, brandMavenId, brandName, productId, variantId).apply(productId);
    }

    /**
     * Wires every state pipeline. The order of assignments matters because later flows read fields
     * set above them: scheduler must be set before any observeOn(scheduler), and locationFlow
     * before the combineLatest that uses it.
     */
    public FeedViewModel(UserProfileManager currentUserSource,
                         BusinessRepository businessSource,
                         PreferencesHolder feedPreferences,
                         FeedController feedSource,
                         RoomRepository roomSource,
                         AvatarUrlProvider thumbnailUrlResolver,
                         ErrorReporter middlewareProvider,
                         CampaignLinkProvider getShareIdQueryUseCase,
                         BusinessEventReporter mavenEventReporter,
                         Scheduler mainThreadScheduler,
                         Scheduler backgroundScheduler,
                         NavigatorConfigurer routingActionsDispatcher,
                         EventRelay<Pair<String, ItemState.Action.AnswerAction>> onIntentAnsweredPublisher,
                         AnalyticsTracker analytics) {
        super(middlewareProvider, mainThreadScheduler, backgroundScheduler, routingActionsDispatcher);
        Intrinsics.checkNotNullParameter(currentUserSource, "currentUserSource");
        Intrinsics.checkNotNullParameter(businessSource, "businessSource");
        Intrinsics.checkNotNullParameter(feedPreferences, "feedPreferences");
        Intrinsics.checkNotNullParameter(feedSource, "feedSource");
        Intrinsics.checkNotNullParameter(roomSource, "roomSource");
        Intrinsics.checkNotNullParameter(thumbnailUrlResolver, "thumbnailUrlResolver");
        Intrinsics.checkNotNullParameter(middlewareProvider, "middlewareProvider");
        Intrinsics.checkNotNullParameter(getShareIdQueryUseCase, "getShareIdQueryUseCase");
        Intrinsics.checkNotNullParameter(mavenEventReporter, "mavenEventReporter");
        Intrinsics.checkNotNullParameter(mainThreadScheduler, "mainThreadScheduler");
        Intrinsics.checkNotNullParameter(backgroundScheduler, "backgroundScheduler");
        Intrinsics.checkNotNullParameter(routingActionsDispatcher, "routingActionsDispatcher");
        Intrinsics.checkNotNullParameter(onIntentAnsweredPublisher, "onIntentAnsweredPublisher");
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        this.businessSource = businessSource;
        this.feedPreferences = feedPreferences;
        this.feedSource = feedSource;
        this.roomSource = roomSource;
        this.thumbnailUrlResolver = thumbnailUrlResolver;
        this.getShareIdQueryUseCase = getShareIdQueryUseCase;
        this.mavenEventReporter = mavenEventReporter;
        this.scheduler = backgroundScheduler;
        this.analytics = analytics;
        // Seeded with Unit so that combineLatest does not wait for a first refresh call.
        BehaviorProcessor createDefault = BehaviorProcessor.createDefault(Unit.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(createDefault, "BehaviorProcessor.createDefault(Unit)");
        this.refreshPublisher = createDefault;
        // Starts empty, so no item is flagged as saved until a set is published.
        createDefault = BehaviorProcessor.createDefault(SetsKt.emptySet());
        Intrinsics.checkNotNullExpressionValue(createDefault, "BehaviorProcessor.create…<Set<String>>(emptySet())");
        this.intentIdsPublisher = createDefault;
        PublishProcessor create = PublishProcessor.create();
        Intrinsics.checkNotNullExpressionValue(create, "PublishProcessor.create<Pair<String, ItemState>>()");
        this.intentStatePublisher = create;
        KProperty1 mavenIdProperty = MavenIdProperty.INSTANCE;
        // distinctUntilChanged means that profile updates keeping the same id do not refetch the
        // feed.
        this.userMavenIdFlow = currentUserSource.currentUserFlowable.map(new FunctionWrapper(mavenIdProperty)).distinctUntilChanged();
        // True, meaning show the dialog, until LOCATION_SHOWN is stored;
        // LocationDialogDismissListener stores it when the dialog is dismissed.
        createDefault = BehaviorProcessor.createDefault(!this.feedPreferences.sharedPreferences.getBoolean("LOCATION_SHOWN", false));
        Intrinsics.checkNotNullExpressionValue(createDefault, "BehaviorProcessor.create….shouldRequestLocation())");
        this.locationShownPublisher = createDefault;
        // No seed, so the fetch waits until a location is published.
        BehaviorProcessor create2 = BehaviorProcessor.create();
        Intrinsics.checkNotNullExpressionValue(create2, "BehaviorProcessor.create<LocationInfo>()");
        this.locationPublisher = create2;
        // Repeats of an equal location are dropped, so they do not trigger a refetch.
        Flowable distinctUntilChanged = locationPublisher.observeOn(scheduler).distinctUntilChanged();
        Intrinsics.checkNotNullExpressionValue(distinctUntilChanged, "locationPublisher.observ…r).distinctUntilChanged()");
        this.locationFlow = FlowableUtils.share(distinctUntilChanged);
        PublishProcessor create3 = PublishProcessor.create();
        Intrinsics.checkNotNullExpressionValue(create3, "PublishProcessor.create<String>()");
        this.shareProductPublisher = create3;
        // Emits once the user id, location and refresh each have a value, then again on any
        // change. The location is the gate, since it is the only one of the three without a seed.
        Flowable combineLatest = Flowable.combineLatest(
                this.userMavenIdFlow.observeOn(scheduler),
                locationFlow,
                refreshPublisher.observeOn(scheduler),
                new Function3Wrapper(new RecommendationParamsFactory(this)));
        Intrinsics.checkNotNullExpressionValue(combineLatest, "Flowable.combineLatest(\n…endationParams)\n        )");
        this.recommendationParamsFlow = combineLatest;
        // switchMap drops the previous fetch when new parameters arrive, so an older response
        // cannot be emitted after a newer request has started.
        this.feedResponseFlow = this.recommendationParamsFlow.switchMap(new Function<RecommendationParams, Flowable<FeedResponse>>() {
            @Override
            public Flowable<FeedResponse> apply(RecommendationParams params) {
                Intrinsics.checkNotNullParameter(params, "it");
                return FeedViewModel.fetchFeed(FeedViewModel.this, params.userMavenId, params.locationInfo);
            }
        });
        Flowable map = currentUserSource.currentUserFlowable.map(UserStateMapper.INSTANCE).distinctUntilChanged();
        Intrinsics.checkNotNullExpressionValue(map, "currentUserSource.curren… }.distinctUntilChanged()");
        BaseViewModel.bindState(this, Reflection.getOrCreateKotlinClass(FeedState.Avatar.class), map, ErrorLogger.INSTANCE);
        // Merges local report events with answered events from the relay into one stream of (id,
        // state) pairs. scan starts from an empty map and folds each event into it, emitting the
        // empty map first so the items pipeline need not wait for any action.
        Flowable map2 = Flowable.merge(
                intentStatePublisher.observeOn(scheduler),
                onIntentAnsweredPublisher.getEvents().observeOn(scheduler))
                .flatMap(new Function() {
                    @Override
                    public Object apply(Object o) {
                        Pair event = (Pair) o;
                        Intrinsics.checkNotNullParameter(event, "event");
                        // The item is hidden three seconds after the action on it
                        Flowable hidden = Flowable.just(new Pair<>(event.getFirst(), ItemState.Unsupported.INSTANCE));
                        // startWith emits the event itself first; the Unsupported pair follows
                        // after three seconds on the background scheduler. For example, (q1,
                        // Report) arrives at 0s and (q1, Unsupported) at 3s.
                        return hidden.delay(3L, TimeUnit.SECONDS, FeedViewModel.this.scheduler).startWith(event);
                    }
                }, false, Flowable.bufferSize(), Flowable.bufferSize())
                .scan(MapsKt.emptyMap(), StateReducer.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(map2, "Flowable.merge(\n        …-> currentState + event }");
        map2 = FlowableUtils.share(map2);
        Flowable feedFlow = this.feedResponseFlow.observeOn(scheduler);
        // The one fetch path: the first load and every refresh come from it. Each response is
        // rebuilt from its feed list.
        Flowable map3 = feedFlow.map(FeedResponseCopier.INSTANCE);
        Function3 feedItemsMapper = new FeedItemsMapper(this);
        // A change in any of the three inputs rebuilds the whole list. The feed response must
        // arrive first, because it is the only input without a starting value.
        Flowable combineLatest3 = Flowable.combineLatest(
                map3,
                intentIdsPublisher.observeOn(scheduler),
                map2,
                new Function3Wrapper(feedItemsMapper));
        Flowable map4 = combineLatest3.map(new FunctionWrapper(FeedItemsStateMapper.INSTANCE));
        Intrinsics.checkNotNullExpressionValue(map4, "Flowable.combineLatest(\n…ap(::RecommendationItems)");
        BaseViewModel.bindState(this, Reflection.getOrCreateKotlinClass(FeedState.RecommendationItems.class), map4, ErrorLogger.INSTANCE);
        // The dialog state follows the preference-seeded flag and its later false from dismissal.
        Flowable map5 = locationShownPublisher
                .observeOn(scheduler)
                .map(new FunctionWrapper(LocationDialogStateMapper.INSTANCE));
        Intrinsics.checkNotNullExpressionValue(map5, "showLocationDialogPublis…er).map(::LocationDialog)");
        BaseViewModel.bindState(this, Reflection.getOrCreateKotlinClass(FeedState.LocationDialog.class), map5, ErrorLogger.INSTANCE);
        // Each string pushed to shareProductPublisher becomes a ShareProduct state.
        Flowable map6 = shareProductPublisher
                .observeOn(scheduler)
                .map(new FunctionWrapper(ShareProductStateMapper.INSTANCE));
        Intrinsics.checkNotNullExpressionValue(map6, "shareProductPublisher.ob…uler).map(::ShareProduct)");
        BaseViewModel.bindState(this, Reflection.getOrCreateKotlinClass(FeedState.ShareProduct.class), map6, ErrorLogger.INSTANCE);
    }
}
