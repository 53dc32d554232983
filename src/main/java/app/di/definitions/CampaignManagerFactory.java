/*
 * Resolves the login flow's collaborators and passes them by position to the LoginController
 * constructor. Two of them are Box values of the same class, told apart only by the qualifiers
 * built from CAMPAIGN_ROOM_ID_BOX and NEW_USER_BOX. The Application is the value of c.d(scope),
 * not a typed lookup.
 */
package app.di.definitions;

import android.app.Application;

import app.analytics.events.AnalyticsTracker;
import e.a.a.a.a.sms.CampaignPreferences;
import app.login.session.LoginController;
import app.login.session.SessionScopeHolder;
import app.session.credentials.LoginRepository;
import app.session.credentials.CredentialsStore;
import app.common.util.Box;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;

/**
 * Assembles LoginController from eight dependencies resolved in the receiving scope.
 */
public final class CampaignManagerFactory extends Lambda implements Function2 {
    public static final app.di.definitions.CampaignManagerFactory INSTANCE = new app.di.definitions.CampaignManagerFactory();

    public CampaignManagerFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Local names differ from their types (credentialsProvider holds a LoginRepository); the
        // constructor matches arguments by position, so the argument order below is what decides
        // each role.
        LoginRepository credentialsProvider = (LoginRepository) scope.get(Reflection.getOrCreateKotlinClass(LoginRepository.class), null, null);
        CredentialsStore credentialsStore = (CredentialsStore) scope.get(Reflection.getOrCreateKotlinClass(CredentialsStore.class), null, null);
        SessionScopeHolder sessionStorage = (SessionScopeHolder) scope.get(Reflection.getOrCreateKotlinClass(SessionScopeHolder.class), null, null);
        Application application = n.a.a.a.y0.m.o1.c.d(scope);
        Qualifier campaignRoomIdQualifier = n.a.a.a.y0.m.o1.c.i0("CAMPAIGN_ROOM_ID_BOX");
        // Without a qualifier both Box lookups would request the same definition; the two
        // qualifiers keep the campaign room id box and the new-user box apart.
        Box campaignRoomIdBox = (Box) scope.get(Reflection.getOrCreateKotlinClass(Box.class), campaignRoomIdQualifier, null);
        CampaignPreferences campaignPreferences = (CampaignPreferences) scope.get(Reflection.getOrCreateKotlinClass(CampaignPreferences.class), null, null);
        Qualifier newUserQualifier = n.a.a.a.y0.m.o1.c.i0("NEW_USER_BOX");
        Box newUserBox = (Box) scope.get(Reflection.getOrCreateKotlinClass(Box.class), newUserQualifier, null);
        AnalyticsTracker analyticsService = (AnalyticsTracker) scope.get(Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), null, null);
        // Both Box arguments have the raw type Box, so swapping them would still compile but would
        // give each box the other's role.
        return new LoginController(credentialsProvider, credentialsStore, sessionStorage, application, campaignRoomIdBox, campaignPreferences, newUserBox, analyticsService);
    }
}
