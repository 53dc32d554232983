/*
 * Shopping bag screen: it renders view states pushed by ShoppingBagViewModel and turns user
 * actions back into view-model work. The view model, the list adapter and the chat session model
 * are created lazily on first use. initViews wires the buttons and the list, bindSubscriptions
 * follows the chat keyboard state, and render switches the screen among an item list, a snackbar
 * message and an empty state. The static helpers openBagItem, showQuantityPicker and removeBagItem
 * act on one item row's state, and removeBagItem is reached from the adapter through
 * RemoveItemFunction. View lookups go through a per-view cache that is emptied when the view is
 * released.
 */
package app.shoppingbag.ui;

import android.content.ComponentCallbacks;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.ListAdapter;

import com.evdedex.maven.android.R;
import com.evdedex.maven.android.view.CallToActionView;
import com.evdedex.maven.android.view.MessageSnackbar;
import com.evdedex.maven.android.view.elevationtoolbar.RecyclerViewWithScrollState;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;

import app.common.util.ErrorCode;
import app.common.util.ErrorReporter;
import app.errordialog.DialogText;
import app.mvi.BaseMviFragment;
import app.mvi.BaseViewModel;
import app.shoppingbag.InvokeConsumer;
import app.checkout.CheckoutMode;
import app.shoppingbag.listeners.ShoppingBagListItem.ShoppingBagItemViewState;
import app.shoppingbag.quantity.QuantityAdapter;
import app.shoppingbag.quantity.QuantityListItem;
import app.view.layout.ChatViewModel;
import app.view.layout.SpacingDecoration;
import app.view.layout.ViewUtils;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.IntIterator;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.ranges.IntRange;

public final class ShoppingBagFragment extends BaseMviFragment {
   /**
    * Maps a view id to the View found for it. It is created on first lookup and emptied in
    * onDestroyView and releaseViews, so entries never outlive the view hierarchy they came from.
    */
   public HashMap viewCache;
   /**
    * The chat session model is resolved once, on first access, under the SYNCHRONIZED lazy mode,
    * so concurrent first reads still share a single instance.
    */
   public final Lazy sessionModel$delegate = e0.a.a.a.b.z2(LazyThreadSafetyMode.SYNCHRONIZED, new SessionModelProvider(this, null, null));
   public final Lazy viewModel$delegate;
   public final Lazy adapter$delegate;

   public ShoppingBagFragment() {
      super(R.layout.fragment_shopping_bag);
      ParametersProvider parametersProvider = new ParametersProvider();
      ViewModelStoreProvider storeProvider = new ViewModelStoreProvider(this);
      // The view model is resolved with the NONE lazy mode, which does no locking, so it is
      // expected to be first read on one thread. It is looked up in this fragment's own
      // ViewModelStore, with the brand and catalog-room arguments as definition parameters.
      viewModel$delegate = e0.a.a.a.b.z2(LazyThreadSafetyMode.NONE, new ViewModelProvider(this, null, storeProvider, parametersProvider));
      // The adapter is built on the first getAdapter call rather than at construction, because
      // AdapterProvider needs the fragment's layout inflater.
      adapter$delegate = e0.a.a.a.b.A2(new AdapterProvider());
   }

   /**
    * Wraps the item in a BagItemActionLambda and sends it through the view model's routing
    * dispatch. A null view model raises NullPointerException through the throw null statement.
    */
   public static final void openBagItem(ShoppingBagFragment fragment, ShoppingBagItemViewState item) {
      ShoppingBagViewModel viewModel = fragment.getViewStates();
      if(viewModel == null) {
         throw null;
      }
      Intrinsics.checkNotNullParameter(item, "item");
      viewModel.dispatchRoutingAction(new BagItemActionLambda(viewModel, item));
   }

