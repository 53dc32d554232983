/*
 * Serves two buttons of the code validation screen with one class, picking its work from the
 * action number given at construction; initViews passes 0 for resend and 1 for back. target is
 * cast to CodeValidationFragment on every click. Any action other than 0 or 1 throws
 * NullPointerException when clicked.
 */
package app.code.validation;

import android.telephony.PhoneNumberUtils;
import android.view.View;

import app.common.util.ErrorCode;
import app.common.util.ErrorReporter;
import app.mvi.BaseViewModel;

import e0.b.c0.e.a.h;
import e0.b.t;

import kotlin.jvm.internal.Intrinsics;

public final class ClickHandler implements View.OnClickListener {
    public final int action;
    public final Object target;

    public ClickHandler(int i, Object obj) {
        this.action = i;
        this.target = obj;
    }

    // Action 0 requests a new code, action 1 goes back
    @Override
    public final void onClick(View view) {
        int i = this.action;
        if (i != 0) {
            if (i == 1) {
                BaseViewModel viewModel = ((CodeValidationFragment) this.target).getViewStates();
                if (viewModel == null) {
                    // A null presenter throws here instead of silently skipping the back
                    // navigation.
                    throw null;
                }
                viewModel.dispatchRoutingAction(GoBackAction.INSTANCE);
            } else {
                throw null;
            }
        } else {
            PinVerificationPresenter presenter = ((CodeValidationFragment) this.target).getViewStates();
            // The number is normalized as sign-up sent it, keeping its '+': "+44 20 7946 0000"
            // becomes "+442079460000".
            t session = presenter.sessionManager.fetchToken(PhoneNumberUtils.normalizeNumber(presenter.phoneNumber));
            // A null stream from fetchToken throws on the click instead of being executed.
            if (session == null) {
                throw null;
            }
            h completable = new h<>(session);
            Intrinsics.checkNotNullExpressionValue(completable, "sessionManager.requestSe\u2026umber)}\").ignoreElement()");
            // Errors from the resend are mapped under ErrorCode.LOGIN_VALIDATION_FAILURE, and
            // createTimeoutTransformer wraps the request with the presenter's timeout handling.
            presenter.execute(completable, presenter.middlewareProvider.errorMapperFor(ErrorCode.LOGIN_VALIDATION_FAILURE), ErrorReporter.createTimeoutTransformer(presenter.middlewareProvider, 0L, null, false, 7));
        }
    }
}
