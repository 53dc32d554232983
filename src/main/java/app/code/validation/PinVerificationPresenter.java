/*
 * Drives the PIN verification screen. Five publishers hold the screen's inputs, and the
 * constructor maps each one on the background scheduler into a PinVerificationState subtype, then
 * binds it through BaseViewModel.bindState. submitCode is the only action: it disables the PIN
 * input, shows progress, hides the error, logs CODE_PROVIDED and sends the session token and code
 * to PushSessionService.setupPush. Any Throwable from that call goes to
 * SessionValidationErrorFunction, which reverses those flags and emits a reset event. A separate
 * run action dispatches ShowMainChatsAction as a routing action.
 */
package app.code.validation;

import app.analytics.events.AnalyticsTracker;
import app.analytics.events.EventType;
import app.mvi.BaseViewModel;
import app.mvi.ErrorLogger;
import app.common.util.ErrorCode;
import app.common.util.ErrorReporter;
import app.di.NavigatorConfigurer;
import app.login.session.PushSessionService;
import e.j.c.a.b0.u;

import e0.b.d0.a;
import e0.b.d0.c;
import e0.b.h;
import e0.b.s;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import n.u.b.l;
import n.u.c.i;

public final class PinVerificationPresenter extends BaseViewModel<PinVerificationState> {
    /**
     * Sent together with each submitted code to setupPush.
     */
    public final String sessionToken;
    /**
     * Seeds phoneNumberPublisher, so the formatted number becomes the first phone text state.
     */
    public final String phoneNumber;
    public final PushSessionService sessionManager;
    public final AnalyticsTracker analytics;

    /**
     * Carries reset events only; it is created without a default, unlike the other four
     * publishers, so a ResetPinState appears only after a failed validation pushes Unit.
     */
    public final c<Unit> resetPinEventPublisher;
    /**
     * These four are seeded in the constructor with the phone number, true, false and false, in
     * declaration order.
     */
    public final a<String> phoneNumberPublisher;
    public final a<Boolean> pinStatePublisher;
    public final a<Boolean> progressBarPublisher;
    public final a<Boolean> verificationErrorPublisher;