   /**
    * Builds a bottom list of selectable quantities for one bag item and shows it in a dialog.
    * Selecting a listed value goes to QuantityDialogSelectHandler with the item's product id,
    * variant id and list position. Choosing the extra entry goes to DismissAndFocusAction with the
    * same dialog and position.
    */
   public static final void showQuantityPicker(ShoppingBagFragment fragment, ShoppingBagItemViewState item) {
      if(fragment == null) {
         throw null;
      }
      String productId = item.productId;
      String variantId = item.variantId;
      int quantity = item.itemQuantity;
      int inventoryLevel = item.inventoryLevel;
      boolean inventoryUnlimited = item.isUnlimitedAvailability;
      int position = item.positionInList;
      // At most ten quantities are listed; an extra entry is added when more are available
      int shownQuantities = inventoryUnlimited || 10 <= inventoryLevel ? 10 : inventoryLevel;
      ArrayList list = new ArrayList<>();
      // When the inventory level is zero or negative and stock is not unlimited, the range
      // 1..level is empty and the list starts with no predefined values. For example, a level of 4
      // gives the entries 1 to 4 and no MoreItem.
      IntIterator iterator = new IntRange(1, shownQuantities).iterator();
      while(iterator.hasNext()) {
         int option = iterator.nextInt();
         // An entry is marked selected only when it equals the item's current quantity. A current
         // quantity above the listed range, such as 12 out of unlimited stock, leaves no entry
         // marked.
         list.add(new QuantityListItem.PredefinedValue(option, option == quantity));
      }
      // The test is strictly greater than ten because at a level of exactly ten every quantity is
      // already listed. For example, a level of 25 or unlimited stock gives 1 to 10 plus
      // MoreItem.
      if(inventoryUnlimited || inventoryLevel > 10) {
         list.add(QuantityListItem.MoreItem.INSTANCE);
      }

      // The layout is inflated without a parent because it becomes the dialog's content view
      // rather than part of the fragment's hierarchy.
      View dialogView = fragment.getLayoutInflater().inflate(R.layout.items_picker_layout, null);
      Intrinsics.checkNotNullExpressionValue(dialogView, "dialogView");
      TextView title = (TextView)dialogView.findViewById(R.id.select_title);
      Intrinsics.checkNotNullExpressionValue(title, "dialogView.select_title");
      title.setText(fragment.getString(R.string.quantity_selector_title));
      Context context = fragment.requireContext();
      e.j.a.b.r.b dialog = new e.j.a.b.r.b(context, 0);
      dialog.setContentView(dialogView);
      LayoutInflater layoutInflater = fragment.getLayoutInflater();
      Intrinsics.checkNotNullExpressionValue(layoutInflater, "layoutInflater");
      // Both handlers receive the same dialog instance that is shown below.
      QuantityDialogSelectHandler onQuantitySelected = new QuantityDialogSelectHandler(fragment, productId, variantId, position, dialog);
      DismissAndFocusAction onCustomQuantity = new DismissAndFocusAction(fragment, dialog, position);
      ListAdapter quantityAdapter = new QuantityAdapter(layoutInflater, onQuantitySelected, onCustomQuantity);
      // The list must be submitted before the adapter is attached to the RecyclerView, since
      // nothing refreshes it afterwards.
      quantityAdapter.submitList(list);
      RecyclerViewWithScrollState itemsList = (RecyclerViewWithScrollState)dialogView.findViewById(R.id.items_list);
      itemsList.setAdapter(quantityAdapter);
      int spacing = itemsList.getResources().getDimensionPixelSize(R.dimen.product_details_variants_list_decoration);
      // Only the last of the four spacing arguments is non-zero, and it is set from a dimension
      // resource in pixels.
      itemsList.addItemDecoration(new SpacingDecoration(0, 0, 0, spacing));
      dialog.show();
   }

   /**
    * Removes one item from the bag and then builds a report from the first brand value and the
    * current bag, combined through BagTotalReportCombiner. The whole chain runs through the view
    * model's execute. Failures map to REMOVE_FROM_CART_ERROR, and the timeout transformer carries
    * a limit of 10 and the remove-error dialog text. A null view model raises
    * NullPointerException.
    */
   public static final void removeBagItem(ShoppingBagFragment fragment, ShoppingBagItemViewState item) {
      ShoppingBagViewModel viewModel = fragment.getViewStates();
      if(viewModel == null) {
         throw null;
      }
      Intrinsics.checkNotNullParameter(item, "item");
      e0.b.b removal = viewModel.shoppingBagSource.removeItem(item.itemId);
      e0.b.t report = e0.b.t.y(viewModel.brandFlowable.firstOrError(), viewModel.shoppingBagSource.getBag().u(), new BagTotalReportCombiner<>(viewModel));
      // The report's result is wrapped into a completable and chained after the removal, so the
      // removal and the report form a single unit of work for execute.
      e0.b.b completable = removal.c(new e0.b.c0.e.a.h<>(report).m());
      Intrinsics.checkNotNullExpressionValue(completable, "shoppingBagSource.remove\u2026plete()\n                )");
      viewModel.execute(completable, viewModel.middlewareProvider.errorMapperFor(ErrorCode.REMOVE_FROM_CART_ERROR), ErrorReporter.createTimeoutTransformer(viewModel.middlewareProvider, 10L, new DialogText(R.string.shopping_bag_error_dialog_title, R.string.shopping_bag_remove_from_bag_error_message), false, 4));
   }

