package app.di.definitions;

import android.app.Application;

import app.analytics.AnalyticsService;
import e.a.a.a.a.sms.CampaignPreferences;
import app.login.session.DefaultSessionScopeManager;
import app.session.SessionStorage;
import app.session.credentials.CredentialsProvider;
import app.session.credentials.CredentialsStore;
import app.common.util.Box;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;

/**
 * Assembles DefaultSessionScopeManager from eight dependencies resolved in the receiving scope.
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
        CredentialsProvider credentialsProvider = (CredentialsProvider) scope.get(Reflection.getOrCreateKotlinClass(CredentialsProvider.class), null, null);
        CredentialsStore credentialsStore = (CredentialsStore) scope.get(Reflection.getOrCreateKotlinClass(CredentialsStore.class), null, null);
        SessionStorage sessionStorage = (SessionStorage) scope.get(Reflection.getOrCreateKotlinClass(SessionStorage.class), null, null);
        Application application = n.a.a.a.y0.m.o1.c.d(scope);
        Qualifier campaignRoomIdQualifier = n.a.a.a.y0.m.o1.c.i0("CAMPAIGN_ROOM_ID_BOX");
        // The two Box definitions are told apart only by qualifier: "CAMPAIGN_ROOM_ID_BOX" here
        // and "NEW_USER_BOX" below. Both are raw Box, so swapping the qualifiers still compiles
        // but hands each box to the other's slot.
        Box campaignRoomIdBox = (Box) scope.get(Reflection.getOrCreateKotlinClass(Box.class), campaignRoomIdQualifier, null);
        CampaignPreferences campaignPreferences = (CampaignPreferences) scope.get(Reflection.getOrCreateKotlinClass(CampaignPreferences.class), null, null);
        Qualifier newUserQualifier = n.a.a.a.y0.m.o1.c.i0("NEW_USER_BOX");
        Box newUserBox = (Box) scope.get(Reflection.getOrCreateKotlinClass(Box.class), newUserQualifier, null);
        AnalyticsService analyticsService = (AnalyticsService) scope.get(Reflection.getOrCreateKotlinClass(AnalyticsService.class), null, null);
        // Argument order must match the constructor. The two Box arguments share a type, so the
        // compiler will not catch them being misordered.
        return new DefaultSessionScopeManager(credentialsProvider, credentialsStore, sessionStorage, application, campaignRoomIdBox, campaignPreferences, newUserBox, analyticsService);
    }
}
