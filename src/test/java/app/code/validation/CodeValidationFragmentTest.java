/*
 * Tests the SMS code step of sign-up against the back end's SMS gateway, whose sent codes are read
 * back from Robolectric's log under the tag SmsGateway. One test types a short code, then a wrong
 * one, then resends and types the new code. The other hands the code to the app through the SMS
 * consent broadcast instead of typing it. Both start from a newly typed number from enterNewNumber
 * and end once StartActivity starts MainActivity.
 */
package app.code.validation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import app.common.util.SignedInHost;
import com.evdedex.maven.android.R;
import com.evdedex.maven.android.activities.MainActivity;
import com.evdedex.maven.android.activities.start.StartActivity;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.Status;

import java.time.Duration;

import launcher.Launcher;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** The SMS code screen of the start, on the back end's stand-in and its SMS gateway. */
@RunWith(RobolectricTestRunner.class)
public class CodeValidationFragmentTest {

    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stop();
    }

    /** Enters a number no one has signed up with; returns it as the SMS gateway writes it. */
    private static String enterNewNumber(StartActivity start) throws InterruptedException {
        // Each call to newNumber gives a different number, so no earlier sign-up in the run owns
        // it.
        String typed = SignedInHost.newNumber();
        SignedInHost.enterNumber(start, typed);
        // Stripping the punctuation and adding +1 gives the form that smsCode matches. For
        // example, "(202) 555-9001" becomes "+12025559001".
        return "+1" + typed.replaceAll("[^0-9]", "");
    }

    @Test
    public void aWrongCodeIsRefusedAndResetAndResendTextsANewCodeThatOpensTheMainScreen() throws Exception {
        StartActivity start = SignedInHost.launch();
        String number = enterNewNumber(start);
        TextView pin = start.findViewById(R.id.codevalidation_pin);
        // "+1202555" is eight characters, so substring(8) is the last four digits. For
        // "+12025559001", the screen is expected to read "We sent a code to +1-202-555-9001".
        assertEquals("We sent a code to +1-202-555-" + number.substring(8), ((TextView) start.findViewById(R.id.codevalidation_sent_to)).getText().toString());
        // smsCode returns the latest code logged for the number, so this read comes before the
        // resend logs a newer one.
        String first = SignedInHost.smsCode(number);

        // Five digits are not sent; six are.
        SignedInHost.enterCode(start, first.substring(0, 5));
        assertEquals(View.INVISIBLE, start.findViewById(R.id.codevalidation_error).getVisibility());
        // The wrong code is "000000" unless that happens to be the real code, in which case it is
        // "111111".
        String wrong = first.equals("000000") ? "111111" : "000000";
        SignedInHost.enterCode(start, wrong);
        // A refused code clears the field and leaves it enabled, so the user can type again.
        assertEquals("", pin.getText().toString());
        assertTrue(pin.isEnabled());
        assertEquals(View.VISIBLE, start.findViewById(R.id.codevalidation_error).getVisibility());

        // Counting the gateway's log entries before the resend proves that exactly one more SMS
        // goes out.
        int sent = ShadowLog.getLogsForTag("SmsGateway").size();
        start.findViewById(R.id.codevalidation_resend).performClick();
        Launcher.runFor(Duration.ofMillis(500));
        assertEquals(sent + 1, ShadowLog.getLogsForTag("SmsGateway").size());
        // Read after the resend, the latest logged code is the resent one.
        SignedInHost.enterCode(start, SignedInHost.smsCode(number));
        assertEquals(View.INVISIBLE, start.findViewById(R.id.codevalidation_error).getVisibility());
        // next polls for up to five seconds for a started MainActivity, creates it, and moves
        // StartActivity through pause and stop.
        MainActivity main = SignedInHost.next(start, MainActivity.class);
        assertTrue(main.getSupportFragmentManager().getFragments().size() > 0);
    }

    @Test
    public void theCodeSharedFromItsSmsOpensTheMainScreen() throws Exception {
        StartActivity start = SignedInHost.launch();
        String number = enterNewNumber(start);

        // Play services hands the received SMS to the app; the user consents to share it.
        Intent consent = new Intent("com.google.android.gms.auth.api.phone.USER_CONSENT");
        // The permission is granted so that the app accepts the SMS_RETRIEVED broadcast as one
        // sent by Play services.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(SmsRetriever.SEND_PERMISSION);
        start.sendBroadcast(new Intent(SmsRetriever.SMS_RETRIEVED_ACTION)
                .putExtra(SmsRetriever.EXTRA_STATUS, Status.RESULT_SUCCESS)
                .putExtra(SmsRetriever.EXTRA_CONSENT_INTENT, consent));
        Launcher.runFor(Duration.ofMillis(300));
        // The consent intent is answered with RESULT_OK and an SMS text that begins with the code,
        // in the same form the gateway logs it.
        shadowOf(start).receiveResult(consent, Activity.RESULT_OK,
                new Intent().putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, SignedInHost.smsCode(number) + " : is your Maven verification code"));
        // The second of running gives the app time to take the code from the message and submit
        // it.
        Launcher.runFor(Duration.ofSeconds(1));

        assertEquals(View.INVISIBLE, start.findViewById(R.id.codevalidation_error).getVisibility());
        SignedInHost.next(start, MainActivity.class);
    }
}
