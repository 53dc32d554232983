/*
 * Handles clicks on the sign-up screen, with id choosing the action. Id 1, used for the country
 * field, dispatches a PhoneNumberForwarder routing action. Id 0, used for the Next button, starts
 * the token request for the entered number. The Next path also publishes a primary color and a
 * false continue flag, which SignUpViewModel turns into ColorState and ContinueState for the
 * fragment to render.
 */
package app.room.phone;

import android.content.Context;
import android.telephony.PhoneNumberUtils;
import android.view.View;

import app.analytics.events.EventType;
import app.common.util.ErrorCode;
import app.common.util.ErrorReporter;
import app.resources.ids.ResourceIds;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.evdedex.maven.android.R;
import com.evdedex.maven.android.view.PrefixedEditText;

import e.j.c.a.b0.u;

import e0.b.t;

import kotlin.jvm.internal.Intrinsics;

public final class SignUpClickListener implements View.OnClickListener {
    public final Object target;
    public final int id;

    public SignUpClickListener(int id, Object target) {
        this.id = id;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int i = this.id;
        if (i != 0) {
            if (i == 1) {
                SignUpViewModel viewStates = ((SignUpFragment) this.target).getViewStates();
                java.util.Objects.requireNonNull(viewStates);
                viewStates.dispatchRoutingAction(new PhoneNumberForwarder(viewStates));
                return;
            }
            // Ids other than 0 and 1 have no branch and end by throwing.
            throw null;
        }
        // The whole number, including the country prefix shown in the field, is read and
        // normalized to digits before anything is sent.
        String normalizeNumber = PhoneNumberUtils.normalizeNumber(((PrefixedEditText) ((SignUpFragment) this.target).findCachedView(ResourceIds.signup_phoneNumber)).getTextWithPrefix());
        Context requireContext = ((SignUpFragment) this.target).requireContext();
        // Start the SMS retriever client before the session request
        SmsRetriever.getClient(requireContext).startSmsRetriever();
        SignUpViewModel viewModel = ((SignUpFragment) this.target).getViewStates();
        Intrinsics.checkNotNullExpressionValue(normalizeNumber, "formattedToDigit");
        java.util.Objects.requireNonNull(viewModel);
        Intrinsics.checkNotNullParameter(normalizeNumber, "phoneNumber");
        // This color reaches the phone field as a ColorState through InputStateColorMapper and
        // SignUpFragment.render.
        viewModel.colorPublisher.c(R.color.colorPrimary);
        // Publishing false disables Next through the combiner in SignUpViewModel, and the button
        // stays disabled until true is published again.
        viewModel.continueEnabledPublisher.c(Boolean.FALSE);
        u.A(viewModel.analytics, EventType.PHONENUMBER_PROVIDED.getEventName(), null, 2, null);
        // The token request for the normalized number is chained first with RequestDispatcher and
        // then with SessionTokenErrorHandler, both built around this view model.
        t<String> WaitToRetry = viewModel.sessionManager.fetchToken(normalizeNumber).i(new RequestDispatcher<>(viewModel, normalizeNumber));
        SessionTokenErrorHandler sessionTokenErrorHandler = new SessionTokenErrorHandler(viewModel);
        t handledRequest = WaitToRetry.g(new ConsumerAdapter(sessionTokenErrorHandler));
        e0.b.c0.e.a.h completable = new e0.b.c0.e.a.h<>(handledRequest);
        Intrinsics.checkNotNullExpressionValue(completable, "sessionManager.requestSe…         .ignoreElement()");
        // execute receives the chain together with an error mapper for LOGIN_GET_TOKEN_FAILURE and
        // a timeout transformer built with 30.
        viewModel.execute(completable, viewModel.middlewareProvider.errorMapperFor(ErrorCode.LOGIN_GET_TOKEN_FAILURE), ErrorReporter.createTimeoutTransformer(viewModel.middlewareProvider, 30L, null, false, 6));
    }
}
