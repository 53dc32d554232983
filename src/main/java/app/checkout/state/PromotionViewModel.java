/*
 * Holds the promotion screen's state and turns three publishers into ViewStates: the entered
 * codes, the parsed error codes and the loading flag. PromotionFragment pushes codes. The click
 * chain pushes loading flags and errors, and it stores lookup results through the repository,
 * preferences and room-id box held here. bindState ties each derived stream to one ViewState
 * class, with ErrorLogger handling failures.
 */
package app.checkout.state;

import e.a.a.a.a.sms.CampaignPreferences;
import app.common.util.Box;
import app.common.util.ErrorReporter;
import app.di.NavigatorConfigurer;
import app.mvi.BaseViewModel;
import app.mvi.ErrorLogger;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class PromotionViewModel extends BaseViewModel<ViewState> {
    /**
     * Shared room-id holder. CampaignResponseHandler writes the conversation id of a successful
     * lookup into its value.
     */
    public final Box<String> campaignRoomIdBox;
    public final CampaignPreferences campaignPreferences;
    public final PromotionRepository campaignSource;
    public final e0.b.d0.c<PromotionCodeError> promotionCodeErrorPublisher;
    public final e0.b.d0.a<String> promotionCodePublisher;
    /**
     * LoadingStarter pushes TRUE and LoadingStopper pushes FALSE around each lookup.
     */
    public final e0.b.d0.c<Boolean> isLoadingPublisher;

    /**
     * The super call takes the main scheduler before the background one, which is the reverse of
     * this constructor's parameter order.
     */
    public PromotionViewModel(PromotionRepository promotionRepository, Box<String> box, CampaignPreferences campaignPreferences, ErrorReporter errorReporter, final e0.b.s backgroundScheduler, e0.b.s mainThreadScheduler, NavigatorConfigurer navigatorConfigurer) {
        super(errorReporter, mainThreadScheduler, backgroundScheduler, navigatorConfigurer);
        Intrinsics.checkNotNullParameter(promotionRepository, "campaignSource");
        Intrinsics.checkNotNullParameter(box, "campaignRoomIdBox");
        Intrinsics.checkNotNullParameter(campaignPreferences, "campaignPreferences");
        Intrinsics.checkNotNullParameter(errorReporter, "middlewareProvider");
        Intrinsics.checkNotNullParameter(backgroundScheduler, "backgroundScheduler");
        Intrinsics.checkNotNullParameter(mainThreadScheduler, "mainThreadScheduler");
        Intrinsics.checkNotNullParameter(navigatorConfigurer, "routingActionsDispatcher");
        this.campaignSource = promotionRepository;
        this.campaignRoomIdBox = box;
        this.campaignPreferences = campaignPreferences;
        // All three publishers are created before any stream below refers to them.
        e0.b.d0.a<String> aVar = new e0.b.d0.a<>();
        Intrinsics.checkNotNullExpressionValue(aVar, "BehaviorProcessor.create<String>()");
        this.promotionCodePublisher = aVar;
        e0.b.d0.c<PromotionCodeError> cVar = new e0.b.d0.c<>();
        Intrinsics.checkNotNullExpressionValue(cVar, "PublishProcessor.create<PromotionCodeError>()");
        this.promotionCodeErrorPublisher = cVar;
        e0.b.d0.c<Boolean> cVar2 = new e0.b.d0.c<>();
        Intrinsics.checkNotNullExpressionValue(cVar2, "PublishProcessor.create<Boolean>()");
        this.isLoadingPublisher = cVar2;
        // For each code, this combines the loading and error publishers through a
        // ViewStateCombiner bound to that code, so the continue button reflects the text, the
        // current error and the loading flag together.
        e0.b.h M = this.promotionCodePublisher.D(backgroundScheduler).M(new e0.b.b0.i() {
            @Override
            public Object apply(Object obj) {
                String promotionCode = (String) obj;
                Intrinsics.checkNotNullParameter(promotionCode, "promotionCode");
                return e0.b.h.k(PromotionViewModel.this.isLoadingPublisher.D(backgroundScheduler).G(Boolean.FALSE),
                        PromotionViewModel.this.promotionCodeErrorPublisher.D(backgroundScheduler).G(PromotionCodeError.NULL),
                        new ViewStateCombiner<>(promotionCode));
            }
        });
        Intrinsics.checkNotNullExpressionValue(M, "promotionCodePublisher.o…      )\n                }");
        BaseViewModel.bindState(this, Reflection.getOrCreateKotlinClass(ViewState.ContinueButtonState.class), M, ErrorLogger.INSTANCE);
        e0.b.h M2 = this.promotionCodePublisher.D(backgroundScheduler).M(new e0.b.b0.i() {
            @Override
            public Object apply(Object obj) {
                Intrinsics.checkNotNullParameter((String) obj, "it");
                // For each code, the error publisher, together with the PromotionCodeError.NULL
                // value, is mapped through ErrorMessageMapper, and NULL renders as no error text.
                return PromotionViewModel.this.promotionCodeErrorPublisher.D(backgroundScheduler).G(PromotionCodeError.NULL).A(ErrorMessageMapper.INSTANCE);
            }
        });
        Intrinsics.checkNotNullExpressionValue(M2, "promotionCodePublisher.o…eRes) }\n                }");
        BaseViewModel.bindState(this, Reflection.getOrCreateKotlinClass(ViewState.PromotionErrorState.class), M2, ErrorLogger.INSTANCE);
        // The loading flag feeds the spinner directly and does not depend on the entered code.
        e0.b.h A = this.isLoadingPublisher.D(backgroundScheduler).A(new FunctionMapper(LoadingStateMapper.INSTANCE));
        Intrinsics.checkNotNullExpressionValue(A, "isLoadingPublisher.obser…er).map(::LoadingSpinner)");
        BaseViewModel.bindState(this, Reflection.getOrCreateKotlinClass(ViewState.LoadingSpinnerState.class), A, ErrorLogger.INSTANCE);
    }
}
