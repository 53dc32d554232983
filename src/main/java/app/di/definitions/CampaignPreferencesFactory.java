/*
 * Opens the private SharedPreferences file named CAMPAIGN_PREFERENCES through the object
 * c.e(scope) returns, and wraps it in a new CampaignPreferences.
 */
package app.di.definitions;

import android.content.SharedPreferences;

import e.a.a.a.a.sms.CampaignPreferences;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.scope.Scope;

public final class CampaignPreferencesFactory extends Lambda implements Function2 {
    public static final app.di.definitions.CampaignPreferencesFactory INSTANCE = new app.di.definitions.CampaignPreferencesFactory();

    public CampaignPreferencesFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Mode 0 is Context.MODE_PRIVATE. The file is separate from APP_PREFERENCES and
        // FEED_PREFERENCES, so campaign keys cannot collide with keys in those stores.
        SharedPreferences sharedPreferences = n.a.a.a.y0.m.o1.c.e(scope).getSharedPreferences("CAMPAIGN_PREFERENCES", 0);
        // A null preferences object throws NullPointerException here instead of reaching
        // CampaignPreferences.
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "androidContext().getShar…ES, Context.MODE_PRIVATE)");
        return new CampaignPreferences(sharedPreferences);
    }
}
