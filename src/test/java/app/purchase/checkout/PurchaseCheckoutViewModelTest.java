package app.purchase.checkout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import app.checkout.GiftCard;
import app.checkout.Promotion;
import app.checkout3.CheckoutBackEnd;
import com.evdedex.maven.android.R;
import okhttp3.MediaType;
import okhttp3.ResponseBody;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import retrofit2.HttpException;
import retrofit2.Response;

/** The gift card and promotion inputs of the discount screen, through the checkout repository. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PurchaseCheckoutViewModelTest {

    private static final String TOTALS = "\"totalPrice\":20.0,\"paymentDue\":15.0,\"totalTax\":0.0";

    private final CheckoutBackEnd backEnd = new CheckoutBackEnd();
    private PurchaseCheckoutViewModel viewModel;

    @Before
    public void setUp() {
        backEnd.startBuyNow(true);
        viewModel = new PurchaseCheckoutViewModel(backEnd.repository(), backEnd.store, backEnd.errors, backEnd.now, backEnd.now, block -> { });
    }

    private DiscountInputViewState shown(Class<? extends DiscountViewState> input) {
        return viewModel.viewStates.get(n.u.c.v_2.a(input)).Q().discountInputViewState;
    }

    private static void click(DiscountInputViewState state) {
        if (state.action instanceof DiscountInputModel.Action.ApplyAction) {
            ((DiscountInputModel.Action.ApplyAction) state.action).getOnApplyActionClick().invoke();
        } else {
            ((DiscountInputModel.Action.DeleteAction) state.action).getOnDeleteActionClick().invoke();
        }
    }

    @Test
    public void aGiftCardIsAppliedShownByItsLastFourAndRemoved() {
        assertSame(DiscountInputModel.Action.DismissAction.INSTANCE, shown(DiscountViewState.GiftCardState.class).action);
        viewModel.giftCardCodeSubject.c("GIFT1234ABCD");
        backEnd.answers.put("addGiftCards", "{\"giftCards\":[{\"amountUsed\":\"5.00\",\"lastCharacters\":\"ABCD\"}]," + TOTALS + "}");

        click(shown(DiscountViewState.GiftCardState.class));

        DiscountInputViewState applied = shown(DiscountViewState.GiftCardState.class);
        assertEquals(new DiscountInputModel.Input.AppliedInput("ABCD", R.drawable.ic_action_gift_24dp,
                new DiscountInputModel.AppliedText.GiftCardAppliedText(R.string.gift_card_applied_text)), applied.input);
        assertEquals(15.0, backEnd.store.observePrice().i().paymentDue, 0.0);
        backEnd.answers.put("deleteGiftCards", "{\"giftCards\":[]," + TOTALS.replace("15.0", "20.0") + "}");

        click(applied);

        assertTrue(backEnd.calls.contains("deleteGiftCards [brand, token]"));
        assertSame(GiftCard.EMPTY, backEnd.store.observeGiftCard().i());
        assertSame(DiscountInputModel.Input.IdleInput.INSTANCE, shown(DiscountViewState.GiftCardState.class).input);
    }

    @Test
    public void aRejectedGiftCardShowsTheReasonTheServerGave() {
        viewModel.giftCardCodeSubject.c("OLDCARD");
        backEnd.answers.put("addGiftCards", new HttpException(Response.error(422, ResponseBody.create(MediaType.parse("application/json"),
                "{\"errors\":{\"gift_cards\":[{\"code\":[\"gift_card_expired\"]}]}}"))));

        click(shown(DiscountViewState.GiftCardState.class));

        assertEquals(new DiscountInputModel.Input.ErrorInput(R.string.gift_card_expired_error, null), shown(DiscountViewState.GiftCardState.class).input);
        assertSame(GiftCard.EMPTY, backEnd.store.observeGiftCard().i());
    }

    @Test
    public void aPromotionIsAppliedWithItsLabelAndRemovingItDeletesTheDiscountCodes() {
        viewModel.promotionCodeSubject.c("SAVE5");
        backEnd.answers.put("addDiscountCodes", "{\"appliedDiscount\":{\"amount\":5.0,\"label\":\"5 off\",\"applicable\":true}," + TOTALS + "}");

        click(shown(DiscountViewState.PromotionState.class));

        DiscountInputViewState applied = shown(DiscountViewState.PromotionState.class);
        assertEquals(new DiscountInputModel.Input.AppliedInput("SAVE5", R.drawable.ic_promotion_24_px,
                new DiscountInputModel.AppliedText.PromotionAppliedText(R.string.promotion_applied_text, "5 off")), applied.input);
        backEnd.answers.put("deleteDiscountCodes", "{" + TOTALS.replace("15.0", "20.0") + "}");

        click(applied);

        assertEquals("deleteDiscountCodes [brand, token]", backEnd.calls.get(backEnd.calls.size() - 1));
        assertSame(Promotion.EMPTY, backEnd.store.observePromotion().i());
        assertEquals(20.0, backEnd.store.observePrice().i().paymentDue, 0.0);
        assertSame(DiscountInputModel.Input.IdleInput.INSTANCE, shown(DiscountViewState.PromotionState.class).input);
    }

    @Test
    public void aPromotionForNoneOfTheProductsIsTakenOffAgainAndSaidSo() {
        viewModel.promotionCodeSubject.c("SHOES");
        backEnd.answers.put("addDiscountCodes", "{\"appliedDiscount\":{\"amount\":0.0,\"applicable\":false}," + TOTALS + "}");
        backEnd.answers.put("deleteDiscountCodes", "{" + TOTALS + "}");

        click(shown(DiscountViewState.PromotionState.class));

        assertTrue(backEnd.calls.contains("deleteDiscountCodes [brand, token]"));
        assertEquals(new DiscountInputModel.Input.ErrorInput(R.string.discount_promotion_code_error_message, "SHOES"),
                shown(DiscountViewState.PromotionState.class).input);
        assertSame(Promotion.EMPTY, backEnd.store.observePromotion().i());
    }
}
