/*
 * Keeps the checkout discount section as two independent streams, one for the gift card row and
 * one for the promotion row, bound into BaseViewModel state as GiftCardState and PromotionState.
 * Each row has a code subject, a loading subject and an error subject that the helper classes in
 * this package write to. The constructor joins the store's observed gift card or promotion with
 * the row's code subject into a zip, then pairs each zip with that row's error and loading
 * subjects in a state combiner. All wiring happens in the constructor, and no other method is
 * declared here.
 */
package app.purchase.checkout;

import app.checkout.CheckoutStore;
import app.checkout.rx.CheckoutRepository;
import app.common.util.ErrorReporter;
import app.di.NavigatorConfigurer;
import app.mvi.BaseViewModel;
import app.mvi.ErrorLogger;
import app.retry.BiFunctionWrapper;
import app.purchase.checkout.DiscountViewState.GiftCardState;
import app.purchase.checkout.DiscountViewState.PromotionState;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class PurchaseCheckoutViewModel extends BaseViewModel<DiscountViewState>
{
    /**
     * RemoveGiftCardReference reads this to call removeGiftCard.
     */
    public final CheckoutRepository checkoutHelper;
    /**
     * The gift card loading flag: the started consumers send TRUE, and
     * GiftCardLoadingFinishedAction and GiftCardRemovalFinishedAction send FALSE.
     */
    public final e0.b.d0.c<Boolean> loadingSubject;
    /**
     * The gift card code, to which GiftCardRemovalFinishedAction sends the "NULL_CODE" marker.
     */
    public final e0.b.d0.a<String> giftCardCodeSubject;
    /**
     * Message resources from GiftCardErrorSink; GiftCardStateCombiner treats -1 as no error.
     */
    public final e0.b.d0.c<Integer> errorMessageSubject;
    /**
     * The promotion loading flag, set by the promotion started consumers and by the finished and
     * removal actions.
     */
    public final e0.b.d0.c<Boolean> promotionLoadingSubject;
    /**
     * The promotion code, to which PromotionRemovalFinishedAction sends "NULL_CODE".
     */
    public final e0.b.d0.a<String> promotionCodeSubject;
    /**
     * Message resources from PromotionErrorSink and PromotionNotApplicableHandler.
     */
    public final e0.b.d0.c<Integer> promotionErrorSubject;

    public PurchaseCheckoutViewModel(final CheckoutRepository checkoutHelper, final CheckoutStore purchaseFlowContext, final ErrorReporter middlewareProvider, final e0.b.s backgroundScheduler, final e0.b.s mainScheduler, final NavigatorConfigurer routingActionsDispatcher) {
        // Java runs the super call first, so super receives these arguments, in a different order
        // from their declaration here, before the null checks below.
        super(middlewareProvider, mainScheduler, backgroundScheduler, routingActionsDispatcher);
        Intrinsics.checkNotNullParameter(checkoutHelper, "checkoutHelper");
        Intrinsics.checkNotNullParameter(purchaseFlowContext, "purchaseFlowContext");
        Intrinsics.checkNotNullParameter(middlewareProvider, "middlewareProvider");
        Intrinsics.checkNotNullParameter(backgroundScheduler, "backgroundScheduler");
        Intrinsics.checkNotNullParameter(mainScheduler, "mainScheduler");
        Intrinsics.checkNotNullParameter(routingActionsDispatcher, "routingActionsDispatcher");
        this.checkoutHelper = checkoutHelper;
        // All six subjects are assigned before the pipelines below, which read the code subjects
        // at once and the error and loading subjects inside their mapping functions.
        final e0.b.d0.c<Boolean> d = new e0.b.d0.c<>();
        Intrinsics.checkNotNullExpressionValue(d, "PublishProcessor.create<Boolean>()");
        this.loadingSubject = d;
        final e0.b.d0.a p4 = e0.b.d0.a.P("");
        Intrinsics.checkNotNullExpressionValue(p4, "BehaviorProcessor.createDefault(\"\")");
        this.giftCardCodeSubject = p4;
        final e0.b.d0.c<Integer> d2 = new e0.b.d0.c<>();
        Intrinsics.checkNotNullExpressionValue(d2, "PublishProcessor.create<Int>()");
        this.errorMessageSubject = d2;
        final e0.b.d0.c<Boolean> d3 = new e0.b.d0.c<>();
        Intrinsics.checkNotNullExpressionValue(d3, "PublishProcessor.create<Boolean>()");
        this.promotionLoadingSubject = d3;
        final e0.b.d0.a p5 = e0.b.d0.a.P("");
        Intrinsics.checkNotNullExpressionValue(p5, "BehaviorProcessor.createDefault(\"\")");
        this.promotionCodeSubject = p5;
        final e0.b.d0.c<Integer> d4 = new e0.b.d0.c<>();
        Intrinsics.checkNotNullExpressionValue(d4, "PublishProcessor.create<Int>()");
        this.promotionErrorSubject = d4;
        // Joins observeGiftCard and giftCardCodeSubject, each passed through D with
        // backgroundScheduler, into GiftCardInputZip. The card comes first to match
        // GiftCardZipConstructor's casts.
        e0.b.h flowable = e0.b.h.k(purchaseFlowContext.observeGiftCard().D(backgroundScheduler), this.giftCardCodeSubject.D(backgroundScheduler), new BiFunctionWrapper(GiftCardZipConstructor.INSTANCE));
        // Each call builds a new GiftCardStateCombiner holding the zip it received, so its branch
        // choices use that zip's card and code.
        flowable = flowable.M(new e0.b.b0.i() {
            @Override
            public Object apply(final Object o) {
                final GiftCardInputZip obj = (GiftCardInputZip) o;
                Intrinsics.checkNotNullParameter(obj, "giftCardZip");
                // -1 and Boolean.FALSE, passed to G, are the values the combiner reads as no error
                // and not loading.
                final Integer g = -1;
                final e0.b.h g2 = PurchaseCheckoutViewModel.this.errorMessageSubject.G(g);
                return e0.b.h.k(g2, PurchaseCheckoutViewModel.this.loadingSubject.D(backgroundScheduler).G(Boolean.FALSE), new GiftCardStateCombiner<>(PurchaseCheckoutViewModel.this, obj));
            }
        });
        Intrinsics.checkNotNullExpressionValue(flowable, "Flowable.combineLatest(\n\u2026      )\n                }");
        // The result is bound under the GiftCardState class, together with ErrorLogger.INSTANCE.
        BaseViewModel.bindState(this, Reflection.getOrCreateKotlinClass(GiftCardState.class), flowable, ErrorLogger.INSTANCE);
        // Promotions get the same wiring, using only the promotion subjects,
        // PromotionInputZipConstructor and PromotionStateCombiner; the two rows share no subject.
        e0.b.h flowable2 = e0.b.h.k(purchaseFlowContext.observePromotion().D(backgroundScheduler), this.promotionCodeSubject.D(backgroundScheduler), new BiFunctionWrapper(PromotionInputZipConstructor.INSTANCE));
        flowable2 = flowable2.M(new e0.b.b0.i() {
            @Override
            public Object apply(final Object o) {
                final PromotionInputZip obj = (PromotionInputZip) o;
                Intrinsics.checkNotNullParameter(obj, "promotionInputZip");
                final Integer g = -1;
                final e0.b.h g2 = PurchaseCheckoutViewModel.this.promotionErrorSubject.G(g);
                return e0.b.h.k(g2, PurchaseCheckoutViewModel.this.promotionLoadingSubject.D(backgroundScheduler).G(Boolean.FALSE), new PromotionStateCombiner<>(PurchaseCheckoutViewModel.this, obj));
            }
        });
        Intrinsics.checkNotNullExpressionValue(flowable2, "Flowable.combineLatest(\n\u2026      )\n                }");
        BaseViewModel.bindState(this, Reflection.getOrCreateKotlinClass(PromotionState.class), flowable2, ErrorLogger.INSTANCE);
    }
}
