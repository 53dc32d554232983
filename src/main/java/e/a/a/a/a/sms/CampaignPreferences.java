/*
 * Reads two campaign values from the given SharedPreferences: the id under "campaign_id_key" and
 * the type under "campaign_type_key".
 */
package e.a.a.a.a.sms;

import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

public final class CampaignPreferences {
    public final SharedPreferences sharedPreferences;

    public CampaignPreferences(SharedPreferences sharedPreferences) {
        Intrinsics.checkNotNullParameter(sharedPreferences, "sharedPreferences");
        this.sharedPreferences = sharedPreferences;
    }

    public final String getCampaignId() {
        String string = this.sharedPreferences.getString("campaign_id_key", null);
        // A missing id becomes "", so this getter never returns null.
        return string != null ? string : "";
    }

    public final String getCampaignType() {
        // Unlike getCampaignId, a missing type comes back as null.
        return this.sharedPreferences.getString("campaign_type_key", null);
    }
}
