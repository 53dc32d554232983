/*
 * Android fragment for the payment step of checkout. It reads new-card, remembered-card and
 * billing-address input, pushes user actions into PaymentPresenter's subjects and
 * purchaseFlowContext, and redraws its views from PaymentEvent states in render. The presenter
 * comes from purchaseViewModel and the keyboardShown stream from paymentStore; both are resolved
 * through provider lambdas built in the constructor. initViews installs the listeners and the
 * confirm action, bindSubscriptions adds two subscriptions to the caller's disposables, and render
 * branches on the event subtype. All view access goes through findCachedView, whose map is emptied
 * when the view is destroyed or released.
 */
package app.checkout.payment;

import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import app.checkout.yourinformation.CustomerAddressInformation;
import app.view.layout.ViewUtils;
import app.mvi.BaseMviFragment;
import app.resources.ids.ResourceIds;
import app.view.layout.ChatViewModel;

import com.evdedex.maven.android.R;
import com.evdedex.maven.android.activities.product.orderDetails.OrderSummaryContainer;
import com.evdedex.maven.android.features.yourinformation.CustomerAddressView;
import com.evdedex.maven.android.view.BetterCheckBox;
import com.evdedex.maven.android.view.CallToActionView;
import com.evdedex.maven.android.view.CreditCardEditText;
import com.evdedex.maven.android.view.CvcEditText;
import com.evdedex.maven.android.view.ExpiryEditText;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class PaymentFragment extends BaseMviFragment {
    /**
     * initViews iterates the returned list to attach one CardFieldWatcher per input. Before a view
     * exists, the entries are null, because findCachedView returns null when there is no root.
     */
    public final Function0 cardInputFields;
    /**
     * Resolved through PaymentStoreProvider with no qualifier and no parameters. bindSubscriptions
     * casts its value to ChatViewModel to read keyboardShown.
     */
    public final Lazy paymentStore = e0.a.a.a.b.z2(LazyThreadSafetyMode.SYNCHRONIZED, new PaymentStoreProvider(this, null, null));
    /**
     * Assigned in the constructor rather than at the declaration because its provider needs two
     * lambdas that capture this. getViewStates casts its value to PaymentPresenter.
     */
    public final Lazy purchaseViewModel;
    /**
     * Maps view ids to looked-up views. It is created on the first findCachedView call and only
     * cleared afterwards, never set back to null.
     */
    public HashMap viewCache;

    public PaymentFragment() {
        super(R.layout.fragment_payment);
        final class IsUpdateArgument extends Lambda implements Function0 {
            IsUpdateArgument() {
                super(0);
            }

            @Override
            public final Object invoke() {
                // Reads KEY_IS_UPDATE only when the lambda is invoked. requireArguments throws
                // IllegalStateException if the fragment has no arguments bundle.
                return n.a.a.a.y0.m.o1.c.k0(PaymentFragment.this.requireArguments().getBoolean("KEY_IS_UPDATE"));
            }
        }

        Function0 parameters = new IsUpdateArgument();
        Function0 owner = new ViewModelStoreProvider(this);
        // Passes LazyThreadSafetyMode.NONE, where paymentStore passes SYNCHRONIZED. The provider
        // receives this fragment, a null qualifier, the store-owner lambda and the KEY_IS_UPDATE
        // lambda.
        this.purchaseViewModel = e0.a.a.a.b.z2(LazyThreadSafetyMode.NONE, new PurchaseViewModelProvider(this, null, owner, parameters));
        final class CardInputFields extends Lambda implements Function0 {
            CardInputFields() {
                super(0);
            }

            @Override
            public final Object invoke() {
                // The three new-card inputs in order: number, expiry, CVV, looked up again on each
                // call.
                return e0.a.a.a.b.F2(new AppCompatEditText[]{(CreditCardEditText) PaymentFragment.this
                        .findCachedView(ResourceIds.payment_credit_card_number_input), (ExpiryEditText) PaymentFragment
                                .this.findCachedView(ResourceIds.payment_valid_date_input), (CvcEditText) PaymentFragment
                                    .this.findCachedView(ResourceIds.payment_cvv_input)});
            }
        }

        this.cardInputFields = new CardInputFields();
    }

    @Override
    public void bindSubscriptions(e0.b.z.a disposables) {
        e0.b.h states = ((ChatViewModel) this.paymentStore.getValue()).keyboardShown;
        e0.b.b0.e_2 onNext = new e0.b.b0.e_2() {
            @Override
            public void accept(Object value) {
                // A true value hides the call-to-action view and false shows it. A null element
                // would fail on unboxing.
                Boolean loading = (Boolean) value;
                ((CallToActionView) PaymentFragment.this.findCachedView(ResourceIds.payment_call_to_action_view))
                        .setShown(!loading);
            }
        };
        FunctionConsumer onError = new FunctionConsumer(LogErrorFunction.instance);
        // The subscription handle goes into the caller's container, so disposing that container
        // ends the subscription.
        disposables.b(states.H(onNext, onError));
        // Each boolean from the address view's all-fields-filled observable reaches the
        // presenter's isCardSaved through RequiredFieldsFlagSetter. Errors go to LogErrorHandler
        // instead of LogErrorFunction.
        states = e0.b.h.of(((CustomerAddressView) this.findCachedView(ResourceIds.payment_customer_address_information))
                .observeAllFieldsFilled());
        // The presenter is read once here and bound into the function reference for the life of
        // the subscription.
        FunctionConsumer filledConsumer = new FunctionConsumer(new RequiredFieldsFlagSetter(this.getViewStates()));
        onError = new FunctionConsumer(LogErrorHandler.instance);
        disposables.b(states.H(filledConsumer, onError));
    }

    @Override
    public void initViews(View view, Bundle savedInstanceState) {
        ((ImageView) this.findCachedView(ResourceIds.payment_back_button)).setOnClickListener(new
                PaymentClickListener(0, this));
        // A direct checkbox change pushes the new checked state, while a tap on the
        // payment_address row (listener type 1) pushes the inverse of the current state. Both end
        // up in cardEditRequests.
        CompoundButton.OnCheckedChangeListener sameAsShippingListener = new CompoundButton.OnCheckedChangeListener() {
            @Override
            public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
                PaymentFragment.this.getViewStates().cardEditRequests.onNext(isChecked);
            }
        };
        ((BetterCheckBox) this.findCachedView(ResourceIds.payment_same_as_shipping_checkbox))
                .setOnCheckedChangeListener(sameAsShippingListener);
        ((ConstraintLayout) this.findCachedView(ResourceIds.payment_address)).setOnClickListener(new
                PaymentClickListener(1, this));
        // Runs when the primary call-to-action button is pressed. It builds a card from the
        // inputs, picks a billing address, writes the remember flag and card data into
        // purchaseFlowContext, then executes a chain through BillingAddressSaver and
        // PaymentCompletionAction.
        final class PaymentConfirmAction extends Lambda implements Function0 {
            PaymentConfirmAction() {
                super(0);
            }

            @Override
            public final Object invoke() {
                PaymentPresenter presenter = PaymentFragment.this.getViewStates();
                // The expiry text is split into two-character chunks: "0425" gives ["04","25"],
                // "4" gives ["4"], and empty text gives an empty list.
                List<String> dateParts = StringsKt.chunked(String.valueOf(((ExpiryEditText) PaymentFragment.this
                        .findCachedView(ResourceIds.payment_valid_date_input)).getText()), 2);
                PaymentCard2 card;
                // An empty expiry field selects the remembered-card path, and only that card's
                // security code is read.
                if (dateParts.isEmpty()) {
                    String securityCode = String.valueOf(((CvcEditText) PaymentFragment.this
                            .findCachedView(ResourceIds.remembered_card_security_code_edit_text)).getText());
                    card = new PaymentCard2.RememberedCard(securityCode);
                } else {
                    String number = String.valueOf(((CreditCardEditText) PaymentFragment.this
                            .findCachedView(ResourceIds.payment_credit_card_number_input)).getText());
                    // With a single chunk such as "04", month and year are both "04". Text of five
                    // or more characters leaves the middle chunks unused.
                    String month = CollectionsKt.first(dateParts);
                    String year = CollectionsKt.last(dateParts);
                    String cvv = String.valueOf(((CvcEditText) PaymentFragment.this
                            .findCachedView(ResourceIds.payment_cvv_input)).getText());
                    card = new PaymentCard2.NewCard(number, month, year, cvv);
                }

                CheckBox sameAsShipping = (BetterCheckBox) PaymentFragment.this
                        .findCachedView(ResourceIds.payment_same_as_shipping_checkbox);
                CustomerAddressInformation billingAddress;
                // When same-as-shipping is checked, the fixed
                // CustomerAddressInformation.UNITED_STATES is used and the address view's fields
                // are ignored.
                if (sameAsShipping.isChecked()) {
                    billingAddress = CustomerAddressInformation.UNITED_STATES;
                } else {
                    billingAddress = ((CustomerAddressView) PaymentFragment.this
                            .findCachedView(ResourceIds.payment_customer_address_information))
                                .getAddressInformation();
                }

                // The value from observeBillingAddress().i() is cast and passed to buildCardInfo
                // as the second address, after billingAddress.
                CustomerAddressInformation shippingAddress =
                        (CustomerAddressInformation) presenter.purchaseFlowContext.observeBillingAddress().i();
                Object remember = presenter.shouldRememberCard.getValue();
                boolean rememberCard = (Boolean) remember;
                // The remember-card flag is written through setShippingRequired before the card
                // data.
                presenter.purchaseFlowContext.setShippingRequired(rememberCard);
                // A remembered card only passes its security code to setPromotionCode. A new card
                // is converted by paymentMapper and stored with setPaymentMethod.
                if (card instanceof PaymentCard2.RememberedCard) {
                    presenter.purchaseFlowContext.setPromotionCode(card.getSecurityCode());
                } else {
                    if (!(card instanceof PaymentCard2.NewCard)) {
                        // Reached only if card is neither subtype. The two branches above build
                        // only RememberedCard or NewCard.
                        throw new NoWhenBranchMatchedException();
                    }
                    PaymentCard2.NewCard newCard = (PaymentCard2.NewCard) card;
                    presenter.purchaseFlowContext.setPaymentMethod(
                            presenter.paymentMapper.buildCardInfo(billingAddress, shippingAddress, newCard));
                }

                // Failures of this chain are logged by execute.
                e0.b.b completable = presenter.purchaseFlowContext.observeBillingAddress().u()
                        .m(new BillingAddressSaver(presenter, billingAddress))
                        .g(new PaymentCompletionAction(presenter));
                presenter.execute(completable);
                return Unit.INSTANCE;
            }
        }

        ((CallToActionView) this.findCachedView(ResourceIds.payment_call_to_action_view)).setOnPrimaryButtonClickListener(new PaymentConfirmAction());
        CustomerAddressView addressView = (CustomerAddressView) this.findCachedView(ResourceIds.payment_customer_address_information);
        addressView.onEditingDone = new OpenStatesFunction(this.getViewStates());
        addressView.onAddressCleared = new OpenAddressSearchFunction(this.getViewStates());
        // Each input gets its own CardFieldWatcher holding this fragment. A second initViews call
        // on the same views would add a second set of watchers.
        Iterator iterator = ((List) this.cardInputFields.invoke()).iterator();

        while (iterator.hasNext()) {
            TextView input = (AppCompatEditText) iterator.next();
            input.addTextChangedListener(new CardFieldWatcher(this));
        }

        // Pushes a corrected expiry text when the typed month or year cannot be valid.
        final class ExpiryDateChangeHandler extends Lambda implements Function1 {
            ExpiryDateChangeHandler() {
                super(1);
            }

            @Override
            public final Object invoke(Object value) {
                String text = (String) value;
                // Two-character chunks, e.g. "13" gives ["13"] and "0425" gives ["04","25"].
                List<String> parts = StringsKt.chunked(text, 2);
                if (!parts.isEmpty()) {
                    String month = CollectionsKt.first(parts);
                    String year = CollectionsKt.last(parts);
                    // Only text longer than two characters counts as having a year. For "04", last
                    // equals first, so year is cleared to send it down the month branch.
                    boolean hasYear = text.length() > 2;
                    PaymentPresenter presenter = PaymentFragment.this.getViewStates();
                    String correction = null;
                    if (!hasYear) {
                        year = null;
                    }

                    // Month branch. One digit above 1, such as "5", is corrected to empty text.
                    // Two digits above 12, such as "13", are cut back to their first digit, "1".
                    // Any other month leaves correction null, so nothing is emitted.
                    if (year == null) {
                        int length = month.length();
                        if (length != 1) {
                            if (length == 2) {
                                String firstDigit = String.valueOf(StringsKt.first(month));
                                if (Integer.parseInt(month) > 12) {
                                    correction = firstDigit;
                                }
                            }
                        } else if (Integer.parseInt(String.valueOf(StringsKt.first(month))) > 1) {
                            correction = "";
                        }
                        if (correction != null) {
                            presenter.creditCardExpirationDate.onNext(correction);
                        }
                    } else {
                        // The year is reduced to its last two digits and the month is raised by
                        // one. For example, a year field of 2024 gives 24 and a month field of 4
                        // gives 5.
                        int currentYear = presenter.calendar.get(1) % 100;
                        int currentMonth = presenter.calendar.get(2) + 1;
                        int length = year.length();
                        // Year branch. Here month becomes the text to emit, or null for no change.
                        // With two year digits equal to currentYear and a month below
                        // currentMonth, such as "0324" when the values are 24 and 5, it emits
                        // "032". A later year emits nothing. An earlier year, such as "0420",
                        // emits "04". One year digit below currentYear/10, such as "1" against 2,
                        // emits the month. A digit at or above that emits nothing.
                        if (length != 1) {
                            if (length == 2) {
                                if (Integer.parseInt(year) == currentYear && Integer.parseInt(month) < currentMonth) {
                                    month = new StringBuilder(month).append(StringsKt.first(year)).toString();
                                } else if (Integer.parseInt(year) >= currentYear) {
                                    month = null;
                                }
                            } else {
                                month = null;
                            }
                        } else if (Integer.parseInt(year) >= currentYear / 10) {
                            month = null;
                        }
                        if (month != null) {
                            presenter.creditCardExpirationDate.onNext(month);
                        }
                    }
                }

                return Unit.INSTANCE;
            }
        }

        // The handler gets the field's text as a String. Its corrections go into
        // creditCardExpirationDate rather than editing the field directly.
        ViewUtils.addTextChangedListener((ExpiryEditText) this.findCachedView(ResourceIds.payment_valid_date_input),
                new ExpiryDateChangeHandler());
        ((LinearLayout) this.findCachedView(ResourceIds.payment_remember_card_container)).setOnClickListener(new
                PaymentClickListener(2, this));
        TextView replaceButton = (TextView) this.findCachedView(ResourceIds.remembered_card_replace_payment_method_button);
        // Type 3 runs the finishCheckout chain with EnableCardEditAction.
        replaceButton.setOnClickListener(new PaymentClickListener(3, this));
        TextView securityCodeInput = (CvcEditText) this.findCachedView(ResourceIds.remembered_card_security_code_edit_text);
        securityCodeInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
            }

            @Override
            public void beforeTextChanged(CharSequence text, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
                PaymentPresenter presenter = PaymentFragment.this.getViewStates();
                // Every change to the remembered-card security code is written through
                // setPromotionCode. The confirm action makes the same call for a remembered card.
                presenter.purchaseFlowContext.setPromotionCode(String.valueOf(text));
            }
        });
    }

    @Override
    public void render(Object state) {
        // Branches on the PaymentEvent subtype. A subtype with no branch reaches the final else
        // and throws NoWhenBranchMatchedException.
        PaymentEvent viewState = (PaymentEvent) state;
        if (viewState instanceof PaymentEvent.ProductInformation) {
            OrderSummaryContainer summary = (OrderSummaryContainer) this.findCachedView(ResourceIds.payment_order_summary);
            summary.bindViewState(((PaymentEvent.ProductInformation) viewState).itemsSummary);
            // Binds the summary first, then makes it visible.
            ViewUtils.show(summary, true);
        } else if (viewState instanceof PaymentEvent.PaymentState) {
            ((CustomerAddressView) this.findCachedView(ResourceIds.payment_customer_address_information))
                    .setState(((PaymentEvent.PaymentState) viewState).state);
        } else if (viewState instanceof PaymentEvent.AddressSelection) {
            ((CustomerAddressView) this.findCachedView(ResourceIds.payment_customer_address_information))
                    .applyPredictedAddress(((PaymentEvent.AddressSelection) viewState).predictedAddress);
        } else if (viewState instanceof PaymentEvent.ProceedButton) {
            ((CallToActionView) this.findCachedView(ResourceIds.payment_call_to_action_view))
                    .setPrimaryButtonEnabled(((PaymentEvent.ProceedButton) viewState).isEnabled);
        } else if (viewState instanceof PaymentEvent.Footer) {
            PaymentEvent.Footer footer = (PaymentEvent.Footer) viewState;
            CallToActionView callToAction = (CallToActionView) this.findCachedView(ResourceIds.payment_call_to_action_view);
            callToAction.setTotal(footer.total);
            callToAction.setSubtitle(footer.footerSubtitle, R.color.silver_darker_40);
            callToAction.setPrimaryButtonText(this.getString(R.string.payment_continue_to_summary));
            callToAction.setPrimaryButtonIcon(R.drawable.ic_arrow_forward_white_24dp);
        } else if (viewState instanceof PaymentEvent.ClearEvent) {
            // The fields are cleared only when take() returns a value; a null result leaves the
            // input as typed.
            if (((PaymentEvent.ClearEvent) viewState).box.take() != null) {
                // Clears all four card inputs, both the new-card and the remembered-card fields.
                // Each null Editable is skipped.
                Editable cardNumber = ((CreditCardEditText) this.findCachedView(ResourceIds.payment_credit_card_number_input)).getText();
                if (cardNumber != null) {
                    cardNumber.clear();
                }

                Editable validDate = ((ExpiryEditText) this.findCachedView(ResourceIds.payment_valid_date_input)).getText();
                if (validDate != null) {
                    validDate.clear();
                }

                Editable cvv = ((CvcEditText) this.findCachedView(ResourceIds.payment_cvv_input)).getText();
                if (cvv != null) {
                    cvv.clear();
                }

                Editable securityCode = ((CvcEditText) this.findCachedView(ResourceIds.remembered_card_security_code_edit_text)).getText();
                if (securityCode != null) {
                    securityCode.clear();
                }
            }
        } else if (viewState instanceof PaymentEvent.CardInfo) {
            PaymentEvent.CardInfo cardInfo = (PaymentEvent.CardInfo) viewState;
            // isRemembered decides which form shows. The remembered path fills read-only labels
            // and the security code. The other path refills the three new-card inputs.
            if (cardInfo.isRemembered) {
                this.setRememberedCardVisible(true);
                TextView endingNumber = (TextView) this.findCachedView(ResourceIds.remembered_card_ending_number);
                endingNumber.setText(this.getString(R.string.remembered_card_ending_number_format,
                        cardInfo.number));
                TextView expirationDate = (TextView) this.findCachedView(ResourceIds.remembered_card_expiration_date);
                expirationDate.setText(this.getString(R.string.remembered_card_expiration_date_format,
                        cardInfo.expirationMonth, cardInfo.expirationYear));
                TextView errorMessage = (TextView) this.findCachedView(ResourceIds.remembered_card_error_message);
                PaymentEvent.CardError cardError = cardInfo.cardError;
                // With no cardError, both the message view and the title view receive null. The
                // title prefers errorMessage and falls back to title.
                String title = null;
                ViewUtils.showText(errorMessage, cardError != null ? cardError.description : null);
                TextView errorTitle = (TextView) this.findCachedView(ResourceIds.remembered_card_error_message_title);
                PaymentEvent.CardError titleError = cardInfo.cardError;
                String message;
                if (titleError != null && (message = titleError.errorMessage) != null) {
                    title = message;
                } else {
                    PaymentEvent.CardError fallbackError = cardInfo.cardError;
                    if (fallbackError != null) {
                        title = fallbackError.title;
                    }
                }
                ViewUtils.showText(errorTitle, title);
                ((ImageView) this.findCachedView(ResourceIds.remembered_card_icon)).setImageResource(cardInfo
                        .cardDrawableRes);
                EditText securityCodeInput = (CvcEditText) this.findCachedView(ResourceIds.remembered_card_security_code_edit_text);
                securityCodeInput.setText(cardInfo.securityCode);
                // Moves the cursor past the prefilled code, so a three-character code gives
                // selection 3, and then focuses the field.
                securityCodeInput.setSelection(cardInfo.securityCode.length());
                securityCodeInput.requestFocus();
            } else {
                // The expiry is written as month followed by year, e.g. "04" and "25" give "0425".
                // This is the form PaymentConfirmAction splits back into two-character chunks.
                this.setRememberedCardVisible(false);
                ((CreditCardEditText) this.findCachedView(ResourceIds.payment_credit_card_number_input))
                        .setText(cardInfo.number);
                ((ExpiryEditText) this.findCachedView(ResourceIds.payment_valid_date_input))
                        .setText(cardInfo.expirationMonth + cardInfo.expirationYear);
                ((CvcEditText) this.findCachedView(ResourceIds.payment_cvv_input))
                        .setText(cardInfo.securityCode);
            }
        } else if (viewState instanceof PaymentEvent.AddressState.AddressText) {
            PaymentEvent.AddressState.AddressText addressText = (PaymentEvent.AddressState.AddressText) viewState;
            TextView shippingAddress = (TextView) this.findCachedView(ResourceIds.payment_shipping_address);
            Spannable address = addressText.addressString;
            shippingAddress.setText(address);
            // The address is always set, but it fades in over 300 ms only when it is non-null and
            // not blank.
            if (!(address == null || StringsKt.isBlank(address))) {
                ViewUtils.fadeIn(shippingAddress, 300L);
            }

            BetterCheckBox checkBox = (BetterCheckBox) this.findCachedView(ResourceIds.payment_same_as_shipping_checkbox);
            // CheckBoxCheckTask is posted to run later on the checkbox's queue instead of changing
            // the checkbox inside render.
            checkBox.post(new CheckBoxCheckTask(checkBox));
            CustomerAddressView addressView = (CustomerAddressView) this.findCachedView(ResourceIds.payment_customer_address_information);
            ViewUtils.fadeOut(addressView, 0L);
        } else if (viewState instanceof PaymentEvent.AddressState.BillingAddressState) {
            PaymentEvent.AddressState.BillingAddressState billingState = (PaymentEvent.AddressState.BillingAddressState) viewState;
            TextView shippingAddress = (TextView) this.findCachedView(ResourceIds.payment_shipping_address);
            ViewUtils.fadeOut(shippingAddress, 0L);
            BetterCheckBox checkBox = (BetterCheckBox) this.findCachedView(ResourceIds.payment_same_as_shipping_checkbox);
            checkBox.post(new CheckBoxUncheckTask(checkBox));
            CustomerAddressView addressView = (CustomerAddressView) this.findCachedView(ResourceIds.payment_customer_address_information);
            ViewUtils.fadeIn(addressView, 300L);
            // The address view is faded in before its fields are filled from billingState.
            addressView.setAddressInformation(billingState.addressInfo);
        } else if (viewState instanceof PaymentEvent.CreditCardExpirationDate) {
            PaymentEvent.CreditCardExpirationDate expiration = (PaymentEvent.CreditCardExpirationDate) viewState;
            EditText validDateInput = (ExpiryEditText) this.findCachedView(ResourceIds.payment_valid_date_input);
            validDateInput.setText(expiration.expirationDate);
            // Puts the cursor at the end of the pushed text, so a correction such as "1" leaves it
            // after the digit.
            validDateInput.setSelection(expiration.expirationDate.length());
        } else if (viewState instanceof PaymentEvent.RememberCard) {
            CheckBox rememberCheckBox = (BetterCheckBox) this.findCachedView(ResourceIds.payment_remember_card_checkbox);
            rememberCheckBox.setChecked(((PaymentEvent.RememberCard) viewState).isChecked);
        } else if (viewState instanceof PaymentEvent.CardState) {
            PaymentEvent.CardState cardState = (PaymentEvent.CardState) viewState;
            Group formGroup = (Group) this.findCachedView(ResourceIds.payment_info_form_group);
            // Uses the same opposite show and hide pairing as setRememberedCardVisible, driven
            // here by isReadOnly.
            ViewUtils.show(formGroup, !cardState.isReadOnly);
            View replaceContainer = this.findCachedView(ResourceIds.payment_remembered_card_replace_container);
            ViewUtils.show(replaceContainer, cardState.isReadOnly);
        } else if (viewState instanceof PaymentEvent.PurchaseDescription) {
            TextView description = (TextView) this.findCachedView(ResourceIds.payment_purchase_description);
            ViewUtils.show(description, ((PaymentEvent.PurchaseDescription) viewState).isVisible);
        } else {
            if (!(viewState instanceof PaymentEvent.SameAsShipping)) {
                throw new NoWhenBranchMatchedException();
            }

            LinearLayout sameAsShippingContainer = (LinearLayout) this.findCachedView(ResourceIds.payment_same_as_shipping_container);
            ViewUtils.show(sameAsShippingContainer, ((PaymentEvent.SameAsShipping) viewState).isVisible);
        }
    }

    /**
     * The new-card form group and the replace container are always shown in opposite states. true
     * shows the replace container and hides the form.
     */
    public final void setRememberedCardVisible(boolean visible) {
        Group formGroup = (Group) this.findCachedView(ResourceIds.payment_info_form_group);
        ViewUtils.show(formGroup, !visible);
        View replaceContainer = this.findCachedView(ResourceIds.payment_remembered_card_replace_container);
        ViewUtils.show(replaceContainer, visible);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The cached views belong to the destroyed hierarchy. Without this clear, findCachedView
        // would return them after the view is recreated.
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }

    }

    @Override
    public void releaseViews() {
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }

    }

    /**
     * Checks the cache first. On a miss it searches the current root and stores the result, which
     * may be null if the id is absent. A stored null is searched again on the next call. With no
     * root it returns null and caches nothing.
     */
    public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View) this.viewCache.get(id);
        if (view == null) {
            View root = this.getView();
            if (root == null) {
                return null;
            }

            view = root.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }

    @Override
    public PaymentPresenter getViewStates() {
        return (PaymentPresenter) this.purchaseViewModel.getValue();
    }
}