   /**
    * Subscribes to the chat session's keyboardShown stream and keeps the call-to-action view
    * hidden while the keyboard is shown. The subscription is added to the given disposables, so it
    * ends when they are disposed. Stream errors go to ErrorLogger through InvokeConsumer instead
    * of being left unhandled.
    */
   @Override
   public void bindSubscriptions(e0.b.z.a disposables) {
      Intrinsics.checkNotNullParameter(disposables, "disposables");
      e0.b.h chatOpenEvents = ((ChatViewModel)this.sessionModel$delegate.getValue()).keyboardShown;
      Consumer onChatOpenChanged = new Consumer() {
         @Override
         public void accept(Object value) {
            Boolean chatOpen = (Boolean)value;
            // When the keyboard closes, focus is cleared from the fragment's view so no field
            // keeps it. A null view, such as after the view is destroyed, is skipped.
            if(!chatOpen) {
               View view = ShoppingBagFragment.this.getView();
               if(view != null) {
                  view.clearFocus();
               }
            }

            ((CallToActionView)ShoppingBagFragment.this.findCachedView(R.id.shopping_bag_call_to_action)).setShown(!chatOpen);
         }
      };
      ErrorLogger errorLogger = ErrorLogger.INSTANCE;
      disposables.b(chatOpenEvents.H(onChatOpenChanged, new InvokeConsumer(errorLogger)));
   }

   /**
    * Wires the close and catalog buttons to ShoppingBagClickListener types 0 and 1, attaches the
    * lazily built adapter to the item list, and makes the primary call-to-action button start
    * checkout.
    */
   @Override
   public void initViews(View view, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(view, "view");
      ((ImageView)this.findCachedView(R.id.shopping_bag_close)).setOnClickListener(new ShoppingBagClickListener(0, this));
      ((Button)this.findCachedView(R.id.shopping_bag_check_out_catalog)).setOnClickListener(new ShoppingBagClickListener(1, this));
      RecyclerViewWithScrollState itemsList = (RecyclerViewWithScrollState)this.findCachedView(R.id.shopping_bag_shopping_items_recycler_view);
      Intrinsics.checkNotNullExpressionValue(itemsList, "shopping_bag_shopping_items_recycler_view");
      itemsList.setAdapter(this.getAdapter());
      ((CallToActionView)this.findCachedView(R.id.shopping_bag_call_to_action)).setOnPrimaryButtonClickListener(new CheckoutClickHandler());
   }

