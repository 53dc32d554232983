package app.code.validation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import app.common.util.SignedInHost;
import com.evdedex.maven.android.R;
import com.evdedex.maven.android.activities.MainActivity;
import com.evdedex.maven.android.activities.start.StartActivity;

import java.time.Duration;

import launcher.Launcher;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** The SMS code screen of the start, on the back end's stand-in and its SMS gateway. */
@RunWith(RobolectricTestRunner.class)
public class CodeValidationFragmentTest {

    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stop();
    }

    @Test
    public void aWrongCodeIsRefusedAndResetAndResendTextsANewCodeThatOpensTheMainScreen() throws Exception {
        StartActivity start = SignedInHost.launch();
        String typed = SignedInHost.newNumber();
        String number = "+1" + typed.replaceAll("[^0-9]", "");
        SignedInHost.enterNumber(start, typed);
        TextView pin = start.findViewById(R.id.codevalidation_pin);
        assertEquals("We sent a code to +1-202-555-" + number.substring(8), ((TextView) start.findViewById(R.id.codevalidation_sent_to)).getText().toString());
        String first = SignedInHost.smsCode(number);

        // Five digits are not sent; six are.
        SignedInHost.enterCode(start, first.substring(0, 5));
        assertEquals(View.INVISIBLE, start.findViewById(R.id.codevalidation_error).getVisibility());
        String wrong = first.equals("000000") ? "111111" : "000000";
        SignedInHost.enterCode(start, wrong);
        assertEquals("", pin.getText().toString());
        assertTrue(pin.isEnabled());
        assertEquals(View.VISIBLE, start.findViewById(R.id.codevalidation_error).getVisibility());

        int sent = ShadowLog.getLogsForTag("SmsGateway").size();
        start.findViewById(R.id.codevalidation_resend).performClick();
        Launcher.runFor(Duration.ofMillis(500));
        assertEquals(sent + 1, ShadowLog.getLogsForTag("SmsGateway").size());
        SignedInHost.enterCode(start, SignedInHost.smsCode(number));
        assertEquals(View.INVISIBLE, start.findViewById(R.id.codevalidation_error).getVisibility());
        MainActivity main = SignedInHost.next(start, MainActivity.class);
        assertTrue(main.getSupportFragmentManager().getFragments().size() > 0);
    }
}
