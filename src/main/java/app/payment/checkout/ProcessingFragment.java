/*
 * Screen shown while a payment is processed, backed by a PaymentFlowViewModel resolved through
 * this fragment's own ViewModelStore. That view model serves both as the render source and as the
 * target of routing actions. On resume the fragment checks the view model's completed and failed
 * flags and dispatches navigation. It renders only the Unknown state, by showing a failure toast.
 */
package app.payment.checkout;

import android.widget.Toast;

import androidx.fragment.app.Fragment;

import app.mvi.BaseMviFragment;
import app.mvi.BaseViewModel;

import com.evdedex.maven.android.R;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.internal.Reflection;

public final class ProcessingFragment extends BaseMviFragment {
    public final n.f failureToast$delegate;
    public final n.f processingViewModel$delegate;

    /**
     * Builds a toast with the processing-failed message; the duration argument 1 is
     * Toast.LENGTH_LONG.
     */
    private static final class FailureToastFactory extends n.u.c.k implements n.u.b.a {
        final ProcessingFragment fragment;

        public FailureToastFactory(ProcessingFragment processingFragment) {
            super(0);
            this.fragment = processingFragment;
        }

        @Override // n.u.b.a
        public final Toast invoke() {
            return Toast.makeText(this.fragment.requireContext(), this.fragment.getString(R.string.processing_failed_message), 1);
        }
    }

    /**
     * Supplies a wrapper around this fragment's own ViewModelStore as the store owner used for the
     * view model lookup.
     */
    public static final class ProcessingStoreProvider extends n.u.c.k implements n.u.b.a {
        public final Fragment fragment;

        public ProcessingStoreProvider(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override // n.u.b.a
        public final i0.b.a.c.a invoke() {
            ViewModelStoreOwner storeOwner = this.fragment;
            Intrinsics.checkNotNullParameter(storeOwner, "storeOwner");
            ViewModelStore viewModelStore = storeOwner.getViewModelStore();
            Intrinsics.checkNotNullExpressionValue(viewModelStore, "storeOwner.viewModelStore");
            return new i0.b.a.c.a(viewModelStore);
        }
    }

    /**
     * Resolves PaymentFlowViewModel for the fragment from the qualifier, store producer and
     * parameters; the fragment's constructor passes null for both qualifier and parameters.
     */
    public static final class ProcessingViewModelProvider extends n.u.c.k implements n.u.b.a {
        public final Fragment fragment;
        public final i0.b.b.k.a qualifier;
        public final n.u.b.a storeOwnerProducer;
        public final n.u.b.a parameters;

        public ProcessingViewModelProvider(Fragment fragment, i0.b.b.k.a qualifier, n.u.b.a storeOwnerProducer, n.u.b.a parameters) {
            super(0);
            this.fragment = fragment;
            this.qualifier = qualifier;
            this.storeOwnerProducer = storeOwnerProducer;
            this.parameters = parameters;
        }

        @Override // n.u.b.a
        public final Object invoke() {
            return n.a.a.a.y0.m.o1.c.L(this.fragment, this.qualifier, this.storeOwnerProducer, Reflection.getOrCreateKotlinClass(PaymentFlowViewModel.class), this.parameters);
        }
    }

    public ProcessingFragment() {
        super(R.layout.fragment_processing);
        ProcessingStoreProvider storeProvider = new ProcessingStoreProvider(this);
        this.processingViewModel$delegate = e0.a.a.a.b.z2(n.g.NONE, new ProcessingViewModelProvider(this, null, storeProvider, null));
        this.failureToast$delegate = e0.a.a.a.b.A2(new FailureToastFactory(this));
    }

    @Override // app.mvi.BaseMviFragment
    public BaseViewModel getViewStates() {
        return (PaymentFlowViewModel) this.processingViewModel$delegate.getValue();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        // On resume, a completed payment closes the whole flow and a failed one closes only this
        // screen. Both checks run, so if both flags are TRUE both navigations are issued.
        // Posted, so that a payment which ended before the first resume pops no screen inside the
        // transaction that is showing this one.
        super.onResume();
        // Read once before posting, so the posted action checks and dispatches on this one
        // instance.
        PaymentFlowViewModel processingViewModel = (PaymentFlowViewModel) this.processingViewModel$delegate.getValue();
        requireView().post(() -> {
        // Comparing with Boolean.TRUE treats a null or false flag value as not set, so nothing is
        // dispatched for it.
        if (Intrinsics.areEqual((Boolean) processingViewModel.getPaymentCompleted().Q(), Boolean.TRUE)) {
            processingViewModel.dispatchRoutingAction(PaymentFlowCloser.INSTANCE);
        }
        if (Intrinsics.areEqual((Boolean) processingViewModel.getPaymentFailed().Q(), Boolean.TRUE)) {
            processingViewModel.dispatchRoutingAction(ProcessingScreenDismisser.INSTANCE);
        }
        });
    }

    @Override
    public boolean onBackPressed() {
        // Returns true on every call, whatever the payment state.
        return true;
    }

    @Override
    public void render(Object obj) {
        // The cast runs first, so a non-CheckoutState argument fails with ClassCastException,
        // while null passes the cast and fails the not-null check.
        Intrinsics.checkNotNullParameter((CheckoutState) obj, "viewState");
        // Unknown is the only handled state. Any other CheckoutState reaches the exception below,
        // so a new state needs its own branch here.
        if (Intrinsics.areEqual(obj, CheckoutState.Unknown.instance)) {
            ((Toast) this.failureToast$delegate.getValue()).show();
            return;
        }
        throw new NoWhenBranchMatchedException();
    }

    @Override
    public void releaseViews() {
    }
}
