/*
 * Screen for entering a verification code. A six-character code typed into the PinView is
 * submitted to PinVerificationPresenter, codes shared through ShareIdSubject are filled in, and
 * render applies each PinVerificationState to the views. The presenter comes from the fragment's
 * ViewModelStore, using the session token and phone number from the arguments; the shared-code
 * subject and main scheduler come from the dependency container. Child views are read through
 * getChildView, which caches them by id; the cache is cleared in releaseViews and onDestroyView,
 * so a recreated view is never served old entries.
 */
package app.code.validation;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.chaos.view.PinView;
import com.evdedex.maven.android.R;

import app.resources.ids.ResourceIds;
import app.mvi.BaseMviFragment;
import e.a.a.a.a.sms.ShareIdSubject;
import app.view.layout.ViewUtils;

import e0.b.h;
import e0.b.s;

import java.util.Arrays;
import java.util.HashMap;

import kotlin.NoWhenBranchMatchedException;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import n.u.b.l;
import n.u.c.k;
import kotlin.jvm.internal.Reflection;

public final class CodeValidationFragment extends BaseMviFragment {
    /**
     * The scheduler is resolved only when first used, under the "MAIN_SCHEDULER" qualifier.
     */
    public final n.f mainScheduler = e0.a.a.a.b.A2(new MainSchedulerProvider());
    /**
     * Holds the ShareIdSubject from DependencyGetter, read through getValue; SYNCHRONIZED mode
     * means a single instance even if it is first read from several threads.
     */
    public final n.f validatorViewModel;
    /**
     * Holds the PinVerificationPresenter from ViewModelResolver, tied to this fragment's
     * ViewModelStore and fed by ArgumentsProvider; NONE mode does no locking, so first reads must
     * stay on one thread.
     */
    public final n.f viewModel;
    /**
     * Map from view id to view for getChildView; created on the first lookup and cleared, not
     * dropped, when the view goes away.
     */
    public HashMap viewCache;

    public CodeValidationFragment() {
        super(R.layout.fragment_code_validation);
        kotlin.LazyThreadSafetyMode synchronizedMode = n.g.SYNCHRONIZED;
        this.validatorViewModel = e0.a.a.a.b.z2(synchronizedMode, new DependencyGetter(this, null, null));
        ArgumentsProvider argumentsProvider = new ArgumentsProvider();
        kotlin.LazyThreadSafetyMode unsynchronizedMode = n.g.NONE;
        this.viewModel = e0.a.a.a.b.z2(unsynchronizedMode, new ViewModelResolver(this, null, new ViewModelStoreProvider(this), argumentsProvider));
    }

    @Override
    public void bindSubscriptions(e0.b.z.a disposables) {
        Intrinsics.checkNotNullParameter(disposables, "disposables");
        // The shared-code stream is observed on the main thread, as it fills the PinView. Its
        // subscription goes into disposables, so it ends when they are disposed.
        h sharedCodes = ((ShareIdSubject) this.validatorViewModel.getValue()).shareIdProcessor.D((s) this.mainScheduler.getValue());
        // Errors in the shared-code stream are handed to ErrorLogger through FunctionConsumer.
        disposables.b(sharedCodes.H(new e0.b.b0.e_2() {
            @Override
            public void accept(Object obj) {
                String code = (String) obj;
                // The presenter is fetched again for each emitted code, not captured once at
                // subscription.
                PinVerificationPresenter presenter = CodeValidationFragment.this.getViewStates();
                Intrinsics.checkNotNullExpressionValue(code, "it");
                // A shared code is shown in the PinView. A six-character code is submitted by the
                // PinView's text listener, any other code is submitted directly.
                if (code.length() != 6) {
                    presenter.submitCode(code);
                }
                ((PinView) CodeValidationFragment.this.getChildView(ResourceIds.codevalidation_pin)).setText(code);
            }
        }, new FunctionConsumer(ErrorLogger.INSTANCE)));
    }

    @Override
    public void initViews(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        PinView pinView = (PinView) getChildView(ResourceIds.codevalidation_pin);
        Intrinsics.checkNotNullExpressionValue(pinView, "codevalidation_pin");
        // The keyboard opens on the PinView right away, so typing can start without a tap.
        ViewUtils.showKeyboard(pinView);
        PinView pinView2 = (PinView) getChildView(ResourceIds.codevalidation_pin);
        Intrinsics.checkNotNullExpressionValue(pinView2, "codevalidation_pin");
        // PinTextListener sees every text change, including setText from shared codes and the
        // reset in render; the reset to "" never submits, since its length is 0.
        ViewUtils.addTextChangedListener(pinView2, new PinTextListener());
        ((TextView) getChildView(ResourceIds.codevalidation_resend)).setOnClickListener(new ClickHandler(0, this));
        ((ImageView) getChildView(ResourceIds.fragment_code_validation_back)).setOnClickListener(new ClickHandler(1, this));
    }

