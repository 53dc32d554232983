/*
 * Screen where the shopper edits the checkout contact e-mail. The presenter and a ChatViewModel
 * come from lazy providers. The back button, the primary call-to-action and the keyboard done
 * action all go to the presenter, and each ContactInfoState it emits is drawn: the stored e-mail
 * into the field, a validation error on the input wrapper, or the loading view. Whether the
 * primary button is enabled comes from ChatViewModel's keyboard stream instead. Views are found
 * through a per-fragment id cache that is emptied when the view hierarchy goes away.
 */
package app.payment.contact;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import com.evdedex.maven.android.R;
import com.evdedex.maven.android.view.CallToActionView;

import app.resources.ids.ResourceIds;
import app.mvi.BaseMviFragment;
import app.mvi.BaseViewModel;
import app.view.layout.ChatViewModel;
import app.view.layout.ViewUtils;

import io.reactivex.Flowable;
import io.reactivex.functions.Consumer;

import java.util.HashMap;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ContactInfoFragment extends BaseMviFragment<ContactInfoState> {
    public HashMap _$_findViewCache;
    /**
     * Resolved through ContactRepositoryProvider with no qualifier and no parameters; it yields
     * the ChatViewModel whose keyboardShown stream bindSubscriptions reads.
     */
    public final Lazy contactRepository$delegate = e0.a.a.a.b.z2(LazyThreadSafetyMode.SYNCHRONIZED, new ContactRepositoryProvider(this, null, null));
    /**
     * Assigned in the constructor because its provider needs the ViewModelStoreProvider built from
     * this fragment; the NONE mode means first access is not synchronised.
     */
    public final Lazy presenter$delegate;

    public ContactInfoFragment() {
        super(R.layout.fragment_payment_contact_info);
        ViewModelStoreProvider viewModelStoreProvider = new ViewModelStoreProvider(this);
        PresenterProvider presenterProvider = new PresenterProvider(this, null, viewModelStoreProvider, null);
        this.presenter$delegate = e0.a.a.a.b.z2(LazyThreadSafetyMode.NONE, presenterProvider);
    }

    @Override
    public ContactInfoPresenter getViewStates() {
        return (ContactInfoPresenter) this.presenter$delegate.getValue();
    }

    @Override
    public void bindSubscriptions(e0.b.z.a disposables) {
        // Button enablement follows ChatViewModel's keyboard flag, not the presenter's loading
        // flag, which only drives the loading view.
        Flowable loadingPublisher = ((ChatViewModel) this.contactRepository$delegate.getValue()).keyboardShown;
        Consumer onLoadingChanged = new Consumer() {
            @Override
            public void accept(Object value) {
                // The primary button is disabled while the keyboard shows (the IME action submits
                // then) and enabled again when it hides.
                Boolean isLoading = (Boolean) value;
                ((CallToActionView) findViewCached(ResourceIds.payment_contact_info_call_to_action)).setPrimaryButtonEnabled(!isLoading);
            }
        };
        ErrorLogger errorLogger = ErrorLogger.INSTANCE;
        // FunctionConsumer adapts ErrorLogger into the error handler, so a stream error is logged
        // through Timber instead of taking RxJava's unhandled-error path; the subscription is
        // handed to disposables.
        disposables.b(loadingPublisher.subscribe(onLoadingChanged, new FunctionConsumer(errorLogger)));
    }

    @Override
    public void initViews(View view, Bundle bundle) {
        ((ImageView) findViewCached(ResourceIds.payment_contact_info_back)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View clickedView) {
                BaseViewModel<ContactInfoState> presenter = getViewStates();
                // Back navigation goes through the presenter, which receives GoBackAction and
                // calls goBack on the navigation callbacks.
                presenter.dispatchRoutingAction(GoBackAction.INSTANCE);
            }
        });
        // Submits the entered e-mail when the primary button is pressed.
        final class SubmitEmailAction extends Lambda implements Function0 {
            public SubmitEmailAction() {
                super(0);
            }

            @Override
            public Object invoke() {
                ContactInfoPresenter presenter = getViewStates();
                EditText emailField = (EditText) findViewCached(ResourceIds.payment_contact_info_email);
                // The field text is read at click time, and the presenter, not the fragment,
                // decides whether it is valid.
                presenter.submitEmail(emailField.getText().toString());
                return Unit.INSTANCE;
            }
        }
        ((CallToActionView) findViewCached(ResourceIds.payment_contact_info_call_to_action)).setOnPrimaryButtonClickListener(new SubmitEmailAction());
        ((EditText) findViewCached(ResourceIds.payment_contact_info_email)).setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public final boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
                // 6 is the IME "done" action.
                if (actionId == 6) {
                    ContactInfoPresenter presenter = getViewStates();
                    EditText emailField = (EditText) findViewCached(ResourceIds.payment_contact_info_email);
                    presenter.submitEmail(emailField.getText().toString());
                    // Returning true consumes the done action so the default IME handling does not
                    // also run; any other action returns false and keeps its default behaviour.
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public void render(ContactInfoState contactInfoState) {
        // Each state subtype updates only its own widget, so the three streams can emit
        // independently; for example IsLoading(true) shows the loading view and leaves the text
        // and the error untouched.
        if (contactInfoState instanceof app.payment.contact.ContactInfoState.Email) {
            ((EditText) findViewCached(ResourceIds.payment_contact_info_email)).setText(((app.payment.contact.ContactInfoState.Email) contactInfoState).email);
        } else if (contactInfoState instanceof app.payment.contact.ContactInfoState.ValidationErrorEvent) {
            TextInputLayout textInputLayout = (TextInputLayout) findViewCached(ResourceIds.payment_contact_info_email_wrapper);
            textInputLayout.setError(getString(R.string.payment_contact_info_not_valid_email));
        } else if (contactInfoState instanceof app.payment.contact.ContactInfoState.IsLoading) {
            View loadingView = findViewCached(ResourceIds.payment_contact_info_loading);
            ViewUtils.show(loadingView, ((app.payment.contact.ContactInfoState.IsLoading) contactInfoState).isLoading);
        } else {
            // Any other ContactInfoState subtype ends in this exception, so a new subtype needs
            // its own branch above.
            throw new NoWhenBranchMatchedException();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cached View references belong to the destroyed hierarchy; clearing them keeps a
        // recreated view from being served stale instances.
        HashMap hashMap = this._$_findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void releaseViews() {
        HashMap hashMap = this._$_findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    /**
     * Returns the view for an id from a lazily created map, falling back to findViewById on the
     * current root view and remembering the result.
     */
    public View findViewCached(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(i);
        if (view == null) {
            View rootView = getView();
            if (rootView == null) {
                // With no root view the method returns null without caching, so a later call made
                // once the view exists retries the lookup.
                return null;
            }
            view = rootView.findViewById(i);
            // A null result is stored too, but the null check above treats it as a miss and looks
            // it up again on the next call.
            this._$_findViewCache.put(i, view);
        }
        return view;
    }
}
