/*
 * Renders the order-summary checkout screen from OrderSummaryState values and turns taps into
 * presenter routing actions. initViews wires the rows, the back arrow, the primary button and the
 * security-code field to the presenter. bindSubscriptions ties the call-to-action bar's visibility
 * to the ChatViewModel keyboard stream. render updates one screen section per state. Every view
 * lookup goes through findCachedView, whose id-to-view map is cleared when the view hierarchy goes
 * away. The presenter and ChatViewModel come from two lazy fields, so neither is resolved until
 * first use.
 */
package app.ordersummary;

import android.content.res.Resources;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import com.evdedex.maven.android.activities.product.orderDetails.OrderSummaryContainer;
import com.evdedex.maven.android.features.ordersummary.CardSummaryItemLayout;
import com.evdedex.maven.android.features.ordersummary.DiscountSummaryItemLayout;
import com.evdedex.maven.android.features.ordersummary.PriceBreakdownComponent;
import com.evdedex.maven.android.features.ordersummary.SummaryItemLayout;
import com.evdedex.maven.android.view.CallToActionView;
import com.evdedex.maven.android.view.CvcEditText;

import java.util.HashMap;

import app.mvi.BaseMviFragment;
import app.view.layout.ChatViewModel;
import app.view.layout.ViewUtils;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class OrderSummaryFragment extends BaseMviFragment {
   
   /**
    * Built from StoreLazyInitializer with this fragment as the ComponentCallbacks and with no
    * qualifier or parameters; bindSubscriptions casts its value to ChatViewModel.
    */
   public final Lazy storeLazy = e0.a.a.a.b.z2(LazyThreadSafetyMode.SYNCHRONIZED, new StoreLazyInitializer(this, null, null));
   
   /**
    * Assigned in the constructor because its initializer needs a ViewModelStoreProvider built from
    * this fragment. It is read only through getViewStates, and its NONE mode does no locking, so
    * first access is not guarded across threads.
    */
   public final Lazy viewModelLazy;
   /**
    * Maps Integer view ids to views for findCachedView. It is created on the first lookup and
    * emptied by onDestroyView and releaseViews, so views from a destroyed hierarchy are not handed
    * out later.
    */
   public HashMap viewCache;
   
   /**
    * Passes the keyboardShown stream's H method the visibility consumer plus an InvokingConsumer
    * around ErrorLogger, then hands the result to disposables.b. The disposables argument must be
    * non-null.
    */
   @Override
   public void bindSubscriptions(e0.b.z.a disposables) {
      Intrinsics.checkNotNullParameter(disposables, "disposables");
      e0.b.h idleStream = ((ChatViewModel) this.storeLazy.getValue()).keyboardShown;
      e0.b.b0.e_2 loadingConsumer = new e0.b.b0.e_2() {
         @Override
         public void accept(Object value) {
            // The bar hides while the keyboard shows. A null emission would throw here on
            // unboxing.
            Boolean keyboardShown = (Boolean) value;
            ((CallToActionView) OrderSummaryFragment.this.findCachedView(com.evdedex.maven.android.R.id.order_summary_call_to_action_view)).setShown(!keyboardShown);
         }
      };
      ErrorLogger errorLogger = ErrorLogger.INSTANCE;
      disposables.b(idleStream.H(loadingConsumer, new InvokingConsumer(errorLogger)));
   }
   
   /**
    * Needs the inflated layout: findCachedView returns null while getView() is null, and the
    * listener calls would then throw. The ItemClickListener codes must match its switch: 0
    * ship-to, 1 shipping method, 2 payment, 3 contact, 4 back arrow, 5 gift card. Building
    * OpenProcessingAction calls getViewStates, so the presenter is resolved here if it was not
    * already.
    */
   @Override
   public void initViews(View view, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(view, "view");
      ((SummaryItemLayout) this.findCachedView(com.evdedex.maven.android.R.id.order_summary_ship_to_item)).setOnClickListener(new ItemClickListener(0, this));
      ((SummaryItemLayout) this.findCachedView(com.evdedex.maven.android.R.id.order_summary_shipping_method_item)).setOnClickListener(new ItemClickListener(1, this));
      ((CardSummaryItemLayout) this.findCachedView(com.evdedex.maven.android.R.id.order_summary_payment_item)).setOnClickListener(new ItemClickListener(2, this));
      ((SummaryItemLayout) this.findCachedView(com.evdedex.maven.android.R.id.order_summary_contact_item)).setOnClickListener(new ItemClickListener(3, this));
      ((ImageView) this.findCachedView(com.evdedex.maven.android.R.id.order_summary_back_arrow)).setOnClickListener(new ItemClickListener(4, this));
      ((CallToActionView) this.findCachedView(com.evdedex.maven.android.R.id.order_summary_call_to_action_view)).setOnPrimaryButtonClickListener(new OpenProcessingAction(this.getViewStates()));
      // The non-null check throws here, naming the view, if the layout has no security-code field.
      CvcEditText securityCodeEditText = (CvcEditText) this.findCachedView(com.evdedex.maven.android.R.id.card_summary_item_security_code_edit_text);
      Intrinsics.checkNotNullExpressionValue(securityCodeEditText, "card_summary_item_security_code_edit_text");
      securityCodeEditText.addTextChangedListener(new TextWatcher() {
         @Override
         public void afterTextChanged(Editable s) {
         }
         
         @Override
         public void beforeTextChanged(CharSequence s, int start, int count, int after) {
         }
         
         // Runs on every edit and sends the field's whole current text, not just the change, to
         // the presenter's purchaseFlowContext through setPromotionCode. String.valueOf turns a
         // null sequence into the text "null".
         @Override
         public void onTextChanged(CharSequence s, int start, int before, int count) {
            OrderSummaryPresenter presenter = OrderSummaryFragment.this.getViewStates();
            String securityCode = String.valueOf(s);
            if (presenter == null) {
               throw null;
            } else {
               Intrinsics.checkNotNullParameter(securityCode, "securityCode");
               presenter.purchaseFlowContext.setPromotionCode(securityCode);
            }
         }
      });
      ((DiscountSummaryItemLayout) this.findCachedView(com.evdedex.maven.android.R.id.order_summary_gift_card_item)).setOnClickListener(new ItemClickListener(5, this));
   }
   
   @Override
   public void onDestroyView() {
      super.onDestroyView();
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
    * Returns the view for id and searches under getView() only on a cache miss. For example, the
    * first lookup of the payment item misses, calls findViewById and stores the result; later
    * lookups return that same object without searching the tree. With no root view it returns null
    * and stores nothing. A findViewById miss stores null, which the next call treats as a miss and
    * searches again.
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
   public OrderSummaryPresenter getViewStates() {
      return (OrderSummaryPresenter) this.viewModelLazy.getValue();
   }
   
   /**
    * Each state updates one section only, so the full screen is built from several emissions.
    * Subclasses are matched with instanceof, and singleton states are matched by areEqual against
    * their INSTANCE.
    */
   @Override
   public void render(Object state) {
      OrderSummaryState viewState = (OrderSummaryState) state;
      Intrinsics.checkNotNullParameter(viewState, "viewState");
      if (viewState instanceof OrderSummaryState.ProductInformation) {
         ((OrderSummaryContainer) this.findCachedView(com.evdedex.maven.android.R.id.order_summary_items_container)).bindViewState(((OrderSummaryState.ProductInformation) viewState).itemsSummary);
      } else if (viewState instanceof OrderSummaryState.TitleState.TitleValue) {
         // The description is left empty.
         ((SummaryItemLayout) this.findCachedView(com.evdedex.maven.android.R.id.order_summary_ship_to_item)).showMessage(((OrderSummaryState.TitleState.TitleValue) viewState).title, null);
      } else if (viewState instanceof OrderSummaryState.Payment) {
         // An error takes precedence. Otherwise a remembered card shows the security-code prompt
         // along with the code field's current focus state, and any other card shows only the
         // plain summary. For example, a remembered card that also has an error shows just the
         // error.
         OrderSummaryState.Payment payment = (OrderSummaryState.Payment) viewState;
         ErrorMessage error = payment.error;
         if (error != null) {
            ((CardSummaryItemLayout) this.findCachedView(com.evdedex.maven.android.R.id.order_summary_payment_item)).showError(error);
         } else if (payment.isRemembered) {
            ((CardSummaryItemLayout) this.findCachedView(com.evdedex.maven.android.R.id.order_summary_payment_item)).showSecurityCodeError(payment.title, payment.description, payment.cardTypeDrawableRes, payment.securityCode, ((CvcEditText) this.findCachedView(com.evdedex.maven.android.R.id.card_summary_item_security_code_edit_text)).hasFocus());
         } else {
            // Only the title and card icon; no description.
            ((CardSummaryItemLayout) this.findCachedView(com.evdedex.maven.android.R.id.order_summary_payment_item)).showSummary(payment.title, null, payment.cardTypeDrawableRes);
         }
      } else if (viewState instanceof OrderSummaryState.ContactState.ContactInfo) {
         ((SummaryItemLayout) this.findCachedView(com.evdedex.maven.android.R.id.order_summary_contact_item)).showMessage(((OrderSummaryState.ContactState.ContactInfo) viewState).title, null);
      } else if (viewState instanceof OrderSummaryState.ContactState.ContactError) {
         ((SummaryItemLayout) this.findCachedView(com.evdedex.maven.android.R.id.order_summary_contact_item)).showError(((OrderSummaryState.ContactState.ContactError) viewState).error);
      } else if (viewState instanceof OrderSummaryState.PriceBreakdown) {
         OrderSummaryState.PriceBreakdown priceBreakdown = (OrderSummaryState.PriceBreakdown) viewState;
         PriceBreakdownComponent component = (PriceBreakdownComponent) this.findCachedView(com.evdedex.maven.android.R.id.price_breakdown);
         // The price rows are looked up inside the component, not through this fragment's cache.
         TextView subtotalView = (TextView) component.findViewById(com.evdedex.maven.android.R.id.price_breakdown_subtotal);
         Intrinsics.checkNotNullExpressionValue(subtotalView, "price_breakdown_subtotal");
         subtotalView.setText(priceBreakdown.subtotal);
         TextView shippingView = (TextView) component.findViewById(com.evdedex.maven.android.R.id.price_breakdown_shipping);
         Intrinsics.checkNotNullExpressionValue(shippingView, "price_breakdown_shipping");
         ViewUtils.showText(shippingView, priceBreakdown.shipping);
         // The shipping label is shown only when shipping is non-null; the shipping value itself
         // goes through showText as it is.
         TextView shippingLabelView = (TextView) component.findViewById(com.evdedex.maven.android.R.id.price_breakdown_shipping_label);
         Intrinsics.checkNotNullExpressionValue(shippingLabelView, "price_breakdown_shipping_label");
         ViewUtils.show(shippingLabelView, priceBreakdown.shipping != null);
         // A missing tax shows the placeholder "--" and a missing total below shows empty text;
         // both overwrite any earlier value.
         String tax = priceBreakdown.tax;
         if (tax != null) {
            TextView taxView = (TextView) component.findViewById(com.evdedex.maven.android.R.id.price_breakdown_tax);
            Intrinsics.checkNotNullExpressionValue(taxView, "price_breakdown_tax");
            taxView.setText(tax);
         } else {
            ((TextView) component.findViewById(com.evdedex.maven.android.R.id.price_breakdown_tax)).setText("--");
         }
         String total = priceBreakdown.total;
         if (total != null) {
            TextView totalView = (TextView) component.findViewById(com.evdedex.maven.android.R.id.price_breakdown_total);
            Intrinsics.checkNotNullExpressionValue(totalView, "price_breakdown_total");
            totalView.setText(total);
         } else {
            ((TextView) component.findViewById(com.evdedex.maven.android.R.id.price_breakdown_total)).setText("");
         }
         // Gift-card texts are written only when a gift card exists, but the group's visibility is
         // set on every breakdown. A later breakdown without a gift card hides the group and
         // leaves its old texts in place, unseen.
         OrderSummaryState.PriceBreakdownGiftCard giftCard = priceBreakdown.priceBreakdownGiftCard;
         if (giftCard != null) {
            TextView giftCardAmountView = (TextView) component.findViewById(com.evdedex.maven.android.R.id.price_breakdown_gift_card_amount);
            Intrinsics.checkNotNullExpressionValue(giftCardAmountView, "price_breakdown_gift_card_amount");
            // The amount uses the same discount-amount format resource as the promotion amount
            // below.
            giftCardAmountView.setText(this.getString(com.evdedex.maven.android.R.string.price_breakdown_discount_amount, giftCard.amount));
            TextView giftCardLabelView = (TextView) component.findViewById(com.evdedex.maven.android.R.id.price_breakdown_gift_card_label);
            Intrinsics.checkNotNullExpressionValue(giftCardLabelView, "price_breakdown_gift_card_label");
            giftCardLabelView.setText(this.getString(com.evdedex.maven.android.R.string.price_breakdown_gift_card, giftCard.visibleCharacters));
         }

         Group giftCardGroup = (Group) component.findViewById(com.evdedex.maven.android.R.id.price_breakdown_gift_card_group);
         Intrinsics.checkNotNullExpressionValue(giftCardGroup, "price_breakdown_gift_card_group");
         ViewUtils.show(giftCardGroup, priceBreakdown.priceBreakdownGiftCard != null);
         // With a promotion, the label is the with-message string filled with promotion.label, or
         // the default label when that label is null. For example, the label "SPRING" becomes the
         // formatted message containing "SPRING". Without a promotion, both promotion views are
         // hidden.
         OrderSummaryState.PriceBreakdownPromotion promotion = priceBreakdown.discountPriceBreakdown;
         if (promotion != null) {
            TextView promotionLabelView = (TextView) component.findViewById(com.evdedex.maven.android.R.id.price_breakdown_promotion_label);
            Intrinsics.checkNotNullExpressionValue(promotionLabelView, "price_breakdown_promotion_label");
            String label = promotion.label;
            String labelText;
            if (label == null
                    || (labelText = this.getString(com.evdedex.maven.android.R.string.price_breakdown_promotion_label_with_message, label)) == null) {
               labelText = this.getString(com.evdedex.maven.android.R.string.price_breakdown_promotion_default_label);
            }
            Intrinsics.checkNotNullExpressionValue(labelText, "label?.let {\n           \u2026_promotion_default_label)");
            ViewUtils.showText(promotionLabelView, labelText);
            TextView promotionAmountView = (TextView) component.findViewById(com.evdedex.maven.android.R.id.price_breakdown_promotion_amount);
            Intrinsics.checkNotNullExpressionValue(promotionAmountView, "price_breakdown_promotion_amount");
            ViewUtils.showText(promotionAmountView, this.getString(com.evdedex.maven.android.R.string.price_breakdown_discount_amount, promotion.amount));
         } else {
            TextView promotionLabelView = (TextView) component.findViewById(com.evdedex.maven.android.R.id.price_breakdown_promotion_label);
            Intrinsics.checkNotNullExpressionValue(promotionLabelView, "price_breakdown_promotion_label");
            ViewUtils.hide(promotionLabelView);
            TextView promotionAmountView = (TextView) component.findViewById(com.evdedex.maven.android.R.id.price_breakdown_promotion_amount);
            Intrinsics.checkNotNullExpressionValue(promotionAmountView, "price_breakdown_promotion_amount");
            ViewUtils.hide(promotionAmountView);
         }
      } else if (viewState instanceof OrderSummaryState.Footer) {
         CallToActionView callToActionView = (CallToActionView) this.findCachedView(com.evdedex.maven.android.R.id.order_summary_call_to_action_view);
         Resources resources = this.getResources();
         OrderSummaryState.Footer footer = (OrderSummaryState.Footer) viewState;
         // subtitleRes is a string resource id resolved here. Mask 2 tells setSubtitle$default to
         // use the default for its second parameter, so the 0 passed for it is not used.
         CallToActionView.setSubtitle$default(callToActionView, resources.getString(footer.subtitleRes), 0, 2);
         ((CallToActionView) this.findCachedView(com.evdedex.maven.android.R.id.order_summary_call_to_action_view)).setTotal(footer.total);
         ((CallToActionView) this.findCachedView(com.evdedex.maven.android.R.id.order_summary_call_to_action_view)).setPrimaryButtonEnabled(footer.isEnabled);
      } else if (viewState instanceof OrderSummaryState.SelectedState.Selected) {
         SummaryItemLayout shippingMethodItem = (SummaryItemLayout) this.findCachedView(com.evdedex.maven.android.R.id.order_summary_shipping_method_item);
         OrderSummaryState.SelectedState.Selected selected = (OrderSummaryState.SelectedState.Selected) viewState;
         shippingMethodItem.showMessage(selected.title, selected.description);
      } else if (Intrinsics.areEqual(viewState, OrderSummaryState.SelectedState.SelectedNone.INSTANCE)) {
         ((SummaryItemLayout) this.findCachedView(com.evdedex.maven.android.R.id.order_summary_shipping_method_item)).showError(new ErrorMessage("Select shipping option", null, 2));
      } else if (Intrinsics.areEqual(viewState, OrderSummaryState.SelectedState.SelectedPending.INSTANCE)) {
         SummaryItemLayout shippingMethodItem = (SummaryItemLayout) this.findCachedView(com.evdedex.maven.android.R.id.order_summary_shipping_method_item);
         Intrinsics.checkNotNullExpressionValue(shippingMethodItem, "order_summary_shipping_method_item");
         ViewUtils.hide(shippingMethodItem);
      } else if (Intrinsics.areEqual(viewState, OrderSummaryState.TitleState.TitleEmpty.INSTANCE)) {
         SummaryItemLayout shipToItem = (SummaryItemLayout) this.findCachedView(com.evdedex.maven.android.R.id.order_summary_ship_to_item);
         Intrinsics.checkNotNullExpressionValue(shipToItem, "order_summary_ship_to_item");
         ViewUtils.hide(shipToItem);
      } else if (Intrinsics.areEqual(viewState, OrderSummaryState.PromotionState.PromotionPending.INSTANCE)) {
         DiscountSummaryItemLayout giftCardItem = (DiscountSummaryItemLayout) this.findCachedView(com.evdedex.maven.android.R.id.order_summary_gift_card_item);
         TextView titleView = (TextView) giftCardItem.findViewById(com.evdedex.maven.android.R.id.discount_summary_item_title);
         Intrinsics.checkNotNullExpressionValue(titleView, "discount_summary_item_title");
         ViewUtils.show(titleView, true);
         TextView promotionTextView = (TextView) giftCardItem.findViewById(com.evdedex.maven.android.R.id.discount_code_promotion_text);
         Intrinsics.checkNotNullExpressionValue(promotionTextView, "discount_code_promotion_text");
         ViewUtils.hide(promotionTextView);
         TextView giftCardTextView = (TextView) giftCardItem.findViewById(com.evdedex.maven.android.R.id.discount_code_gift_card_text);
         Intrinsics.checkNotNullExpressionValue(giftCardTextView, "discount_code_gift_card_text");
         ViewUtils.hide(giftCardTextView);
      } else if (viewState instanceof OrderSummaryState.PromotionState.Entered) {
         DiscountSummaryItemLayout giftCardItem = (DiscountSummaryItemLayout) this.findCachedView(com.evdedex.maven.android.R.id.order_summary_gift_card_item);
         OrderSummaryState.PromotionState.Entered entered = (OrderSummaryState.PromotionState.Entered) viewState;
         String visibleCharacters = entered.visibleCharacters;
         String giftCardApplied;
         if (visibleCharacters != null) {
            giftCardApplied = this.getString(com.evdedex.maven.android.R.string.order_summary_gift_card_applied, visibleCharacters);
         } else {
            giftCardApplied = null;
         }

         String promotionCode = entered.promotionCode;
         TextView titleView = (TextView) giftCardItem.findViewById(com.evdedex.maven.android.R.id.discount_summary_item_title);
         Intrinsics.checkNotNullExpressionValue(titleView, "discount_summary_item_title");
         ViewUtils.hide(titleView);
         TextView promotionTextView = (TextView) giftCardItem.findViewById(com.evdedex.maven.android.R.id.discount_code_promotion_text);
         Intrinsics.checkNotNullExpressionValue(promotionTextView, "discount_code_promotion_text");
         ViewUtils.showText(promotionTextView, promotionCode);
         TextView giftCardTextView = (TextView) giftCardItem.findViewById(com.evdedex.maven.android.R.id.discount_code_gift_card_text);
         Intrinsics.checkNotNullExpressionValue(giftCardTextView, "discount_code_gift_card_text");
         String giftCardText;
         if (giftCardApplied != null) {
            if (promotionCode != null) {
               giftCardText = giftCardApplied + ",";
            } else {
               giftCardText = giftCardApplied;
            }
         } else {
            giftCardText = null;
         }

         ViewUtils.showText(giftCardTextView, giftCardText);
      } else {
         // Only PromotionNone may reach this point, and it hides the whole gift-card row; any
         // other state type throws NoWhenBranchMatchedException.
         if (!Intrinsics.areEqual(viewState, OrderSummaryState.PromotionState.PromotionNone.INSTANCE)) {
            throw new NoWhenBranchMatchedException();
         }
         DiscountSummaryItemLayout giftCardItem = (DiscountSummaryItemLayout) this.findCachedView(com.evdedex.maven.android.R.id.order_summary_gift_card_item);
         Intrinsics.checkNotNullExpressionValue(giftCardItem, "order_summary_gift_card_item");
         ViewUtils.hide(giftCardItem);
      }

   }
   
   /**
    * Passes the layout resource to BaseMviFragment. The presenter lazy gets a
    * ViewModelStoreProvider over this fragment, so the presenter is looked up in this fragment's
    * own ViewModelStore.
    */
   public OrderSummaryFragment() {
      super(com.evdedex.maven.android.R.layout.fragment_order_summary);
      ViewModelStoreProvider storeProvider = new ViewModelStoreProvider(this);
      this.viewModelLazy = e0.a.a.a.b.z2(LazyThreadSafetyMode.NONE, new ViewModelLazyInitializer(this, null, storeProvider, null));
   }
}
