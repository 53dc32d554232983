/*
 * Screen for the customer's email and address during checkout, driven by a
 * YourInformationPresenter. The constructor prepares three lazy lookups: a ChatViewModel for
 * keyboard state, the CheckoutStore from the purchase scope and the presenter. bindSubscriptions
 * hides the call to action while the keyboard shows. It also merges address completeness, email
 * presence and shipping-required into the presenter's fieldsFilledIn. initViews attaches listeners
 * that send clicks, focus loss, edits and text changes to the presenter, and render applies each
 * CheckoutState subtype to its views. View lookups go through findViewCached, whose map is cleared
 * when the view is destroyed or released.
 */
package app.checkout.yourinformation;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import com.evdedex.maven.android.R;
import com.evdedex.maven.android.activities.product.orderDetails.OrderSummaryContainer;
import com.evdedex.maven.android.features.yourinformation.CustomerAddressView;
import com.evdedex.maven.android.view.CallToActionView;
import com.evdedex.maven.android.view.elevationtoolbar.ScrollViewWithScrollState;

import app.resources.ids.ResourceIds;
import app.analytics.events.EventType;
import app.payment.checkout.CheckoutErrorType;
import app.checkout.CheckoutStore;
import app.checkout.ScopeHolder;
import app.mvi.BaseMviFragment;
import app.mvi.BaseViewModel;
import app.retry.ShopifyErrorsKt;
import app.view.layout.ChatViewModel;
import app.view.layout.ViewUtils;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Locale;
import java.util.Set;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class YourInformationFragment extends BaseMviFragment {
   /**
    * Map from view id to the View found for it; created on first use in findViewCached and emptied
    * so views of an old hierarchy are not returned.
    */
   public HashMap viewCache;
   /**
    * Carries the latest email-present flag from EmailTextChange and is one of the three inputs of
    * the readiness combination in bindSubscriptions.
    */
   public final e0.b.d0.a<Boolean> emailFilledInSubject;
   /**
    * Resolves the ChatViewModel whose keyboardShown stream bindSubscriptions observes.
    */
   public final Lazy stateHolder$delegate;
   /**
    * Despite its name, this Lazy yields the CheckoutStore found through CheckoutStoreLookup;
    * bindSubscriptions reads its shipping-required stream.
    */
   public final Lazy checkoutRepository$delegate;
   /**
    * Holds the presenter returned by getViewStates; it is built with LazyThreadSafetyMode.NONE, so
    * first access must not race across threads.
    */
   public final Lazy viewModel$delegate;

   public YourInformationFragment() {
      super(R.layout.fragment_your_information);
      e0.b.d0.a<Boolean> processor = new e0.b.d0.a<>();
      Intrinsics.checkNotNullExpressionValue(processor, "BehaviorProcessor.create<Boolean>()");
      this.emailFilledInSubject = processor;
      // With SYNCHRONIZED mode, concurrent first reads still run KoinLazyResolver only once.
      this.stateHolder$delegate = e0.a.a.a.b.z2(LazyThreadSafetyMode.SYNCHRONIZED, new KoinLazyResolver(this, null, null));

      // Resolves the checkout store from the scope registered for the purchase flow.
      final class CheckoutStoreLookup extends Lambda implements Function0 {
         @Override
         public Object invoke() {
            i0.b.b.a koin = n.a.a.a.y0.m.o1.c.H(YourInformationFragment.this);
            i0.b.b.k.b qualifier = n.a.a.a.y0.m.o1.c.i0("PURCHASE_SCOPE");
            Intrinsics.checkNotNullParameter("PURCHASE_SCOPE", "scopeId");
            Intrinsics.checkNotNullParameter(qualifier, "qualifier");
            // The scope is looked up by id first, and only a null result leads to koin.b. Repeated
            // calls therefore reuse one PURCHASE_SCOPE scope instead of asking for a new one each
            // time.
            i0.b.b.m.a scope = koin.a.d("PURCHASE_SCOPE");
            if (scope == null) {
               scope = koin.b("PURCHASE_SCOPE", qualifier, null);
            }

            // The store lives in another scope whose id the purchase scope's ScopeHolder holds; a
            // null id throws at the check below.
            String scopeId = ((ScopeHolder) scope.b(Reflection.getOrCreateKotlinClass(ScopeHolder.class), null, null)).scopeId;
            Intrinsics.checkNotNull(scopeId);
            return (CheckoutStore) scope.c(scopeId).b(Reflection.getOrCreateKotlinClass(CheckoutStore.class), null, null);
         }

         public CheckoutStoreLookup() {
            super(0);
         }
      }

      this.checkoutRepository$delegate = e0.a.a.a.b.A2(new CheckoutStoreLookup());
      StoreOwnerProvider storeOwnerProvider = new StoreOwnerProvider(this);
      // The presenter lookup receives a StoreOwnerProvider as its parameters, and no qualifier.
      this.viewModel$delegate = e0.a.a.a.b.z2(LazyThreadSafetyMode.NONE, new ViewStateModelProvider(this, null, storeOwnerProvider, null));
   }

   @Override
   public void bindSubscriptions(e0.b.z.a disposables) {
      Intrinsics.checkNotNullParameter(disposables, "disposables");
      // Each value of keyboardShown is true while the keyboard is shown; the consumer below
      // inverts it.
      e0.b.h stateChanges = ((ChatViewModel) this.stateHolder$delegate.getValue()).keyboardShown;
      // Hides the call to action while the keyboard shows and shows it again when it hides.
      e0.b.b0.e_2 consumer = new e0.b.b0.e_2() {
         @Override
         public void accept(Object o1) {
            Boolean value = (Boolean) o1;
            ((CallToActionView) YourInformationFragment.this.findViewCached(ResourceIds.your_information_call_to_action)).setShown(!value);
         }
      };
      CheckoutErrorLogger checkoutErrorLogger = CheckoutErrorLogger.INSTANCE;
      // Failures of the keyboard stream are sent to CheckoutErrorLogger rather than left
      // unhandled.
      disposables.b(stateChanges.H(consumer, new LambdaConsumer(checkoutErrorLogger)));

      // Combines address, email and shipping flags with CheckoutReadinessCombiner. For example, a
      // filled email, no shipping required and an empty address yields true.
      e0.b.h readiness = e0.b.h.l(((CustomerAddressView) this.findViewCached(ResourceIds.your_information_customer_address_information)).observeAllFieldsFilled(),
              this.emailFilledInSubject, ((CheckoutStore) this.checkoutRepository$delegate.getValue()).observeShippingRequired(), CheckoutReadinessCombiner.INSTANCE).q();
      // Each readiness value reaches the presenter's fieldsFilledIn through this setter, bound to
      // the presenter from getViewStates.
      RequiredFieldsSetter setter = new RequiredFieldsSetter(this.getViewStates());
      LambdaConsumer setterConsumer = new LambdaConsumer(setter);
      PaymentErrorLogger paymentErrorLogger = PaymentErrorLogger.INSTANCE;
      // Errors on the readiness stream go to PaymentErrorLogger.
      disposables.b(readiness.H(setterConsumer, new LambdaConsumer(paymentErrorLogger)));
   }

   @Override
   public void initViews(View view, Bundle bundle) {
      Intrinsics.checkNotNullParameter(view, "view");
      ((ImageView) this.findViewCached(ResourceIds.your_information_back)).setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View view) {
            BaseViewModel viewModel = YourInformationFragment.this.getViewStates();
            // Back taps only dispatch GoBackAction; the presenter side decides where that leads.
            viewModel.dispatchRoutingAction(GoBackAction.INSTANCE);
         }
      });

      // Handles the primary button. It always sends a CONTINUE_BUTTON trigger and an
      // EmailErrorToggle, then starts the checkout and the analytics event only when the email is
      // valid.
      final class PrimaryButtonClick extends Lambda implements Function0 {
         @Override
         public Object invoke() {
            YourInformationPresenter presenter = YourInformationFragment.this.getViewStates();
            YourInformationFragment fragment = YourInformationFragment.this;
            // Gathers the current email text and the address view's information into one value,
            // read at tap time.
            CustomerPurchaseFlowInformation information = new CustomerPurchaseFlowInformation(
                    e.d.a.a.a.d((EditText) fragment.findViewCached(ResourceIds.your_information_email), "your_information_email"),
                    ((CustomerAddressView) fragment.findViewCached(ResourceIds.your_information_customer_address_information)).getAddressInformation());
            Intrinsics.checkNotNullParameter(information, "info");
            // The trigger is sent before validation, so the presenter knows the coming errors come
            // from the continue button.
            presenter.validationTriggers.onNext(CheckoutFocus.CONTINUE_BUTTON);
            if (presenter.isInvalidEmail(information.email)) {
               // An invalid email ends here: only the error toggle is sent, with no checkout or
               // analytics.
               presenter.errorsReducers.onNext(new EmailErrorToggle(presenter, information.email));
            } else {
               presenter.errorsReducers.onNext(new EmailErrorToggle(presenter, information.email));
               // FlowCompletionAction runs first, then the checkout is created.
               e0.b.b checkout = e0.b.b.k(new FlowCompletionAction(presenter, information)).c(presenter.checkoutHelper.createCheckout());
               Intrinsics.checkNotNullExpressionValue(checkout, "Completable.fromAction {\u2026tHelper.createCheckout())");
               // ZIP, EMAIL and OUT_OF_STOCK_CHECKOUT failures are passed to the presenter's
               // shopifyErrorsPublisher.
               e0.b.b handledCheckout = ShopifyErrorsKt.consumeShopifyErrors(checkout, new SubjectOnNextForwarder(presenter.shopifyErrorsPublisher),
                       e0.a.a.a.b.B3(new CheckoutErrorType[]{CheckoutErrorType.ZIP, CheckoutErrorType.EMAIL,
                               CheckoutErrorType.OUT_OF_STOCK_CHECKOUT}));
               // A Shopify error, already shown through shopifyErrorsPublisher, ends the chain
               // quietly: no next screen and no error dialog.
               ShopifyErrorPredicate errorFilter = ShopifyErrorPredicate.INSTANCE;
               // The handled completable is chained with the shipping-required stream and with
               // LoadingStartConsumer, ShippingRequiredConsumer and LoadingStopAction. It is
               // filtered by ShopifyErrorPredicate and run through execute, with the error dialog
               // strings and 10L passed to timeoutFor.
               presenter.execute(e.d.a.a.a.x(handledCheckout
                               .d(presenter.purchaseFlowContext.observeShippingRequired().u())
                               .h(new LoadingStartConsumer<>(presenter))
                               .i(new ShippingRequiredConsumer<>(presenter))
                               .f(new LoadingStopAction(presenter)),
                       "Completable.fromAction {\u2026         .ignoreElement()").n(new LambdaPredicate(errorFilter)),
                       presenter.middlewareProvider.timeoutFor(R.string.your_information_error_dialog_title,
                               R.string.your_information_error_dialog_message, 10L));
               // The ADD_CONTACT_INFO event is sent only on the valid-email path, right after the
               // checkout chain is handed to execute.
               e.j.c.a.b0.u.A(presenter.analytics, EventType.ADD_CONTACT_INFO.getEventName(), null, 2, null);
            }
            return Unit.INSTANCE;
         }

         public PrimaryButtonClick() {
            super(0);
         }
      }

      ((CallToActionView) this.findViewCached(ResourceIds.your_information_call_to_action)).setOnPrimaryButtonClickListener(new PrimaryButtonClick());
      ((EditText) this.findViewCached(ResourceIds.your_information_email)).setOnFocusChangeListener(new View.OnFocusChangeListener() {
         // Only loss of focus triggers validation; gaining focus does nothing.
         @Override
         public final void onFocusChange(View view, boolean hasFocus) {
            if (!hasFocus) {
               EditText emailText = (EditText) YourInformationFragment.this.findViewCached(ResourceIds.your_information_email);
               // findViewCached returns null when the fragment has no view, so this guard skips
               // validation then.
               if (emailText != null) {
                  YourInformationPresenter presenter = YourInformationFragment.this.getViewStates();
                  String text = emailText.getText().toString();
                  Intrinsics.checkNotNullParameter(text, "text");
                  // Marks the trigger as EMAIL_FOCUS before sending the toggle with the current
                  // text.
                  presenter.validationTriggers.onNext(CheckoutFocus.EMAIL_FOCUS);
                  presenter.errorsReducers.onNext(new EmailErrorToggle(presenter, text));
               }
            }
         }
      });
      CustomerAddressView addressView = (CustomerAddressView) this.findViewCached(ResourceIds.your_information_customer_address_information);
      // When address editing is done, the presenter dispatches OpenBellaLiaAction.
      addressView.onEditingDone = new OpenStatesAction(this.getViewStates());
      // When the address is cleared, the presenter dispatches ShowSuccessAction.
      addressView.onAddressCleared = new OpenAddressAutoCompleteAction(this.getViewStates());
      EditText emailText = (EditText) this.findViewCached(ResourceIds.your_information_email);
      Intrinsics.checkNotNullExpressionValue(emailText, "your_information_email");

      // Turns each email text change into a flag for emailFilledInSubject.
      final class EmailTextChange extends Lambda implements Function1 {
         @Override
         public Object invoke(Object o1) {
            String text = (String) o1;
            Intrinsics.checkNotNullParameter(text, "it");
            // Pushes the negation of n.z.l.i(text), making this the email input of the readiness
            // combination.
            YourInformationFragment.this.emailFilledInSubject.c(!n.z.l.i(text));
            return Unit.INSTANCE;
         }

         public EmailTextChange() {
            super(1);
         }
      }

      ViewUtils.addTextChangedListener(emailText, new EmailTextChange());
   }

   /**
    * Applies one CheckoutState subtype per call to the matching views; a subtype not covered
    * throws NoWhenBranchMatchedException.
    */
   @Override
   public void render(Object o1) {
      CheckoutState viewState = (CheckoutState) o1;
      Intrinsics.checkNotNullParameter(viewState, "viewState");
      if (viewState instanceof CheckoutState.Email) {
         ((EditText) this.findViewCached(ResourceIds.your_information_email)).setText(((CheckoutState.Email) viewState).email);
      } else if (viewState instanceof CheckoutState.ValidationErrors) {
         CheckoutState.ValidationErrors validationErrors = (CheckoutState.ValidationErrors) viewState;
         Set<AddressErrorField> errors = validationErrors.errors;
         boolean fromEmailFocusChange = validationErrors.isFromEmailFocusChange;
         TextInputLayout layout = (TextInputLayout) this.findViewCached(ResourceIds.your_information_email_wrapper);
         // An EMAIL error sets the message and moves focus to the email field; otherwise any
         // earlier message is removed.
         if (errors.contains(AddressErrorField.EMAIL)) {
            layout.setError(layout.getResources().getString(R.string.your_information_email_error));
            layout.requestFocus();
         } else {
            layout.setError(null);
         }

         CustomerAddressView addressView = (CustomerAddressView) this.findViewCached(ResourceIds.your_information_customer_address_information);
         ScrollViewWithScrollState scrollView = (ScrollViewWithScrollState) this.findViewCached(ResourceIds.your_information_scroll_view);
         Intrinsics.checkNotNullExpressionValue(scrollView, "your_information_scroll_view");
         // The last argument is false when the errors come from email focus loss and true
         // otherwise, such as after the continue button.
         addressView.showZipError(errors, scrollView, !fromEmailFocusChange);
      } else if (viewState instanceof CheckoutState.BottomSheet) {
         CheckoutState.BottomSheet bottomSheet = (CheckoutState.BottomSheet) viewState;
         CallToActionView callToAction = (CallToActionView) this.findViewCached(ResourceIds.your_information_call_to_action);
         Locale locale = Locale.getDefault();
         String format = this.getString(R.string.your_information_subtotal);
         Intrinsics.checkNotNullExpressionValue(format, "getString(R.string.your_information_subtotal)");
         // The subtotal is formatted with the device's default locale into the resource's format
         // string.
         String subtotal = String.format(locale, format, Arrays.copyOf(new Object[]{bottomSheet.subtotal}, 1));
         Intrinsics.checkNotNullExpressionValue(subtotal, "java.lang.String.format(locale, format, *args)");
         callToAction.setTotal(subtotal);
         callToAction.setPrimaryButtonText(this.getString(bottomSheet.primaryButtonStringRes));
         // Enabling follows isEnabled from the state, so the presenter controls when the button
         // can be tapped.
         callToAction.setPrimaryButtonEnabled(bottomSheet.isEnabled);
      } else if (viewState instanceof CheckoutState.State) {
         ((CustomerAddressView) this.findViewCached(ResourceIds.your_information_customer_address_information))
                 .setState(((CheckoutState.State) viewState).state);
      } else if (viewState instanceof CheckoutState.Address) {
         ((CustomerAddressView) this.findViewCached(ResourceIds.your_information_customer_address_information))
                 .applyPredictedAddress(((CheckoutState.Address) viewState).predictedAddress);
      } else if (viewState instanceof CheckoutState.ProductInformation) {
         ((OrderSummaryContainer) this.findViewCached(ResourceIds.your_information_order_summary))
                 .bindViewState(((CheckoutState.ProductInformation) viewState).itemsSummary);
      } else if (viewState instanceof CheckoutState.IsLoading) {
         View loadingView = this.findViewCached(ResourceIds.your_information_loading);
         Intrinsics.checkNotNullExpressionValue(loadingView, "your_information_loading");
         // The loading view is shown or hidden as isLoading says.
         ViewUtils.show(loadingView, ((CheckoutState.IsLoading) viewState).isLoading);
      } else if (viewState instanceof CheckoutState.ShipToAddress) {
         ((CustomerAddressView) this.findViewCached(ResourceIds.your_information_customer_address_information))
                 .setAddressInformation(((CheckoutState.ShipToAddress) viewState).addressInformation);
      } else {
         // By now every other subtype has been handled, so only ShippingInformation may reach
         // here.
         if (!(viewState instanceof CheckoutState.ShippingInformation)) {
            throw new NoWhenBranchMatchedException();
         }

         CustomerAddressView addressView = (CustomerAddressView) this.findViewCached(ResourceIds.your_information_customer_address_information);
         Intrinsics.checkNotNullExpressionValue(addressView, "your_information_customer_address_information");
         CheckoutState.ShippingInformation shippingInformation = (CheckoutState.ShippingInformation) viewState;
         // The address view and its label are shown or hidden together, from the same isVisible
         // flag.
         ViewUtils.show(addressView, shippingInformation.isVisible);
         TextView addressLabel = (TextView) this.findViewCached(ResourceIds.your_information_customer_address_label);
         Intrinsics.checkNotNullExpressionValue(addressLabel, "your_information_customer_address_label");
         ViewUtils.show(addressLabel, shippingInformation.isVisible);
      }
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      HashMap cache = this.viewCache;
      if (cache != null) {
         // Clearing after super drops references into the destroyed view hierarchy, so a later
         // view gets fresh lookups.
         cache.clear();
      }
   }

   @Override
   public void releaseViews() {
      HashMap cache = this.viewCache;
      if (cache != null) {
         // Empties the cache the same way onDestroyView does.
         cache.clear();
      }
   }

   // Looks a view up by id once and keeps it for later calls.
   public View findViewCached(int id) {
      // The map is created on first lookup, so viewCache stays null until a view is requested.
      if (this.viewCache == null) {
         this.viewCache = new HashMap<>();
      }

      View view = (View) this.viewCache.get(id);
      // A miss covers both an uncached id and a cached null. A stored null is looked up again next
      // time.
      if (view == null) {
         View root = this.getView();
         // Without a root view nothing is cached, so a later call after the view exists will find
         // it.
         if (root == null) {
            return null;
         }

         view = root.findViewById(id);
         this.viewCache.put(id, view);
      }

      return view;
   }

   @Override
   public YourInformationPresenter getViewStates() {
      // The first call builds the presenter through ViewStateModelProvider; later calls return the
      // same instance.
      return (YourInformationPresenter) this.viewModel$delegate.getValue();
   }
}