    /**
     * Every argument is checked for null first; backgroundScheduler is also used to observe each
     * publisher below.
     */
    public PinVerificationPresenter(String sessionToken, String phoneNumber, PushSessionService sessionManager, ErrorReporter middlewareProvider, s mainThreadScheduler, s backgroundScheduler, NavigatorConfigurer routingActionsDispatcher, AnalyticsTracker analytics) {
        super(middlewareProvider, mainThreadScheduler, backgroundScheduler, routingActionsDispatcher);
        Intrinsics.checkNotNullParameter(sessionToken, "sessionToken");
        Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
        Intrinsics.checkNotNullParameter(sessionManager, "sessionManager");
        Intrinsics.checkNotNullParameter(middlewareProvider, "middlewareProvider");
        Intrinsics.checkNotNullParameter(mainThreadScheduler, "mainThreadScheduler");
        Intrinsics.checkNotNullParameter(backgroundScheduler, "backgroundScheduler");
        Intrinsics.checkNotNullParameter(routingActionsDispatcher, "routingActionsDispatcher");
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        this.sessionToken = sessionToken;
        this.phoneNumber = phoneNumber;
        this.sessionManager = sessionManager;
        this.analytics = analytics;
        c<Unit> resetPinProcessor = new c<>();
        Intrinsics.checkNotNullExpressionValue(resetPinProcessor, "PublishProcessor.create<Unit>()");
        this.resetPinEventPublisher = resetPinProcessor;
        a<String> phoneNumberProcessor = a.P(this.phoneNumber);
        Intrinsics.checkNotNullExpressionValue(phoneNumberProcessor, "BehaviorProcessor.createDefault(phoneNumber)");
        this.phoneNumberPublisher = phoneNumberProcessor;
        a<Boolean> pinStateProcessor = a.P(Boolean.TRUE);
        Intrinsics.checkNotNullExpressionValue(pinStateProcessor, "BehaviorProcessor.createDefault(true)");
        this.pinStatePublisher = pinStateProcessor;
        a<Boolean> progressBarProcessor = a.P(Boolean.FALSE);
        Intrinsics.checkNotNullExpressionValue(progressBarProcessor, "BehaviorProcessor.createDefault(false)");
        this.progressBarPublisher = progressBarProcessor;
        a<Boolean> verificationErrorProcessor = a.P(Boolean.FALSE);
        Intrinsics.checkNotNullExpressionValue(verificationErrorProcessor, "BehaviorProcessor.createDefault(false)");
        this.verificationErrorPublisher = verificationErrorProcessor;
        // ResetPinMapper wraps each Unit event in a Box inside a new ResetPinState.
        h resetPinStates = this.resetPinEventPublisher.D(backgroundScheduler).A(ResetPinMapper.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(resetPinStates, "resetPinEventPublisher.o\u2026x.withInitialValue(it)) }");
        ErrorLogger errorLogger = ErrorLogger.INSTANCE;
        // Each state stream is bound under its own state class, all with the shared ErrorLogger.
        BaseViewModel.bindState(this, Reflection.getOrCreateKotlinClass(PinVerificationState.ResetPinState.class), resetPinStates, errorLogger);
        // The phone number is formatted by PhoneNumberFormatter before PhoneNumberTextFactory
        // wraps it; FunctionMapper adapts the factory function to the mapping call.
        h phoneNumberTexts = this.phoneNumberPublisher.D(backgroundScheduler).A(PhoneNumberFormatter.INSTANCE);
        PhoneNumberTextFactory phoneNumberTextFactory = PhoneNumberTextFactory.INSTANCE;
        phoneNumberTexts = phoneNumberTexts.A(new FunctionMapper(phoneNumberTextFactory));
        Intrinsics.checkNotNullExpressionValue(phoneNumberTexts, "phoneNumberPublisher.obs\u2026 }.map(::PhoneNumberText)");
        errorLogger = ErrorLogger.INSTANCE;
        BaseViewModel.bindState(this, Reflection.getOrCreateKotlinClass(PinVerificationState.PhoneNumberTextState.class), phoneNumberTexts, errorLogger);
        // The Boolean streams map straight to their states with no formatting step.
        h pinStates = this.pinStatePublisher.D(backgroundScheduler);
        PinStateFactory pinStateFactory = PinStateFactory.INSTANCE;
        pinStates = pinStates.A(new FunctionMapper(pinStateFactory));
        Intrinsics.checkNotNullExpressionValue(pinStates, "pinStatePublisher.observ\u2026cheduler).map(::PinState)");
        errorLogger = ErrorLogger.INSTANCE;
        BaseViewModel.bindState(this, Reflection.getOrCreateKotlinClass(PinVerificationState.PinState.class), pinStates, errorLogger);
        h progressBarStates = this.progressBarPublisher.D(backgroundScheduler);
        ProgressBarFactory progressBarFactory = ProgressBarFactory.INSTANCE;
        progressBarStates = progressBarStates.A(new FunctionMapper(progressBarFactory));
        Intrinsics.checkNotNullExpressionValue(progressBarStates, "progressBarPublisher.obs\u2026duler).map(::ProgressBar)");
        errorLogger = ErrorLogger.INSTANCE;
        BaseViewModel.bindState(this, Reflection.getOrCreateKotlinClass(PinVerificationState.ProgressBarState.class), progressBarStates, errorLogger);
        h errorStates = this.verificationErrorPublisher.D(backgroundScheduler);
        ErrorFactory errorFactory = ErrorFactory.INSTANCE;
        errorStates = errorStates.A(new FunctionMapper(errorFactory));
        Intrinsics.checkNotNullExpressionValue(errorStates, "verificationErrorPublish\u2026ndScheduler).map(::Error)");
        errorLogger = ErrorLogger.INSTANCE;
        BaseViewModel.bindState(this, Reflection.getOrCreateKotlinClass(PinVerificationState.ErrorState.class), errorStates, errorLogger);
    }

    /**
     * The flags change before the call to setupPush, so the PIN input is disabled, progress is
     * shown and any earlier error is hidden while the code is checked.
     */
    public final void submitCode(String tokenCode) {
        Intrinsics.checkNotNullParameter(tokenCode, "tokenCode");
        this.pinStatePublisher.c(Boolean.FALSE);
        this.progressBarPublisher.c(Boolean.TRUE);
        this.verificationErrorPublisher.c(Boolean.FALSE);

        // CODE_PROVIDED is logged on every submission, before the outcome is known.
        this.analytics.logEvent(EventType.CODE_PROVIDED.getEventName(), n.r.n_2.f);

        // Pairs the token given to the constructor with the code just typed; 30 and
        // TimeUnit.SECONDS are passed along with the result.
        e0.b.b validation = this.sessionManager.setupPush(this.sessionToken, tokenCode).r(30L, TimeUnit.SECONDS);
        // Re-enables the PIN input, resets it and shows the error after a failed validation.
        final class SessionValidationErrorFunction extends i implements l {
            /**
             * Binds this presenter as the receiver, so invoke can reach its publishers.
             */
            public SessionValidationErrorFunction(PinVerificationPresenter pinVerificationPresenter) {
                super(1, pinVerificationPresenter, PinVerificationPresenter.class, "sessionValidationError", "sessionValidationError(Ljava/lang/Throwable;)V", 0);
            }

            @Override
            public Object invoke(Object obj) {
                // The Throwable is used only in the log message, so every failure gets the same
                // screen recovery.
                Throwable error = (Throwable) obj;
                Intrinsics.checkNotNullParameter(error, "p1");
                PinVerificationPresenter pinVerificationPresenter = (PinVerificationPresenter) this.g_2;
                if (pinVerificationPresenter == null) {
                    throw null;
                }
                String message = "User Session Validation failed with " + error;
                Object[] args = new Object[0];
                l0.a.a.d.j(message, args);
                // These pushes undo the three flags submitCode set; for example, the PIN state
                // goes true to false on submit and back to true here, and the error goes false to
                // true.
                pinVerificationPresenter.pinStatePublisher.c(Boolean.TRUE);
                pinVerificationPresenter.progressBarPublisher.c(Boolean.FALSE);
                pinVerificationPresenter.resetPinEventPublisher.c(Unit.INSTANCE);
                pinVerificationPresenter.verificationErrorPublisher.c(Boolean.TRUE);
                return Unit.INSTANCE;
            }
        }

        // FunctionConsumer2 rejects a null return, which is why invoke returns Unit; the run
        // action routes through dispatchRoutingAction.
        validation = validation.h(new FunctionConsumer2(new SessionValidationErrorFunction(this))).g(new e0.b.b0.a() {
            @Override
            public final void run() {
                PinVerificationPresenter.this.dispatchRoutingAction(ShowMainChatsAction.INSTANCE);
            }
        });
        Intrinsics.checkNotNullExpressionValue(validation, "sessionManager.validateS\u2026showMainChatsScreen() } }");
        // Errors from this call are mapped under the LOGIN_VALIDATION_FAILURE code by the
        // middleware provider.
        execute(validation, this.middlewareProvider.errorMapperFor(ErrorCode.LOGIN_VALIDATION_FAILURE));
    }
}
