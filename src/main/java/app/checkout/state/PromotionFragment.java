/*
 * Drives the promotion-code screen. Every text edit is pushed into the view model's
 * promotionCodePublisher, the continue button starts the lookup through
 * ContinueButtonClickListener, and skip and back dispatch routing actions. The view model,
 * obtained through ViewModelResolver, feeds ViewState objects to render, which updates the
 * continue button, the error text or the spinner. Views are looked up through an id cache owned by
 * the fragment, and that cache is cleared when the view is destroyed or released.
 */
package app.checkout.state;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.mvi.BaseMviFragment;
import app.resources.ids.ResourceIds;
import app.view.layout.ViewUtils;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.evdedex.maven.android.R;

import java.util.HashMap;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;


public final class PromotionFragment extends BaseMviFragment {
    /**
     * Maps ids to views and is created on first lookup. It holds views of the current hierarchy
     * only, so it has to be cleared when that hierarchy goes away.
     */
    public HashMap<Integer, View> viewCache;
    /**
     * ViewModelResolver supplies the view model with no qualifier or parameters, and getViewStates
     * reads it through this field.
     */
    public final n.f viewModel$delegate = e0.a.a.a.b.z2(n.g.SYNCHRONIZED, new ViewModelResolver(this, null, null));

    @Override
    public void initViews(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        Button button = (Button) findCachedView(ResourceIds.promotion_fragment_continue_button);
        button.setOnClickListener(new ContinueButtonClickListener(button, this));
        ((TextView) findCachedView(ResourceIds.promotion_fragment_skip)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                PromotionViewModel viewStates = PromotionFragment.this.getViewStates();
                viewStates.dispatchRoutingAction(CloseSessionAction.INSTANCE);
            }
        });
        TextInputEditText textInputEditText = (TextInputEditText) findCachedView(ResourceIds.promotion_fragment_input);
        Intrinsics.checkNotNullExpressionValue(textInputEditText, "promotion_fragment_input");
        textInputEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence sequence, int start, int before, int count) {
                PromotionViewModel viewStates = PromotionFragment.this.getViewStates();
                String promotionCode = String.valueOf(sequence);
                Intrinsics.checkNotNullParameter(promotionCode, "promotionCode");
                viewStates.promotionCodePublisher.c(promotionCode);
            }

            @Override
            public void afterTextChanged(Editable editable) {}

            @Override
            public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {}
        });
    }

    @Override
    public void render(Object obj) {
        ViewState viewState = (ViewState) obj;
        Intrinsics.checkNotNullParameter(viewState, "viewState");
        if (viewState instanceof ViewState.ContinueButtonState) {
            Button button = (Button) findCachedView(ResourceIds.promotion_fragment_continue_button);
            Intrinsics.checkNotNullExpressionValue(button, "promotion_fragment_continue_button");
            button.setEnabled(((ViewState.ContinueButtonState) viewState).isEnabled);
        } else if (viewState instanceof ViewState.PromotionErrorState) {
            TextInputLayout textInputLayout = (TextInputLayout) findCachedView(ResourceIds.promotion_fragment_input_container);
            Intrinsics.checkNotNullExpressionValue(textInputLayout, "promotion_fragment_input_container");
            // A null resource id means there is no error, and setError(null) then clears the
            // message on the input layout.
            Number messageRes = ((ViewState.PromotionErrorState) viewState).messageRes;
            String message;
            if (messageRes != null) {
                int intValue = messageRes.intValue();
                message = getResources().getString(intValue);
            } else {
                message = null;
            }
            textInputLayout.setError(message);
        } else if (viewState instanceof ViewState.LoadingSpinnerState) {
            ProgressBar progressBar = (ProgressBar) findCachedView(ResourceIds.promotion_fragment_progress_bar);
            Intrinsics.checkNotNullExpressionValue(progressBar, "promotion_fragment_progress_bar");
            ViewUtils.show(progressBar, ((ViewState.LoadingSpinnerState) viewState).isVisible);
        } else {
            // Any other ViewState subtype throws, so a new state type needs its own branch here.
            throw new NoWhenBranchMatchedException();
        }
    }

    @Override
    public boolean onBackPressed() {
        PromotionViewModel viewStates = getViewStates();
        viewStates.dispatchRoutingAction(FinishHostActivity.INSTANCE);
        // The view model routes FinishHostActivity to the navigation callbacks, and true is
        // returned in every case.
        return true;
    }

    public PromotionFragment() {
        super(R.layout.promotion_fragment);
    }

    @Override
    public PromotionViewModel getViewStates() {
        return (PromotionViewModel) this.viewModel$delegate.getValue();
    }

    @Override
    public void onDestroyView() {
        // Cached views belong to the destroyed hierarchy. Clearing the cache stops findCachedView
        // from handing them out after the view is recreated.
        super.onDestroyView();
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void releaseViews() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    /**
     * Returns the cached view for an id, or finds it under the current root and caches it. It
     * returns null while the fragment has no view. A null from findViewById is stored too, but a
     * null entry reads as a miss, so the next call searches again.
     */
    public View findCachedView(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap<>();
        }
        HashMap<Integer, View> hashMap = this.viewCache;
        View view = hashMap.get(Integer.valueOf(i));
        if (view == null) {
            View view2 = getView();
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(i);
            hashMap.put(Integer.valueOf(i), view);
        }
        return view;
    }
}
