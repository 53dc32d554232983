/*
 * Builds a DisplayNamePresenter from a scope. It first derives showPromo from two qualified Box
 * values, then fetches each remaining constructor argument. Most come from the scope itself, while
 * the user profile manager and the room repository come from the scope named SESSION_SCOPE. The
 * schedulers are told apart by the MAIN_SCHEDULER and BACKGROUND_SCHEDULER qualifiers, and the
 * campaign room id box by CAMPAIGN_ROOM_ID_BOX.
 */
package app.displayname;

import app.analytics.events.AnalyticsTracker;
import app.common.util.Box;
import app.common.util.ErrorReporter;
import app.di.NavigatorConfigurer;
import app.mainpage.SetMainPageUseCase;
import app.message.source.room.RoomRepository;
import app.user.profile.UserProfileManager;

import e0.b.s;

import kotlin.jvm.internal.Intrinsics;
import n.u.b.p;
import kotlin.jvm.internal.Reflection;

public final class PresenterDefinition extends n.u.c.k implements p {
    public static final PresenterDefinition INSTANCE = new PresenterDefinition();

    public PresenterDefinition() {
        super(2);
    }

    @Override
    public Object f(Object o, Object o1) {
        i0.b.b.m.a scope = (i0.b.b.m.a) o;
        boolean z;
        // The NEW_USER_BOX value is compared with Boolean.TRUE, so a null or false value counts as
        // not new.
        i0.b.b.k.b newUserQualifier = n.a.a.a.y0.m.o1.c.i0("NEW_USER_BOX");
        // the promo is shown only to new users that have a shared product id
        if (Intrinsics.areEqual((Boolean) ((Box) scope.b(Reflection.getOrCreateKotlinClass(Box.class), newUserQualifier, null)).value, Boolean.TRUE)) {
            i0.b.b.k.b productIdQualifier = n.a.a.a.y0.m.o1.c.i0("KEY_SHARE_PRODUCT_ID_BOX");
            // For example, a new user whose product-id box holds a value gets showPromo true,
            // which hides the back arrow and keeps the screen's back handling from finishing the
            // activity. A user who is not new gets false whatever that box holds.
            z = ((Box) scope.b(Reflection.getOrCreateKotlinClass(Box.class), productIdQualifier, null)).hasValue();
        } else {
            z = false;
        }
        // Resolved through the SESSION_SCOPE scope rather than the given scope, as is the room
        // repository below.
        UserProfileManager currentUserSource = (UserProfileManager) scope.c("SESSION_SCOPE").b(Reflection.getOrCreateKotlinClass(UserProfileManager.class), null, null);
        ErrorReporter middlewareProvider = (ErrorReporter) scope.b(Reflection.getOrCreateKotlinClass(ErrorReporter.class), null, null);
        i0.b.b.k.b mainQualifier = n.a.a.a.y0.m.o1.c.i0("MAIN_SCHEDULER");
        s mainThreadScheduler = (s) scope.b(Reflection.getOrCreateKotlinClass(s.class), mainQualifier, null);
        i0.b.b.k.b backgroundQualifier = n.a.a.a.y0.m.o1.c.i0("BACKGROUND_SCHEDULER");
        s backgroundScheduler = (s) scope.b(Reflection.getOrCreateKotlinClass(s.class), backgroundQualifier, null);
        NavigatorConfigurer routingActionsDispatcher = (NavigatorConfigurer) scope.b(Reflection.getOrCreateKotlinClass(NavigatorConfigurer.class), null, null);
        i0.b.b.k.b campaignQualifier = n.a.a.a.y0.m.o1.c.i0("CAMPAIGN_ROOM_ID_BOX");
        Box campaignRoomIdBox = (Box) scope.b(Reflection.getOrCreateKotlinClass(Box.class), campaignQualifier, null);
        RoomRepository roomSource = (RoomRepository) scope.c("SESSION_SCOPE").b(Reflection.getOrCreateKotlinClass(RoomRepository.class), null, null);
        SetMainPageUseCase setPageUseCase = (SetMainPageUseCase) scope.b(Reflection.getOrCreateKotlinClass(SetMainPageUseCase.class), null, null);
        AnalyticsTracker analytics = (AnalyticsTracker) scope.b(Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), null, null);
        // Arguments go in the constructor's order: the flag, then the profile manager, error
        // reporter, the two schedulers, navigator configurer, campaign box, room repository, page
        // use case and analytics.
        return new DisplayNamePresenter(z, currentUserSource, middlewareProvider, mainThreadScheduler, backgroundScheduler,
                routingActionsDispatcher, campaignRoomIdBox, roomSource, setPageUseCase, analytics);
    }
}
