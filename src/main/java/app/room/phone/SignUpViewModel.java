/*
 * Holds the sign-up screen's input state and turns it into view states. Three sources feed it:
 * colorPublisher for the phone field color, phoneNumberPublisher seeded with the starting number
 * and updated by PhoneNumberTextWatcher, and continueEnabledPublisher seeded with true. Colors map
 * directly to ColorState. The enable flag and the number are combined so that Next is enabled only
 * when both allow it, and the result is mapped to ContinueState. Both streams are registered
 * through bindState, and SignUpClickListener pushes new values into the publishers when the token
 * request starts.
 */
package app.room.phone;

import app.analytics.events.AnalyticsTracker;
import app.common.util.ErrorReporter;
import app.di.NavigatorConfigurer;
import app.login.session.PushSessionService;
import app.mvi.BaseViewModel;
import app.mvi.ErrorLogger;

import e.j.c.a.b0.u;

import e0.b.s;

import io.michaelrocks.libphonenumber.android.NumberParseException;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import n.u.b.p;

public final class SignUpViewModel extends BaseViewModel<PhoneInputState> {
    public final AnalyticsTracker analytics;
    public final e0.b.d0.c<Integer> colorPublisher;
    public final e0.b.d0.a<Boolean> continueEnabledPublisher;
    /**
     * Region used when parsing the number in the continue check.
     */
    public final String isoCode;
    public final e0.a.a.a.e_2 phoneNumberUtil;
    public final e0.b.d0.a<String> phoneNumberPublisher;
    public final PushSessionService sessionManager;

    /**
     * Every argument is null-checked; phoneNumber only seeds phoneNumberPublisher and is not kept
     * as a field.
     */
    public SignUpViewModel(String phoneNumber, String iso, PushSessionService sessionManager, e0.a.a.a.e_2 phoneNumberUtil, ErrorReporter middlewareProvider, s mainThreadScheduler, s backgroundScheduler, NavigatorConfigurer routingActionsDispatcher, AnalyticsTracker analytics) {
        super(middlewareProvider, mainThreadScheduler, backgroundScheduler, routingActionsDispatcher);
        Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
        Intrinsics.checkNotNullParameter(iso, "iso");
        Intrinsics.checkNotNullParameter(sessionManager, "sessionManager");
        Intrinsics.checkNotNullParameter(phoneNumberUtil, "phoneNumberUtil");
        Intrinsics.checkNotNullParameter(middlewareProvider, "middlewareProvider");
        Intrinsics.checkNotNullParameter(mainThreadScheduler, "mainThreadScheduler");
        Intrinsics.checkNotNullParameter(backgroundScheduler, "backgroundScheduler");
        Intrinsics.checkNotNullParameter(routingActionsDispatcher, "routingActionsDispatcher");
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        this.isoCode = iso;
        this.sessionManager = sessionManager;
        this.phoneNumberUtil = phoneNumberUtil;
        this.analytics = analytics;
        e0.b.d0.c<Integer> colorProcessor = new e0.b.d0.c<>();
        Intrinsics.checkNotNullExpressionValue(colorProcessor, "PublishProcessor.create<Int>()");
        this.colorPublisher = colorProcessor;
        e0.b.d0.a<String> phoneNumberProcessor = e0.b.d0.a.P(phoneNumber);
        Intrinsics.checkNotNullExpressionValue(phoneNumberProcessor, "BehaviorProcessor.createDefault(phoneNumber)");
        this.phoneNumberPublisher = phoneNumberProcessor;
        e0.b.d0.a<Boolean> continueProcessor = e0.b.d0.a.P(Boolean.TRUE);
        Intrinsics.checkNotNullExpressionValue(continueProcessor, "BehaviorProcessor.createDefault(true)");
        this.continueEnabledPublisher = continueProcessor;
        e0.b.h observedColors = this.colorPublisher.D(backgroundScheduler);
        e0.b.h colorStates = observedColors.A(new FunctionAdapter(InputStateColorMapper.INSTANCE));
        Intrinsics.checkNotNullExpressionValue(colorStates, "colorPublisher.observeOn…r).map(::InputStateColor)");
        // Registers the color stream under the ColorState class, so render in SignUpFragment
        // receives each mapped color.
        BaseViewModel.bindState(this, Reflection.getOrCreateKotlinClass(PhoneInputState.ColorState.class), colorStates, ErrorLogger.INSTANCE);
        e0.b.h observedEnabled = this.continueEnabledPublisher.D(backgroundScheduler);
        e0.b.h observedNumbers = this.phoneNumberPublisher.D(backgroundScheduler);

        // Enabled only while allowed and the number parses as valid for the ISO region
        final class ContinueEnabledCombiner extends n.u.c.i implements p {
            public ContinueEnabledCombiner(SignUpViewModel viewModel) {
                super(2, viewModel, SignUpViewModel.class, "toContinueButtonState", "toContinueButtonState(ZLjava/lang/String;)Z", 0);
            }

            @Override
            public Object f(Object o, Object o1) {
                // A null flag would fail here on unboxing.
                boolean booleanValue = (Boolean) o;
                String number = (String) o1;
                Intrinsics.checkNotNullParameter(number, "p2");
                SignUpViewModel viewModel = (SignUpViewModel) this.g_2;
                if (viewModel == null) {
                    throw null;
                }
                // Example traces: a true flag with a number that parses and passes the check gives
                // true; a false flag gives false without any parsing; a NumberParseException
                // counts as invalid and gives false.
                boolean enabled = true;
                if (booleanValue) {
                    int valid;
                    try {
                        // Lets the compiler accept the catch below
                        if (false) {
                            throw (NumberParseException) null;
                        }
                        // The number is parsed via p with isoCode and the parsed result is passed
                        // to j; only a true result counts as valid.
                        if (viewModel.phoneNumberUtil.j(viewModel.phoneNumberUtil.p(number, viewModel.isoCode))) {
                            valid = 1;
                        } else {
                            valid = 0;
                        }
                    } catch (NumberParseException e1) {
                        valid = 0;
                    }
                    if (valid == 0) {
                        enabled = false;
                    }
                } else {
                    enabled = false;
                }
                return enabled;
            }
        }

        ContinueEnabledCombiner continueEnabledCombiner = new ContinueEnabledCombiner(this);
        // Pairs the flag and number streams through ContinueEnabledCombiner; its Boolean result is
        // then mapped by ButtonStateMapper to ContinueState and bound under that class.
        e0.b.h combined = e0.b.h.k(observedEnabled, observedNumbers, new BiFunctionAdapter(continueEnabledCombiner));
        Intrinsics.checkNotNullExpressionValue(combined, "Flowable.combineLatest(\n\u2026uttonState)\n            )");
        e0.b.h continueStates = u.l(combined, ButtonStateMapper.INSTANCE);
        BaseViewModel.bindState(this, Reflection.getOrCreateKotlinClass(PhoneInputState.ContinueState.class), continueStates, ErrorLogger.INSTANCE);
    }
}
