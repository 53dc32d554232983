/*
 * Listens for SMS Retriever broadcasts and passes the consent intent of a successful one to the
 * callback. Null intents, other actions and non-success statuses are ignored.
 */
package e.a.a.a.a.sms

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status

class SmsConsentReceiver(
    private val onOneTimeConsentSuccess: (Intent) -> Unit
) : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent == null || SmsRetriever.SMS_RETRIEVED_ACTION != intent.action) {
            return
        }

        val bundle = intent.extras
        // The extras bundle and its status are required here. If either is missing, the !! throws
        // NullPointerException.
        val status = bundle!![SmsRetriever.EXTRA_STATUS] as Status?
        if (CommonStatusCodes.SUCCESS != status!!.statusCode) {
            return
        }

        // Hand the consent intent delivered with the broadcast to the callback.
        val consentIntent = bundle.getParcelable<Intent>(SmsRetriever.EXTRA_CONSENT_INTENT)
        // A successful broadcast must carry the consent intent, or this !! throws.
        onOneTimeConsentSuccess(consentIntent!!)
    }
}