   /**
    * Switches among three view states; any other state throws NoWhenBranchMatchedException.
    * ItemsState fills the list and call-to-action view, ToastState shows only a snackbar and
    * leaves the rest of the screen as it was, and EmptyState clears the list and shows the empty
    * container.
    */
   @Override
   public void render(Object state) {
      BagViewState viewState = (BagViewState)state;
      Intrinsics.checkNotNullParameter(viewState, "viewState");
      String message;
      if(viewState instanceof BagViewState.ItemsState) {
         BagViewState.ItemsState itemsState = (BagViewState.ItemsState)viewState;
         // The subtotal goes into the call-to-action view, which is shown together with the list
         // while the empty container is hidden.
         this.getAdapter().submitList(itemsState.items);
         ((CallToActionView)this.findCachedView(R.id.shopping_bag_call_to_action)).setTotal(itemsState.subtotal);
         CallToActionView callToAction = (CallToActionView)this.findCachedView(R.id.shopping_bag_call_to_action);
         Intrinsics.checkNotNullExpressionValue(callToAction, "shopping_bag_call_to_action");
         ViewUtils.show(callToAction, true);
         RecyclerViewWithScrollState itemsList = (RecyclerViewWithScrollState)this.findCachedView(R.id.shopping_bag_shopping_items_recycler_view);
         Intrinsics.checkNotNullExpressionValue(itemsList, "shopping_bag_shopping_items_recycler_view");
         ViewUtils.show(itemsList, true);
         LinearLayout emptyState = (LinearLayout)this.findCachedView(R.id.shopping_bag_empty_state_container);
         Intrinsics.checkNotNullExpressionValue(emptyState, "shopping_bag_empty_state_container");
         ViewUtils.hide(emptyState);
         ((CallToActionView)this.findCachedView(R.id.shopping_bag_call_to_action)).setPrimaryButtonEnabled(itemsState.isPrimaryButtonEnabled);
         CallToActionView messageView = (CallToActionView)this.findCachedView(R.id.shopping_bag_call_to_action);
         Integer outOfStockMessageRes = itemsState.outOfStockMessageRes;
         // Without an out-of-stock resource the subtitle is set to null, which clears any message
         // left by an earlier state.
         if(outOfStockMessageRes != null) {
            message = this.getString(outOfStockMessageRes.intValue());
         } else {
            message = null;
         }

         messageView.setSubtitle(message, R.color.red_base);
      } else if(viewState instanceof BagViewState.ToastState) {
         MessageSnackbar snackbar = (MessageSnackbar)this.findCachedView(R.id.shopping_bag_message_snackbar);
         BagViewState.ToastState toastState = (BagViewState.ToastState)viewState;
         Integer inventoryLevel = toastState.inventoryLevel;
         // With an inventory level, the message resource is formatted with it. For example, a
         // level of 3 fills the resource's format argument with 3; otherwise the plain resource
         // string is used.
         if(inventoryLevel != null) {
            int level = inventoryLevel.intValue();
            message = this.getString(toastState.messageRes, Integer.valueOf(level));
            // A null formatted string falls back to the unformatted resource.
            if(message == null) {
               message = this.getString(toastState.messageRes);
            }
         } else {
            message = this.getString(toastState.messageRes);
         }

         Intrinsics.checkNotNullExpressionValue(message, "viewState.inventoryLevel\u2026ing(viewState.messageRes)");
         snackbar.showMessage(message);
      } else {
         // The empty state is matched by equality with its single instance.
         if(!Intrinsics.areEqual(viewState, BagViewState.EmptyState.INSTANCE)) {
            throw new NoWhenBranchMatchedException();
         }

         // An empty list is submitted so stale rows are removed before the list is hidden.
         this.getAdapter().submitList(new ArrayList());
         RecyclerViewWithScrollState itemsList = (RecyclerViewWithScrollState)this.findCachedView(R.id.shopping_bag_shopping_items_recycler_view);
         Intrinsics.checkNotNullExpressionValue(itemsList, "shopping_bag_shopping_items_recycler_view");
         ViewUtils.hide(itemsList);
         CallToActionView callToAction = (CallToActionView)this.findCachedView(R.id.shopping_bag_call_to_action);
         Intrinsics.checkNotNullExpressionValue(callToAction, "shopping_bag_call_to_action");
         ViewUtils.hide(callToAction);
         LinearLayout emptyState = (LinearLayout)this.findCachedView(R.id.shopping_bag_empty_state_container);
         Intrinsics.checkNotNullExpressionValue(emptyState, "shopping_bag_empty_state_container");
         ViewUtils.show(emptyState, true);
      }

   }

   /**
    * Cached views belong to the destroyed hierarchy, so the cache is emptied to avoid returning
    * them for a later view.
    */
   @Override
   public void onDestroyView() {
      super.onDestroyView();
      HashMap cache = this.viewCache;
      if(cache != null) {
         cache.clear();
      }

   }

   /**
    * Empties the same cache as onDestroyView; either call leaves the next lookup to search the
    * current view again.
    */
   @Override
   public void releaseViews() {
      HashMap cache = this.viewCache;
      if(cache != null) {
         cache.clear();
      }

   }

   /**
    * Returns null without caching when the fragment has no view yet. A null result from
    * findViewById is stored, but because a stored null reads back as missing, that id is searched
    * again on every call.
    */
   public View findCachedView(int id) {
      if(this.viewCache == null) {
         this.viewCache = new HashMap<>();
      }

      View view = (View)this.viewCache.get(id);
      if(view == null) {
         View root = this.getView();
         if(root == null) {
            return null;
         }

         view = root.findViewById(id);
         this.viewCache.put(id, view);
      }

      return view;
   }

   /**
    * Resolves the view model lazily on the first call; later calls return the same instance.
    */
   @Override
   public ShoppingBagViewModel getViewStates() {
      return (ShoppingBagViewModel)this.viewModel$delegate.getValue();
   }

   /**
    * Builds the adapter through AdapterProvider on the first call and returns that same adapter
    * afterwards.
    */
   public final ShoppingBagAdapter getAdapter() {
      return (ShoppingBagAdapter)this.adapter$delegate.getValue();
   }

