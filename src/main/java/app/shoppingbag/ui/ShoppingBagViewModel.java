/*
 * Drives the shopping-bag screen, with the constructor wiring all the streams. It refreshes the
 * bag, reports a cart click and a cart view once the brand's room member is known, and binds bag
 * states and quantity toasts. Bag states combine the latest bag with the set of positions whose
 * quantity update is running. setProductQuantity feeds that set through
 * quantityItemLoadingSubject, posting a loading event on subscribe and a finished event at the
 * end. BagItemsToDetailsMapper and CheckoutStarter read this view model's public fields to start
 * checkout.
 */
package app.shoppingbag.ui;

import app.analytics.events.AnalyticsTracker;
import app.analytics.events.BusinessEventReporter;
import app.analytics.events.MavenEventInfo;
import app.analytics.events.AnalyticsEvent.CheckoutEvent.CartClickedEvent;
import app.checkout.CheckoutStore;
import app.checkout.rx.CheckoutRepository;
import app.common.util.ErrorCode;
import app.common.util.ErrorReporter;
import app.common.util.TaggedErrorLogger;
import app.di.NavigatorConfigurer;
import app.message.source.room.RoomRepository;
import app.mvi.BaseViewModel;
import app.mvi.ErrorLogger;
import app.checkout2.ProductRepository;
import app.shoppingbag.ShoppingBag;
import app.shoppingbag.ShoppingBagItem;
import app.shoppingbag.ShoppingBagRepository;
import app.shoppingbag.listeners.ShoppingBagListItem.ShoppingBagItemViewState;
import app.user.profile.Contact;

import com.evdedex.maven.android.R;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.functions.Action;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.processors.BehaviorProcessor;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty1;

