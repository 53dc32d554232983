package app.checkout.state;

import static app.checkout.PurchaseHost.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import app.checkout.PurchaseHost;
import app.checkout3.PromotionInfoResponse;
import app.checkout3.ShareId;
import app.checkout3.SharedProductData;
import app.checkout3.SharedProductsApi;
import app.common.util.Box;
import app.displayname.SetDisplayNameFragment;
import com.evdedex.maven.android.R;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import e.a.a.a.a.sms.CampaignPreferences;

import io.reactivex.Single;
import kotlin.Unit;
import okhttp3.MediaType;
import okhttp3.ResponseBody;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.qualifier.QualifierKt;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;

import retrofit2.HttpException;
import retrofit2.Response;

/** The promotion code screen of a new user: a known code joins its campaign, an unknown one is refused at the field. */
@RunWith(RobolectricTestRunner.class)
public class PromotionFragmentTest {

    /** The campaign back end: code SPRING belongs to campaign c1 in room !camp:server; others are 404 with code 4041. */
    static final class Campaigns implements SharedProductsApi {
        @Override public e0.b.t<PromotionInfoResponse> promotionCode(String code) {
            if (!code.equals("SPRING")) {
                return e0.b.t.of(Single.error(new HttpException(Response.error(404, ResponseBody.create(MediaType.parse("application/json"), "{\"code\":4041}")))));
            }
            return e0.b.t.of(Single.just(new Gson().fromJson("{\"promotionInfo\":{\"id\":\"c1\",\"type\":\"invite\",\"conversationId\":\"!camp:server\"}}", PromotionInfoResponse.class)));
        }
        @Override public e0.b.h<ShareId> createSharedProducts(SharedProductData data) {
            throw new UnsupportedOperationException();
        }
        @Override public e0.b.h<SharedProductData> getSharedProduct(String shareId) {
            throw new UnsupportedOperationException();
        }
    }

    @After
    public void tearDown() {
        PurchaseHost.stop();
    }

    @Test
    public void aKnownCodeJoinsItsCampaignAndAnUnknownOneIsRefusedAtTheField() throws Exception {
        PurchaseHost host = new PurchaseHost().fake(SharedProductsApi.class, new Campaigns()).start(false);
        View screen = host.go(router -> { router.showPromotion(); return Unit.INSTANCE; }).requireView();
        View next = screen.findViewById(R.id.promotion_fragment_continue_button);
        TextInputLayout field = screen.findViewById(R.id.promotion_fragment_input_container);
        type(screen, R.id.promotion_fragment_input, " ");
        host.top();
        assertFalse(next.isEnabled());

        type(screen, R.id.promotion_fragment_input, "WINTER");
        host.top();
        next.performClick();
        host.top();
        assertEquals(screen.getContext().getString(R.string.promotion_code_invalid_code_error_message), String.valueOf(field.getError()));
        assertFalse(next.isEnabled());

        type(screen, R.id.promotion_fragment_input, "SPRING");
        host.top();
        assertNull(field.getError());
        assertTrue(next.isEnabled());
        next.performClick();
        assertTrue(String.valueOf(host.top()), host.top() instanceof SetDisplayNameFragment);
        CampaignPreferences campaign = KoinJavaComponent.get(CampaignPreferences.class);
        Box<?> room = KoinJavaComponent.get(Box.class, QualifierKt.named("CAMPAIGN_ROOM_ID_BOX"));
        assertEquals("c1 invite !camp:server", campaign.getCampaignId() + " " + campaign.getCampaignType() + " " + room.value);
    }
}