   // Starts the checkout of the whole bag when the primary button is clicked
   final class CheckoutClickHandler extends Lambda implements Function0 {
      CheckoutClickHandler() {
         super(0);
      }

      /**
       * Sets purchase totals to BAG mode and reads the bag on the background scheduler. It then
       * passes the bag through BagItemsToDetailsMapper, CheckoutStarter and BagCheckoutFunction in
       * that order. Each result is dispatched as a routing action through DispatchRoutingFunction.
       * The chain runs under execute, with CHECKOUT_SHOPPING_BAG_ERROR mapping and a timeout
       * transformer that carries a limit of 10 and the checkout-failure dialog text.
       */
      @Override
      public Object invoke() {
         ShoppingBagViewModel viewModel = ShoppingBagFragment.this.getViewStates();
         viewModel.purchaseFlowContext.setTotals(CheckoutMode.BAG);
         e0.b.t checkout = viewModel.shoppingBagSource.getBag().D(viewModel.backgroundScheduler).u().l(new BagItemsToDetailsMapper<>(viewModel)).l(new CheckoutStarter<>(viewModel)).l(new BagCheckoutFunction<>(viewModel));
         DispatchRoutingFunction dispatchRouting = new DispatchRoutingFunction(viewModel);
         viewModel.execute(e.d.a.a.a.x(checkout.i(new InvokeConsumer(dispatchRouting)), "shoppingBagSource.bag()\n\u2026         .ignoreElement()"), viewModel.middlewareProvider.errorMapperFor(ErrorCode.CHECKOUT_SHOPPING_BAG_ERROR), ErrorReporter.createTimeoutTransformer(viewModel.middlewareProvider, 10L, new DialogText(R.string.shopping_bag_checkout_error_title, R.string.checkout_creation_failure_dialog_message), false, 4));
         return Unit.INSTANCE;
      }
   }

   /**
    * Error callback for the chat subscription. It passes each Throwable on to l0.a.a.d.c and
    * returns Unit so that it fits Function1.
    */
   public static final class ErrorLogger extends FunctionReferenceImpl implements Function1 {
      public static final ErrorLogger INSTANCE = new ErrorLogger();

      public ErrorLogger() {
         super(1, l0.a.a.class, "e", "e(Ljava/lang/Throwable;)V", 0);
      }

      @Override
      public Object invoke(Object value) {
         Throwable error = (Throwable)value;
         l0.a.a.d.c(error);
         return Unit.INSTANCE;
      }
   }

   /**
    * Supplies the view model's definition parameters from two string arguments, read under the
    * keys BRAND_MAVEN_ID_KEY and CATALOG_ROOM_ID_KEY. requireArguments throws
    * IllegalStateException when the fragment was created without arguments, and a missing key
    * yields null.
    */
   final class ParametersProvider extends Lambda implements Function0 {
      ParametersProvider() {
         super(0);
      }

      @Override
      public Object invoke() {
         return n.a.a.a.y0.m.o1.c.k0(ShoppingBagFragment.this.requireArguments().getString("BRAND_MAVEN_ID_KEY"), ShoppingBagFragment.this.requireArguments().getString("CATALOG_ROOM_ID_KEY"));
      }
   }

   /**
    * Binds all four item-row callbacks to this fragment: removal through RemoveItemFunction, item
    * clicks, quantity clicks, and quantity changes through QuantityChangeHandler.
    */
   final class AdapterProvider extends Lambda implements Function0 {
      AdapterProvider() {
         super(0);
      }

      @Override
      public Object invoke() {
         LayoutInflater layoutInflater = ShoppingBagFragment.this.getLayoutInflater();
         Intrinsics.checkNotNullExpressionValue(layoutInflater, "layoutInflater");
         ShoppingBagFragment removeTarget = ShoppingBagFragment.this;
         RemoveItemFunction onRemoveItem = new RemoveItemFunction(removeTarget);
         ShoppingBagFragment clickTarget = ShoppingBagFragment.this;
         OnBagItemClickedFunction onItemClicked = new OnBagItemClickedFunction(clickTarget);
         ShoppingBagFragment quantityTarget = ShoppingBagFragment.this;
         OnQuantityClickedFunction onQuantityClicked = new OnQuantityClickedFunction(quantityTarget);
         QuantityChangeHandler onQuantitySet = new QuantityChangeHandler(ShoppingBagFragment.this);
         return new ShoppingBagAdapter(layoutInflater, onRemoveItem, onItemClicked, onQuantityClicked, onQuantitySet);
      }
   }