import e.j.c.a.b0.u;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class ShoppingBagViewModel
  extends BaseViewModel<BagViewState>
{
  public final Scheduler backgroundScheduler;
  /**
   * Carries start and end events for a quantity update at each bag position; within this class its
   * subscriber is the scan that builds the loading set.
   */
  public final BehaviorProcessor<QuantityItemLoadingZip> quantityItemLoadingSubject;
  /**
   * Built from the room's member list, filtered with BrandMemberMatcher and passed through
   * distinctUntilChanged. The cart-click report and the view-cart analytics each take only its
   * first value with firstOrError, which fails with NoSuchElementException if the stream completes
   * without one.
   */
  public final Flowable<Contact.Member> brandFlowable;
  public final String brandMavenId;
  public final String roomMatrixId;
  public final ShoppingBagRepository shoppingBagSource;
  public final CheckoutStore purchaseFlowContext;
  public final CheckoutRepository checkoutHelper;
  public final ProductRepository productSource;
  public final BusinessEventReporter mavenEventReporter;
  public final AnalyticsTracker analytics;
  public final BagStateMapper shoppingBagMapper;
  
  public ShoppingBagViewModel(String brandMavenId, String roomMatrixId, ErrorReporter middlewareProvider, Scheduler mainThreadScheduler, Scheduler backgroundScheduler, NavigatorConfigurer routingActionsDispatcher, ShoppingBagRepository shoppingBagSource, CheckoutStore purchaseFlowContext, CheckoutRepository checkoutHelper, ProductRepository productSource, BusinessEventReporter mavenEventReporter, RoomRepository roomSource, AnalyticsTracker analytics, BagStateMapper shoppingBagMapper)
  {
    super(middlewareProvider, mainThreadScheduler, backgroundScheduler, routingActionsDispatcher);
    this.brandMavenId = brandMavenId;
    this.roomMatrixId = roomMatrixId;
    this.backgroundScheduler = backgroundScheduler;
    this.shoppingBagSource = shoppingBagSource;
    this.purchaseFlowContext = purchaseFlowContext;
    this.checkoutHelper = checkoutHelper;
    this.productSource = productSource;
    this.mavenEventReporter = mavenEventReporter;
    this.analytics = analytics;
    this.shoppingBagMapper = shoppingBagMapper;
    BehaviorProcessor<QuantityItemLoadingZip> localProcessor = BehaviorProcessor.create();
    quantityItemLoadingSubject = localProcessor;
    Flowable localh1 = roomSource.getRoom(this.roomMatrixId);
    KProperty1 localProperty = RoomMembersProperty.INSTANCE;
    Flowable localh2 = localh1.map(new FunctionApplier(localProperty));
    // Picks the room member that represents this brand
    final class BrandMemberMatcher
      extends Lambda
      implements Function1
    {
      public Object invoke(Object it)
      {
        Contact.Member member = (Contact.Member)it;
        return Intrinsics.areEqual(member.mavenId, ShoppingBagViewModel.this.brandMavenId);
      }
      
      public BrandMemberMatcher()
      {
        super(1);
      }
    }
    // distinctUntilChanged keeps a room update that leaves the matched member equal from emitting
    // again.
    Flowable localh3 = u.p(localh2, new BrandMemberMatcher()).distinctUntilChanged();
    this.brandFlowable = u.G(localh3);
    execute(this.shoppingBagSource.refreshBag());
    // The cart click waits for both the first bag and the first brand member. The value
    // reportCartClick returns is run through CompletableIdentity by flatMapCompletable.
    Completable localCompletable = Single.zip(this.shoppingBagSource.getBag().u(), this.brandFlowable.firstOrError(), new BiFunction()
    {
      public Object apply(Object o1, Object o2)
      {
        ShoppingBag bag = (ShoppingBag)o1;
        Contact.Member brand = (Contact.Member)o2;
        ShoppingBagViewModel localViewModel = ShoppingBagViewModel.this;
        BusinessEventReporter localReporter = localViewModel.mavenEventReporter;
        String str = localViewModel.brandMavenId;
        String localDisplayName = brand.name;
        CartClickedEvent localEvent = new CartClickedEvent(bag.checkoutPrice.totalPrice, localViewModel.purchaseFlowContext.getProductId());
        return localReporter.reportCartClick(new MavenEventInfo(str, localDisplayName, localEvent));
      }
    }).flatMapCompletable(CompletableIdentity.INSTANCE);
    execute(localCompletable);
    // scan with a seed emits the empty LinkedHashSet first, so combineLatest can build a state as
    // soon as the bag arrives, before any quantity change; after that, each loading event re-emits
    // the same mutated set.
    Flowable localBagStates = Flowable.combineLatest(this.shoppingBagSource.getBag(), this.quantityItemLoadingSubject.scan(new LinkedHashSet(), ItemLoadingAccumulator.INSTANCE), new BiFunction()
    {
      public Object apply(Object o1, Object o2)
      {
        ShoppingBag shoppingBag = (ShoppingBag)o1;
        Set loadingQuantityItems = (Set)o2;
        Iterable localItems = shoppingBag.items;
        ArrayList localArrayList = new ArrayList(e0.a.a.a.b.N(localItems, 10));
        int i = 0;
        // Items are numbered by their index, and an item shows as loading when its index is in the
        // set, so the position given to setProductQuantity must be the item's index in
        // shoppingBag.items.
        for (Object localObject : localItems)
        {
          int j = i + 1;
          if (i < 0) {
            e0.a.a.a.b.O3();
            throw null;
          }
          ShoppingBagItem localShoppingBagItem = (ShoppingBagItem)localObject;
          localArrayList.add(ShoppingBagViewModel.this.shoppingBagMapper.toItemState(i, localShoppingBagItem, loadingQuantityItems.contains(Integer.valueOf(i))));
          i = j;
        }
        return localArrayList;
      }
    }).map(new Function()
    {
      public Object apply(Object o1)
      {
        List shoppingBagItems = (List)o1;
        boolean empty = shoppingBagItems.isEmpty();
        boolean hasUnavailableItems = true;
        // An empty list becomes EmptyState. Otherwise the loop stops at the first unavailable item
        // and passes true to toItemsState, or passes false if there is none. For example, quantity
        // 3 against inventory 2 counts as unavailable, but not when isUnlimitedAvailability is
        // set.
        if (!empty)
        {
          Iterator localIterator = shoppingBagItems.iterator();
          ShoppingBagItemViewState localItem;
          // An item is unavailable when it is out of stock or its quantity exceeds a limited inventory
          do
          {
            if (!localIterator.hasNext()) {
              return shoppingBagItems.isEmpty() ? BagViewState.EmptyState.INSTANCE : ShoppingBagViewModel.this.shoppingBagMapper.toItemsState(shoppingBagItems, false);
            }
            localItem = (ShoppingBagItemViewState)localIterator.next();
          } while (!localItem.isOutOfStock && (localItem.itemQuantity <= localItem.inventoryLevel || localItem.isUnlimitedAvailability));
          return shoppingBagItems.isEmpty() ? BagViewState.EmptyState.INSTANCE : ShoppingBagViewModel.this.shoppingBagMapper.toItemsState(shoppingBagItems, hasUnavailableItems);
        }
        hasUnavailableItems = false;
        return shoppingBagItems.isEmpty() ? BagViewState.EmptyState.INSTANCE : ShoppingBagViewModel.this.shoppingBagMapper.toItemsState(shoppingBagItems, hasUnavailableItems);
      }
    }).observeOn(this.backgroundScheduler);
    ErrorCode localErrorCode = ErrorCode.GET_CART_ITEMS;
    TaggedErrorLogger localErrorLogger = new TaggedErrorLogger(middlewareProvider, localErrorCode);
    // Errors in the bag-state stream go to a TaggedErrorLogger on middlewareProvider tagged
    // GET_CART_ITEMS, and the stream is bound as the BagViewState output.
    BaseViewModel.bindState(this, Reflection.getOrCreateKotlinClass(BagViewState.class), localBagStates, localErrorLogger);
    Flowable localQuantityEvents = this.shoppingBagSource.getQuantityEvents().observeOn(this.backgroundScheduler);
    ToToastMapper localToToastMapper = new ToToastMapper(this.shoppingBagMapper);
    // Each quantity event is mapped through BagStateMapper.toToastState and bound on its own as
    // ToastState, with ErrorLogger.INSTANCE handling its errors.
    Flowable localToasts = localQuantityEvents.map(new FunctionApplier(localToToastMapper));
    BaseViewModel.bindState(this, Reflection.getOrCreateKotlinClass(BagViewState.ToastState.class), localToasts, ErrorLogger.INSTANCE);
    // The cart-view analytics event fires after the first brand member arrives and uses that
    // member's name.
    execute(e.d.a.a.a.x(this.brandFlowable.firstOrError().doAfterSuccess(new Consumer()
    {
      public void accept(Object o1)
      {
        Contact.Member brand = (Contact.Member)o1;
        ShoppingBagViewModel localViewModel = ShoppingBagViewModel.this;
        localViewModel.analytics.viewCart(localViewModel.brandMavenId, brand.name);
      }
    }), "brandFlowable\n          \u2026         .ignoreElement()"));
  }
  
  /**
   * Sends the quantity update for one product variant in this room and marks the position as
   * loading while it runs. doOnSubscribe posts loading=true, and doFinally posts loading=false on
   * completion, error or disposal, so the position leaves the loading set however the update ends.
   */
  public final void setProductQuantity(String productId, String variantId, int quantity, final int position)
  {
    Completable localCompletable = this.shoppingBagSource.updateQuantity(productId, variantId, quantity, this.roomMatrixId).doOnSubscribe(new Consumer()
    {
      public void accept(Object o1)
      {
        ShoppingBagViewModel.this.quantityItemLoadingSubject.onNext(new QuantityItemLoadingZip(position, true));
      }
    }).doFinally(new Action()
    {
      public final void run()
      {
        ShoppingBagViewModel.this.quantityItemLoadingSubject.onNext(new QuantityItemLoadingZip(position, false));
      }
    });
    // The update runs with the error mapper for SET_PRODUCT_QUANTITY_ERROR and the handler that
    // timeoutFor builds from the shopping-bag error dialog title, the quantity error message and
    // 10L.
    execute(localCompletable, middlewareProvider.errorMapperFor(ErrorCode.SET_PRODUCT_QUANTITY_ERROR), middlewareProvider.timeoutFor(R.string.shopping_bag_error_dialog_title, R.string.shopping_bag_product_quantity_error_message, 10L));
  }
  
  /**
   * Value object for one loading event: the bag position and whether its update started (true) or
   * ended (false); two events are equal exactly when both fields match.
   */
  public static final class QuantityItemLoadingZip
  {
    public final boolean isLoading;
    public final int position;
    
    public QuantityItemLoadingZip(int paramInt, boolean paramBoolean)
    {
      position = paramInt;
      isLoading = paramBoolean;
    }
    
    public boolean equals(Object paramObject)
    {
      if (this != paramObject)
      {
        if (paramObject instanceof QuantityItemLoadingZip)
        {
          QuantityItemLoadingZip localOther = (QuantityItemLoadingZip)paramObject;
          if ((position == localOther.position) && (isLoading == localOther.isLoading)) {
            return true;
          }
        }
        return false;
      }
      return true;
    }
    
    /**
     * Example: position 2 while loading hashes to 2*31 + 1 = 63, and position 2 when not loading
     * hashes to 62.
     */
    public int hashCode()
    {
      int i = position * 31;
      int j = isLoading ? 1 : 0;
      return i + (j != 0 ? 1 : j);
    }
    
    public String toString()
    {
      return e.d.a.a.a.u(e.d.a.a.a.z("QuantityItemLoadingZip(position=").append(position).append(", isLoading="), isLoading, ")");
    }
  }
}
