/*
 * Gathers fourteen dependencies and builds a FeedViewModel from them. Five are looked up in the
 * scope returned by scope.c("SESSION_SCOPE"), and the other nine through scope.b on the given
 * scope. Two of the nine share type s and are told apart by named qualifiers. ModuleRegistration
 * registers INSTANCE as the FeedViewModel definition.
 */
package app.feed;

import app.analytics.events.AnalyticsTracker;
import app.analytics.events.BusinessEventReporter;
import app.campaign.CampaignLinkProvider;
import app.common.util.ErrorReporter;
import app.di.NavigatorConfigurer;
import app.media.upload.AvatarUrlProvider;
import app.message.source.room.RoomRepository;
import e.a.a.a.relay.EventRelay;
import app.user.profile.BusinessRepository;
import app.user.profile.UserProfileManager;
import e0.b.s;
import i0.b.b.m.a;
import kotlin.jvm.internal.Intrinsics;
import n.u.b.p;
import n.u.c.k;
import kotlin.jvm.internal.Reflection;

/**
 * Builds a FeedViewModel from the dependency scope. The parameters argument is passed to Intrinsics.checkNotNullParameter but
 * otherwise unused.
 */
public final class SessionScopeFactory extends k implements p {
    public static final SessionScopeFactory INSTANCE = new SessionScopeFactory();

    public SessionScopeFactory() {
        super(2);
    }

    @Override
    public Object f(Object obj, Object obj2) {
        a scope = (a) obj;
        i0.b.b.j.a parameters = (i0.b.b.j.a) obj2;
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // UserProfileManager, RoomRepository, BusinessRepository, AvatarUrlProvider and
        // BusinessEventReporter are the only lookups that go through scope.c("SESSION_SCOPE")
        // first.
        UserProfileManager userProfileManager = (UserProfileManager) scope.c("SESSION_SCOPE").b(Reflection.getOrCreateKotlinClass(UserProfileManager.class), null, null);
        FeedController feedController = (FeedController) scope.b(Reflection.getOrCreateKotlinClass(FeedController.class), null, null);
        PreferencesHolder preferencesHolder = (PreferencesHolder) scope.b(Reflection.getOrCreateKotlinClass(PreferencesHolder.class), null, null);
        ErrorReporter errorReporter = (ErrorReporter) scope.b(Reflection.getOrCreateKotlinClass(ErrorReporter.class), null, null);
        // Both schedulers have the same type s, so only the qualifiers made by c.i0 from
        // MAIN_SCHEDULER and BACKGROUND_SCHEDULER keep them apart; swapping the strings would swap
        // the two scheduler arguments given to FeedViewModel.
        i0.b.b.k.b mainQualifier = n.a.a.a.y0.m.o1.c.i0("MAIN_SCHEDULER");
        s mainScheduler = (s) scope.b(Reflection.getOrCreateKotlinClass(s.class), mainQualifier, null);
        i0.b.b.k.b backgroundQualifier = n.a.a.a.y0.m.o1.c.i0("BACKGROUND_SCHEDULER");
        s backgroundScheduler = (s) scope.b(Reflection.getOrCreateKotlinClass(s.class), backgroundQualifier, null);
        NavigatorConfigurer navigatorConfigurer = (NavigatorConfigurer) scope.b(Reflection.getOrCreateKotlinClass(NavigatorConfigurer.class), null, null);
        EventRelay eventRelay = (EventRelay) scope.b(Reflection.getOrCreateKotlinClass(EventRelay.class), null, null);
        RoomRepository roomRepository = (RoomRepository) scope.c("SESSION_SCOPE").b(Reflection.getOrCreateKotlinClass(RoomRepository.class), null, null);
        BusinessRepository businessRepository = (BusinessRepository) scope.c("SESSION_SCOPE").b(Reflection.getOrCreateKotlinClass(BusinessRepository.class), null, null);
        AvatarUrlProvider avatarUrlProvider = (AvatarUrlProvider) scope.c("SESSION_SCOPE").b(Reflection.getOrCreateKotlinClass(AvatarUrlProvider.class), null, null);
        CampaignLinkProvider campaignLinkProvider = (CampaignLinkProvider) scope.b(Reflection.getOrCreateKotlinClass(CampaignLinkProvider.class), null, null);
        BusinessEventReporter businessEventReporter = (BusinessEventReporter) scope.c("SESSION_SCOPE").b(Reflection.getOrCreateKotlinClass(BusinessEventReporter.class), null, null);
        AnalyticsTracker analyticsTracker = (AnalyticsTracker) scope.b(Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), null, null);
        // FeedViewModel takes its arguments by position, in an order unlike the lookups above; for
        // example, businessRepository is fetched tenth but passed second, so each argument's place
        // must follow the constructor.
        return new FeedViewModel(userProfileManager, businessRepository, preferencesHolder, feedController, roomRepository, avatarUrlProvider, errorReporter, campaignLinkProvider, businessEventReporter, mainScheduler, backgroundScheduler, navigatorConfigurer, eventRelay, analyticsTracker);
    }
}