   /**
    * Resolves the ChatViewModel from the container reached through the given callbacks. The
    * qualifier and parameters are passed on as given; this fragment supplies null for both.
    */
   public static final class SessionModelProvider extends Lambda implements Function0 {
      public final ComponentCallbacks callbacks;
      public final i0.b.b.k.a qualifier;
      public final Function0 parameters;

      public SessionModelProvider(ComponentCallbacks callbacks, i0.b.b.k.a qualifier, Function0 parameters) {
         super(0);
         this.callbacks = callbacks;
         this.qualifier = qualifier;
         this.parameters = parameters;
      }

      @Override
      public final Object invoke() {
         ComponentCallbacks componentCallbacks = this.callbacks;
         i0.b.b.k.a definitionQualifier = this.qualifier;
         Function0 definitionParameters = this.parameters;
         return n.a.a.a.y0.m.o1.c.H(componentCallbacks).a.c().b(Reflection.getOrCreateKotlinClass(ChatViewModel.class), definitionQualifier, definitionParameters);
      }
   }

   /**
    * Provides this fragment's own ViewModelStore, wrapped for the resolver. The view model is
    * therefore scoped to this fragment and not to its activity.
    */
   public static final class ViewModelStoreProvider extends Lambda implements Function0 {
      public final Fragment fragment;

      public ViewModelStoreProvider(Fragment fragment) {
         super(0);
         this.fragment = fragment;
      }

      @Override
      public Object invoke() {
         ViewModelStoreOwner storeOwner = this.fragment;
         Intrinsics.checkNotNullParameter(storeOwner, "storeOwner");
         ViewModelStore viewModelStore = storeOwner.getViewModelStore();
         Intrinsics.checkNotNullExpressionValue(viewModelStore, "storeOwner.viewModelStore");
         return new i0.b.a.c.a(viewModelStore);
      }
   }

   /**
    * Resolves ShoppingBagViewModel for the fragment, using the store producer and definition
    * parameters it was given; the qualifier here is null.
    */
   public static final class ViewModelProvider extends Lambda implements Function0 {
      public final Fragment fragment;
      public final i0.b.b.k.a qualifier;
      public final Function0 storeOwnerProducer;
      public final Function0 parameters;

      public ViewModelProvider(Fragment fragment, i0.b.b.k.a qualifier, Function0 storeOwnerProducer, Function0 parameters) {
         super(0);
         this.fragment = fragment;
         this.qualifier = qualifier;
         this.storeOwnerProducer = storeOwnerProducer;
         this.parameters = parameters;
      }

      @Override
      public Object invoke() {
         Fragment owner = this.fragment;
         i0.b.b.k.a definitionQualifier = this.qualifier;
         Function0 ownerProducer = this.storeOwnerProducer;
         Function0 definitionParameters = this.parameters;
         return n.a.a.a.y0.m.o1.c.L(owner, definitionQualifier, ownerProducer, Reflection.getOrCreateKotlinClass(ShoppingBagViewModel.class), definitionParameters);
      }
   }

   // Handles the close button (0) and the catalog button (1)
   public static final class ShoppingBagClickListener implements View.OnClickListener {
      /**
       * Selects the action in onClick: 0 closes the bag and 1 refreshes it.
       */
      public final int type;
      public final Object owner;

      public ShoppingBagClickListener(int type, Object owner) {
         this.type = type;
         this.owner = owner;
      }

      /**
       * Type 0 dispatches CloseShoppingBagFunction and type 1 dispatches a BagRefreshAction for
       * the view model. Any other type, or a null view model, throws NullPointerException through
       * throw null.
       */
      @Override
      public final void onClick(View view) {
         switch(this.type) {
         case 0:
            BaseViewModel closeModel = ((ShoppingBagFragment)this.owner).getViewStates();
            if(closeModel == null) {
               throw null;
            }
            closeModel.dispatchRoutingAction(CloseShoppingBagFunction.INSTANCE);
            return;
         case 1:
            ShoppingBagViewModel viewModel = ((ShoppingBagFragment)this.owner).getViewStates();
            if(viewModel == null) {
               throw null;
            }
            viewModel.dispatchRoutingAction(new BagRefreshAction(viewModel));
            return;
         default:
            throw null;
         }
      }
   }
}
