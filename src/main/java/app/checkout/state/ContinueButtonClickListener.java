/*
 * Submits the entered promotion code when the continue button is tapped. The keyboard is hidden
 * first. A chain is then built from the view model's promotionCodePublisher: PromotionFetcher
 * turns the code into a lookup, and LoadingStarter, PromotionCodeErrorConsumer,
 * CampaignResponseHandler and LoadingStopper are attached to it. The view model's execute()
 * receives the chain.
 */
package app.checkout.state;

import android.view.View;
import android.widget.Button;

import app.common.util.IdentityCompletable;
import app.view.layout.ViewUtils;

import kotlin.jvm.internal.Intrinsics;

public final class ContinueButtonClickListener implements View.OnClickListener {
    public final Button $button;
    public final PromotionFragment this$0;

    public ContinueButtonClickListener(Button button, PromotionFragment promotionFragment) {
        this.$button = button;
        this.this$0 = promotionFragment;
    }

    @Override
    public final void onClick(View view) {
        ViewUtils.hideKeyboard(this.$button);
        PromotionViewModel viewStates = this.this$0.getViewStates();
        e0.b.t promotionInfoSingle = viewStates.promotionCodePublisher.u().l(new PromotionFetcher<>(viewStates)).h(new LoadingStarter<>(viewStates));
        Intrinsics.checkNotNullExpressionValue(promotionInfoSingle, "promotionCodePublisher\n \u2026gPublisher.onNext(true) }");
        ErrorEmitter errorEmitter = new ErrorEmitter(viewStates.promotionCodeErrorPublisher);
        Intrinsics.checkNotNullParameter(promotionInfoSingle, "$this$consumePromotionCodeErrors");
        Intrinsics.checkNotNullParameter(errorEmitter, "consumer");
        // ErrorEmitter is the consumer here, so each parsed PromotionCodeError reaches
        // promotionCodeErrorPublisher, which drives the error text and the continue button state.
        e0.b.t consumePromotionCodeErrors = promotionInfoSingle.g(new PromotionCodeErrorConsumer<>(errorEmitter));
        Intrinsics.checkNotNullExpressionValue(consumePromotionCodeErrors, "doOnError {\n        val \u2026> consumer(error) }\n    }");
        // CampaignResponseHandler gets the PromotionInfo of the lookup, and LoadingStopper pushes
        // FALSE to undo LoadingStarter's TRUE.
        e0.b.c0.e.a.h f = e.d.a.a.a.x(consumePromotionCodeErrors.i(new CampaignResponseHandler<>(viewStates)).f(new LoadingStopper(viewStates)),
                "promotionCodePublisher\n \u2026         .ignoreElement()");
        n.u.b.l[] handlers = new n.u.b.l[1];
        if (viewStates.middlewareProvider == null) {
            throw null;
        }
        handlers[0] = IdentityCompletable.INSTANCE;
        viewStates.execute(f, handlers);
    }
}
