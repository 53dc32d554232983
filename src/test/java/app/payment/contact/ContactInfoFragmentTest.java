package app.payment.contact;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.view.View;
import android.widget.TextView;

import app.analytics.events.AnalyticsTracker;
import app.checkout.CheckoutStore;
import app.checkout3.CheckoutBackEnd;
import app.view.layout.ChatViewModel;
import com.evdedex.maven.android.R;
import com.google.android.material.textfield.TextInputLayout;
import io.reactivex.schedulers.Schedulers;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import okhttp3.MediaType;
import okhttp3.ResponseBody;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContextExtKt;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import retrofit2.HttpException;
import retrofit2.Response;

/** The contact e-mail screen: only an address that the form and the shop accept is saved to the checkout. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ContactInfoFragmentTest {

    private final CheckoutBackEnd backEnd = new CheckoutBackEnd();
    private final List<String> routes = new ArrayList<>();

    @After
    public void tearDown() {
        GlobalContextExtKt.stopKoin();
    }

    @Test
    public void anEmailIsSavedOnlyWhenTheFormAndTheShopAcceptIt() {
        CheckoutStore store = backEnd.startBuyNow(true);
        View screen = CheckoutBackEnd.show(new ContactInfoFragment(), new ContactInfoPresenter(store, backEnd.payments, backEnd.errors,
                Schedulers.trampoline(), Schedulers.trampoline(), CheckoutBackEnd.router(routes), CheckoutBackEnd.recorder(AnalyticsTracker.class, new ArrayList<>())),
                new ChatViewModel());
        TextView email = screen.findViewById(R.id.payment_contact_info_email);
        TextInputLayout wrapper = screen.findViewById(R.id.payment_contact_info_email_wrapper);
        View save = screen.findViewById(R.id.call_to_action_primary_button);
        String notValid = screen.getResources().getString(R.string.payment_contact_info_not_valid_email);
        assertNull(wrapper.getError());

        email.setText("ada@");
        save.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(notValid, String.valueOf(wrapper.getError()));
        assertFalse(backEnd.calls.stream().anyMatch(call -> call.startsWith("updateCustomer")));

        // The shop refuses it: the same error, nothing saved.
        wrapper.setError(null);
        backEnd.answers.put("updateCustomer", new HttpException(Response.error(422, ResponseBody.create(MediaType.parse("application/json"),
                "{\"errors\":{\"email\":[\"invalid\"]}}"))));
        email.setText("ada@example.com");
        save.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(notValid, String.valueOf(wrapper.getError()));
        assertEquals(Collections.emptyList(), routes);

        backEnd.answers.remove("updateCustomer");
        email.setText("ada@lovelace.example");
        save.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(2, backEnd.calls.stream().filter(call -> call.equals("updateCustomer [brand, token]")).count());
        assertEquals("ada@lovelace.example", store.observeEmail().i());
        assertEquals(Collections.singletonList("goBack"), routes);
    }
}