    @Override
    public void onDestroyView() {
        // Cached views belong to the destroyed hierarchy; clearing makes getChildView look them up
        // again in the next view.
        super.onDestroyView();
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void render(Object obj) {
        PinVerificationState pinVerificationState = (PinVerificationState) obj;
        Intrinsics.checkNotNullParameter(pinVerificationState, "viewState");
        if (pinVerificationState instanceof PinVerificationState.ResetPinState) {
            // The PinView is cleared and re-enabled only when take() returns non-null; a null
            // result leaves it untouched.
            if (((kotlin.Unit) ((PinVerificationState.ResetPinState) pinVerificationState).resetPinEvent.take()) != null) {
                ((PinView) getChildView(ResourceIds.codevalidation_pin)).setText("");
                EditText pinView = (PinView) getChildView(ResourceIds.codevalidation_pin);
                Intrinsics.checkNotNullExpressionValue(pinView, "codevalidation_pin");
                pinView.setEnabled(true);
            }
        } else if (pinVerificationState instanceof PinVerificationState.PhoneNumberTextState) {
            TextView textView = (TextView) getChildView(ResourceIds.codevalidation_sent_to);
            String string = getString(R.string.code_validation_sent_to_text);
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.code_validation_sent_to_text)");
            Object[] formatArgs = {((PinVerificationState.PhoneNumberTextState) pinVerificationState).number};
            // The string resource's single format argument receives the phone number from the
            // state.
            String format = String.format(string, Arrays.copyOf(formatArgs, 1));
            Intrinsics.checkNotNullExpressionValue(format, "java.lang.String.format(format, *args)");
            textView.setText(format);
        } else if (pinVerificationState instanceof PinVerificationState.PinState) {
            EditText pinView2 = (PinView) getChildView(ResourceIds.codevalidation_pin);
            Intrinsics.checkNotNullExpressionValue(pinView2, "codevalidation_pin");
            pinView2.setEnabled(((PinVerificationState.PinState) pinVerificationState).enabled);
        } else if (pinVerificationState instanceof PinVerificationState.ProgressBarState) {
            ProgressBar progressBar = (ProgressBar) getChildView(ResourceIds.codevalidation_progress_bar);
            Intrinsics.checkNotNullExpressionValue(progressBar, "codevalidation_progress_bar");
            ViewUtils.show(progressBar, ((PinVerificationState.ProgressBarState) pinVerificationState).visible);
        } else if (pinVerificationState instanceof PinVerificationState.ErrorState) {
            TextView errorView = (TextView) getChildView(ResourceIds.codevalidation_error);
            // Hidden errors use visibility 4 (INVISIBLE) rather than GONE, so the error keeps its
            // space and the layout does not shift when it appears.
            if (((PinVerificationState.ErrorState) pinVerificationState).visible) {
                ViewUtils.show(errorView, true);
            } else {
                errorView.setVisibility(4);
            }
        } else {
            // Any other state type throws NoWhenBranchMatchedException, so each new
            // PinVerificationState subtype needs its own branch here.
            throw new NoWhenBranchMatchedException();
        }
    }

    @Override
    public void releaseViews() {
        // Clears the same cache as onDestroyView; running both does no harm, since clearing an
        // empty map changes nothing.
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    /**
     * Returns the cached view when one is found. Before the fragment has a view it returns null
     * and caches nothing. A null from findViewById is stored, but get then yields null again, so
     * that id is searched anew on every call.
     */
    public View getChildView(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view != null) {
            return view;
        }
        View rootView = getView();
        if (rootView == null) {
            return null;
        }
        View findViewById = rootView.findViewById(i);
        this.viewCache.put(Integer.valueOf(i), findViewById);
        return findViewById;
    }

    @Override
    public PinVerificationPresenter getViewStates() {
        // Every caller, including the click handlers, the shared-code subscriber and
        // PinTextListener, reaches the presenter through this one accessor.
        return (PinVerificationPresenter) this.viewModel.getValue();
    }

    final class MainSchedulerProvider extends k implements n.u.b.a {
        public MainSchedulerProvider() {
            super(0);
        }

        @Override
        public Object invoke() {
            // Looks up the container tied to this fragment and asks it for the object of class s
            // under the MAIN_SCHEDULER qualifier, with no parameters.
            i0.b.b.a koin = n.a.a.a.y0.m.o1.c.H(CodeValidationFragment.this);
            i0.b.b.k.b qualifier = n.a.a.a.y0.m.o1.c.i0("MAIN_SCHEDULER");
            return (s) koin.a.c().b(Reflection.getOrCreateKotlinClass(s.class), qualifier, null);
        }
    }

    final class ArgumentsProvider extends k implements n.u.b.a {
        public ArgumentsProvider() {
            super(0);
        }

        // Parameters for the presenter: session token and phone number
        @Override
        public Object invoke() {
            Object[] values = new Object[2];
            Bundle arguments = CodeValidationFragment.this.getArguments();
            // The fragment must be created with arguments, or checkNotNull throws when the
            // presenter is first resolved; a missing key only yields null.
            Intrinsics.checkNotNull(arguments);
            values[0] = arguments.getString("KEY_SESSION_TOKEN");
            Bundle arguments2 = CodeValidationFragment.this.getArguments();
            Intrinsics.checkNotNull(arguments2);
            values[1] = arguments2.getString("KEY_PHONE_NUMBER");
            // The two values are passed in a fixed order: session token first, phone number
            // second.
            return n.a.a.a.y0.m.o1.c.k0(values);
        }
    }

    final class PinTextListener extends k implements l {
        public PinTextListener() {
            super(1);
        }

        @Override
        public Object invoke(Object obj) {
            String newText = (String) obj;
            Intrinsics.checkNotNullParameter(newText, "newText");
            // Only an exact length of six submits: "12345" does nothing, and the sixth character
            // submits "123456"; longer text is not submitted here.
            if (newText.length() == 6) {
                CodeValidationFragment.this.getViewStates().submitCode(newText);
            }
            return Unit.INSTANCE;
        }
    }
}
