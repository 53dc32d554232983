package app.purchase.checkout;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelStore;

import app.mvi.BaseMviFragment;
import app.resources.ids.ResourceIds;

import com.evdedex.maven.android.R;
import com.evdedex.maven.android.features.discount.DiscountInputView;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Reflection;

/**
 * Gift card and promotion screen: one DiscountInputView for each, fed by PurchaseCheckoutViewModel.
 * Typed codes go to the view model's code subjects; the inputs' actions apply or remove a code.
 */
public final class DiscountFragment extends BaseMviFragment {
    public final n.f viewModel$delegate;

    /** Resolves the view model from this fragment's own view-model store. */
    public static final class DiscountViewModelProvider extends n.u.c.k implements n.u.b.a {
        public final DiscountFragment fragment;

        public DiscountViewModelProvider(DiscountFragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override // n.u.b.a
        public final Object invoke() {
            final ViewModelStore viewModelStore = this.fragment.getViewModelStore();
            Intrinsics.checkNotNullExpressionValue(viewModelStore, "storeOwner.viewModelStore");
            final n.u.b.a storeOwner = new n.u.b.a() {
                @Override
                public Object invoke() {
                    return new i0.b.a.c.a(viewModelStore);
                }
            };
            return n.a.a.a.y0.m.o1.c.L(this.fragment, null, storeOwner, Reflection.getOrCreateKotlinClass(PurchaseCheckoutViewModel.class), null);
        }
    }

    /** Passes each typed code on to one of the view model's code subjects. */
    public static final class CodeInputConsumer extends n.u.c.k implements n.u.b.l {
        public final e0.b.d0.a<String> codeSubject;

        public CodeInputConsumer(e0.b.d0.a<String> codeSubject) {
            super(1);
            this.codeSubject = codeSubject;
        }

        @Override // n.u.b.l
        public Object invoke(Object text) {
            // The view sets the text of an applied code again on each state; only a changed text
            // is new input, else applying a gift card would loop.
            if (!Intrinsics.areEqual(text, this.codeSubject.Q())) {
                this.codeSubject.c((String) text);
            }
            return Unit.INSTANCE;
        }
    }

    public DiscountFragment() {
        super(R.layout.fragment_gift_card);
        this.viewModel$delegate = e0.a.a.a.b.z2(n.g.NONE, new DiscountViewModelProvider(this));
    }

    @Override // app.mvi.BaseMviFragment
    public PurchaseCheckoutViewModel getViewStates() {
        return (PurchaseCheckoutViewModel) this.viewModel$delegate.getValue();
    }

    @Override
    public void initViews(View view, Bundle savedState) {
        Intrinsics.checkNotNullParameter(view, "view");
        view.findViewById(ResourceIds.gift_card_back_arrow).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View clickedView) {
                getViewStates().dispatchRoutingAction(GoBackReference.INSTANCE);
            }
        });
        ((DiscountInputView) view.findViewById(ResourceIds.gift_card_input)).addCodeTextWatcher(new CodeInputConsumer(getViewStates().giftCardCodeSubject));
        ((DiscountInputView) view.findViewById(ResourceIds.gift_card_promotion_input)).addCodeTextWatcher(new CodeInputConsumer(getViewStates().promotionCodeSubject));
    }

    @Override
    public void render(Object state) {
        DiscountViewState viewState = (DiscountViewState) state;
        Intrinsics.checkNotNullParameter(viewState, "viewState");
        // Each state type has its own input; the other keeps what it last showed.
        if (viewState instanceof DiscountViewState.GiftCardState) {
            ((DiscountInputView) requireView().findViewById(ResourceIds.gift_card_input)).applyViewState(viewState.discountInputViewState);
        } else if (viewState instanceof DiscountViewState.PromotionState) {
            ((DiscountInputView) requireView().findViewById(ResourceIds.gift_card_promotion_input)).applyViewState(viewState.discountInputViewState);
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }
}
