/*
 * Keeps one brand's cart and exposes it as a bag stream built in the constructor. Each value given
 * to refreshProcessor loads the cart by cartToken, and both those loads and the responses given to
 * itemsProcessor are resolved into a ShoppingBag through a product lookup. addItem and
 * updateQuantity read the current bag, call the service and route the response through
 * consumeShopifyErrors, which stores the token and hands the response to itemsProcessor.
 * removeItem and refreshBag feed refreshProcessor instead, and reset clears the token and sends
 * EmptyCartHolder.EMPTY_BAG to itemsProcessor.
 */
package app.shoppingbag;

import app.checkout3.CartApi;
import app.checkout3.ProductCatalogApi;
import app.checkout3.ProductIdList;
import app.common.util.CurrencyLookup;
import app.payment.checkout.CheckoutErrorType;
import app.payment.checkout.CheckoutResult;
import app.retry.ErrorConsumer;
import app.mvi.FunctionConsumer;

import com.evdedex.maven.android.source.shoppingbag.MissingBagItemException;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

public final  class ShoppingBagStore implements ShoppingBagRepository {

    /**
     * Each call made on it passes brandMavenId and the cartToken current at the moment the request
     * is built.
     */
    public final CartApi shoppingBagService;
    /**
     * Given to q for the refresh built in removeItem and, through PublishBagItemsMapper, for
     * publishing responses; refreshBag's action does not use it.
     */
    public final e0.b.s backgroundScheduler;
    public final ProductCatalogApi productService;
    public final CurrencyLookup currencyUtils;
    /**
     * Sent with every service call and product lookup, and carried by MissingBagItemException when
     * updateQuantity finds no matching item.
     */
    public final String brandMavenId;

    // "new-cart" marks a bag that has no cart on the server yet
    public String cartToken;
    /**
     * Created through P around kotlin.Unit. Every Unit given to it later, by refreshBag or
     * BagChangedRunnable, makes the bag chain load the cart again.
     */
    public final e0.b.d0.a<kotlin.Unit> refreshProcessor;
    /**
     * Receives cart responses from PublishItemsRunnable and from reset. It feeds the bag chain's
     * second stage and is the only source for getItemCount.
     */
    public final e0.b.d0.c<CartApi.CartItemsResponse> itemsProcessor;
    /**
     * Receives the error sets that ErrorsConsumer passes on; getErrors returns it as is, so all
     * callers share it.
     */
    public final e0.b.d0.c<Set<CheckoutResult>> errorsProcessor;
    /**
     * Receives CartEvents from QuantityChangeConsumer and ResetOnErrorConsumer through
     * CheckoutCall.this$0; getQuantityEvents returns it.
     */
    public final e0.b.d0.c<CartEvent> quantityProcessor;
    /**
     * Built once here. getBag returns it, and addItem and updateQuantity read the current bag from
     * it through u before each request.
     */
    public final e0.b.h<ShoppingBag> bag;

    public ShoppingBagStore(String brandMavenId, CartApi shoppingBagService, ProductCatalogApi productService, e0.b.s backgroundScheduler, CurrencyLookup currencyUtils) {
        Intrinsics.checkNotNullParameter(brandMavenId, "brandMavenId");
        Intrinsics.checkNotNullParameter(shoppingBagService, "shoppingBagService");
        Intrinsics.checkNotNullParameter(productService, "productService");
        Intrinsics.checkNotNullParameter(backgroundScheduler, "backgroundScheduler");
        Intrinsics.checkNotNullParameter(currencyUtils, "currencyUtils");
        this.brandMavenId = brandMavenId;
        this.shoppingBagService = shoppingBagService;
        this.productService = productService;
        this.backgroundScheduler = backgroundScheduler;
        this.currencyUtils = currencyUtils;
        // No server cart exists yet, so refreshes return EmptyCartHolder.EMPTY_BAG without calling
        // getCart until a response sets a real token.
        this.cartToken = "new-cart";
        e0.b.d0.a refreshDefault = e0.b.d0.a.P(kotlin.Unit.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(refreshDefault, "BehaviorProcessor.createDefault(Unit)");
        this.refreshProcessor = refreshDefault;
        e0.b.d0.c<CartApi.CartItemsResponse> items = new e0.b.d0.c<>();
        Intrinsics.checkNotNullExpressionValue(items, "PublishProcessor.create<\u2026gService.ItemsResponse>()");
        this.itemsProcessor = items;
        e0.b.d0.c<Set<CheckoutResult>> errors = new e0.b.d0.c<>();
        Intrinsics.checkNotNullExpressionValue(errors, "PublishProcessor.create<Set<ParsedShopifyError>>()");
        this.errorsProcessor = errors;
        e0.b.d0.c<CartEvent> quantities = new e0.b.d0.c<>();
        Intrinsics.checkNotNullExpressionValue(quantities, "PublishProcessor.create<QuantityEvent>()");
        this.quantityProcessor = quantities;
        // Reload the cart on each refresh request, merge in directly published cart responses,
        // then resolve the products of the listed items into a bag
        e0.b.h bagUpdates = e0.b.h.C(refreshProcessor.N(new e0.b.b0.i() {
            @Override
            public Object apply(Object unit) {
                Intrinsics.checkNotNullParameter((kotlin.Unit) unit, "it");
                e0.b.t cart;
                // The token is read each time a refresh value arrives, so a token that
                // CartTokenUpdater stored after an add is used by the next reload, while
                // "new-cart" skips the service.
                if (!Intrinsics.areEqual(ShoppingBagStore.this.cartToken, "new-cart")) {
                    ShoppingBagStore store = ShoppingBagStore.this;
                    cart = store.shoppingBagService.getCart(store.brandMavenId, store.cartToken);
                } else {
                    cart = e0.b.t.o(EmptyCartHolder.EMPTY_BAG);
                    Intrinsics.checkNotNullExpressionValue(cart, "Single.just(EMPTY_BAG)");
                }
                return cart;
            }
        }), itemsProcessor).N(new e0.b.b0.i() {
            @Override
            public Object apply(Object response) {
                CartApi.CartItemsResponse shoppingBagItems = (CartApi.CartItemsResponse) response;
                Intrinsics.checkNotNullParameter(shoppingBagItems, "shoppingBagItems");
                e0.b.t bagSingle;
                // An empty line-item list becomes ShoppingBag.EMPTY with no product lookup.
                // Otherwise one product id is collected per line, in order and with duplicates
                // kept, so two variants of one product put its id in the list twice.
                if (!shoppingBagItems.lineItems.isEmpty()) {
                    ShoppingBagStore store = ShoppingBagStore.this;
                    ProductCatalogApi products = store.productService;
                    String brandId = store.brandMavenId;
                    Iterable lineItems = shoppingBagItems.lineItems;
                    ArrayList<String> productIds = new ArrayList<>(e0.a.a.a.b.N(lineItems, 10));
                    for (CartApi.LineItemResponse lineItem : (Iterable<CartApi.LineItemResponse>) lineItems) {
                        productIds.add(lineItem.productId);
                    }
                    // The cart response goes to CartItemsMapper along with the product result.
                    bagSingle = products.lookupProduct(brandId, new ProductIdList(productIds)).p(new CartItemsMapper<>(ShoppingBagStore.this, shoppingBagItems));
                } else {
                    bagSingle = e0.b.t.o(ShoppingBag.EMPTY);
                }
                return bagSingle;
            }
        });
        LogErrorFunction logError = LogErrorFunction.INSTANCE;
        // LogErrorFunction, wrapped in FunctionConsumer, is passed to r together with
        // e0.b.c0.b.a's d consumer and c actions, so each Throwable it receives goes to
        // l0.a.a.d.k.
        FunctionConsumer onError = new FunctionConsumer(logError);
        e0.b.b0.e_2<Object> emptyConsumer = e0.b.c0.b.a.d;
        e0.b.b0.a emptyAction = e0.b.c0.b.a.c;
        e0.b.h loggedBag = bagUpdates.r(emptyConsumer, onError, emptyAction, emptyAction);
        e0.b.h startedBag = loggedBag.G(ShoppingBag.EMPTY);
        Intrinsics.checkNotNullExpressionValue(startedBag, "Flowable.merge(\n        \u2026rtWith(ShoppingBag.EMPTY)");
        this.bag = e.j.c.a.b0.u.G(startedBag);
    }

    public static final e0.b.b consumeShopifyErrors(ShoppingBagStore store, e0.b.t response) {
        // ErrorConsumer is given ErrorsConsumer, which leads to errorsProcessor, and
        // supportedErrors, built from CheckoutErrorType.OUT_OF_STOCK_CHECKOUT; it is attached to
        // the response through g.
        ErrorsConsumer errorsConsumer = new ErrorsConsumer(store.errorsProcessor);
        Set supportedErrors = e0.a.a.a.b.A3(CheckoutErrorType.OUT_OF_STOCK_CHECKOUT);
        Intrinsics.checkNotNullParameter(response, "$this$consumeShopifyErrors");
        Intrinsics.checkNotNullParameter(errorsConsumer, "consumer");
        Intrinsics.checkNotNullParameter(supportedErrors, "supportedErrors");
        e0.b.t filtered = response.g(new ErrorConsumer<>(errorsConsumer, supportedErrors));
        Intrinsics.checkNotNullExpressionValue(filtered, "doOnError { consumer(fil\u2026s(it, supportedErrors)) }");
        // CartTokenUpdater sits ahead of PublishBagItemsMapper in the chain, so cartToken is
        // stored before the response is handed to itemsProcessor and before any reload it
        // triggers.
        e0.b.b completable = filtered.i(new CartTokenUpdater<>(store)).m(new PublishBagItemsMapper<>(store));
        Intrinsics.checkNotNullExpressionValue(completable, "this.consumeShopifyError\u2026e { publishBagItems(it) }");
        return completable;
    }

    public static final e0.b.t updateItemQuantity(ShoppingBagStore store, ShoppingBagItem item, int quantity, String conversationId) {
        // Sends quantity as the new absolute count for item's lineItemId under the current
        // cartToken; a caller adding to an item must compute the sum first.
        return store.shoppingBagService.updateItem(store.brandMavenId, item.lineItemId, store.cartToken, new CartApi.CartLineItem(item.productId, quantity, item.variantId, conversationId));
    }

    /**
     * Retries a quantity update that failed for lack of stock with the quantity the shop still
     * has, keeping the rest of the original request.
     */
    public static final e0.b.t updateOutOfStockItem(ShoppingBagStore store, ShoppingBagItem item, int inventoryLevel, CartApi.CartLineItem request) {
        // Only lineItemId comes from item. Product, variant and conversation id come from request,
        // and inventoryLevel replaces its quantity, so a request for 5 with 2 in stock is resent
        // for 2.
        return store.shoppingBagService.updateItem(store.brandMavenId, item.lineItemId, store.cartToken, new CartApi.CartLineItem(request.productId, inventoryLevel, request.variantId, request.conversationId));
    }

    /**
     * A quantity update in flight: the store and the line-item request it sent, which
     * OutOfStockRecovery resends with the quantity still in stock.
     */
    public static final class CheckoutCall {
        /**
         * Store whose quantityProcessor QuantityChangeConsumer and ResetOnErrorConsumer reach
         * through OutOfStockRecovery's checkoutCall.
         */
        public final ShoppingBagStore this$0;
        /**
         * The line item exactly as updateQuantity first built it, holding the requested absolute
         * quantity.
         */
        public final CartApi.CartLineItem request;

        public CheckoutCall(ShoppingBagStore store, CartApi.CartLineItem request) {
            this.this$0 = store;
            this.request = request;
        }
    }

    @Override
    public e0.b.b removeItem(String itemId) {
        Intrinsics.checkNotNullParameter(itemId, "itemId");
        // A null checkoutToken in the delete response resets cartToken to "new-cart", so the next
        // reload returns EmptyCartHolder.EMPTY_BAG without calling getCart; any other response
        // leaves the token unchanged.
        e0.b.t deleted = shoppingBagService.deleteItem(brandMavenId, itemId, cartToken).i(new e0.b.b0.e_2() {
            @Override
            public void accept(Object response) {
                if (((CartApi.DeleteItemResponse) response).checkoutToken == null) {
                    ShoppingBagStore.this.cartToken = "new-cart";
                }
            }
        });
        e0.b.b deletion = new e0.b.c0.e.a.h<>(deleted);
        // Unlike add and update, the delete response never reaches itemsProcessor. The bag reloads
        // only through this action passing Unit to refreshProcessor, so getItemCount does not see
        // a removal.
        e0.b.b refresh = e0.b.b.k(new BagChangedRunnable(this)).q(backgroundScheduler);
        Intrinsics.checkNotNullExpressionValue(refresh, "Completable.fromAction {\u2026beOn(backgroundScheduler)");
        e0.b.b result = deletion.c(refresh);
        Intrinsics.checkNotNullExpressionValue(result, "shoppingBagService.delet\u2026lidateShoppingBagItems())");
        return result;
    }

    @Override
    public e0.b.b addItem(String productId, String variantId, int quantity, String conversationId) {
        e.d.a.a.a.Q(productId, "productId", variantId, "variantId", conversationId, "conversationId");
        e0.b.b result = bag.u().m(new e0.b.b0.i() {
            @Override
            public Object apply(Object value) {
                ShoppingBag currentBag = (ShoppingBag) value;
                Intrinsics.checkNotNullParameter(currentBag, "bag");
                // Finds the first item matching both productId and variantId, or null. The same
                // product in another variant does not match, so it gets a new line.
                Iterator<ShoppingBagItem> iterator = currentBag.items.iterator();
                Object found;
                ShoppingBagItem candidate;
                do {
                    if (!iterator.hasNext()) {
                        found = null;
                        break;
                    }
                    found = iterator.next();
                    candidate = (ShoppingBagItem) found;
                } while (!(Intrinsics.areEqual(candidate.productId, productId) && Intrinsics.areEqual(candidate.variantId, variantId)));
                ShoppingBagItem existingItem = (ShoppingBagItem) found;
                ShoppingBagStore store = ShoppingBagStore.this;
                e0.b.t response;
                // With no match, a new line is added with the requested quantity. With a match,
                // the existing count plus the requested amount is sent, so 2 in the bag and 3
                // requested sends 5.
                if (existingItem == null) {
                    response = store.shoppingBagService.addItem(store.brandMavenId, store.cartToken, new CartApi.CartLineItem(productId, quantity, variantId, conversationId));
                } else {
                    response = ShoppingBagStore.updateItemQuantity(store, existingItem, existingItem.quantity + quantity, conversationId);
                }
                // Both paths share consumeShopifyErrors, so either response updates cartToken and
                // reaches itemsProcessor.
                return ShoppingBagStore.consumeShopifyErrors(store, response);
            }
        });
        Intrinsics.checkNotNullExpressionValue(result, "shoppingBag.firstOrError\u2026eResponse()\n            }");
        return result;
    }

    @Override
    public e0.b.h getErrors() {
        return this.errorsProcessor;
    }

    @Override
    public e0.b.h<ShoppingBag> getBag() {
        return bag;
    }

    @Override
    public e0.b.b updateQuantity(String productId, String variantId, int quantity, String conversationId) {
        e.d.a.a.a.Q(productId, "productId", variantId, "variantId", conversationId, "conversationId");
        e0.b.b result = bag.u().m(new e0.b.b0.i() {
            @Override
            public Object apply(Object value) {
                ShoppingBag currentBag = (ShoppingBag) value;
                Intrinsics.checkNotNullParameter(currentBag, "bag");
                // Runs the same productId and variantId search as addItem, over the bag read
                // through u.
                Iterator<ShoppingBagItem> iterator = currentBag.items.iterator();
                Object found;
                ShoppingBagItem candidate;
                do {
                    if (!iterator.hasNext()) {
                        found = null;
                        break;
                    }
                    found = iterator.next();
                    candidate = (ShoppingBagItem) found;
                } while (!(Intrinsics.areEqual(candidate.productId, productId) && Intrinsics.areEqual(candidate.variantId, variantId)));
                ShoppingBagItem existingItem = (ShoppingBagItem) found;
                // Unlike addItem, a missing item is not added. MissingBagItemException carries
                // productId, variantId and brandMavenId, and no service call is made.
                if (existingItem == null) {
                    throw new MissingBagItemException(productId, variantId, ShoppingBagStore.this.brandMavenId);
                }
                ShoppingBagStore store = ShoppingBagStore.this;
                // Here quantity replaces the line's count instead of adding to it, so 3 in the bag
                // and 5 requested sends 5.
                e0.b.t updateSingle = ShoppingBagStore.updateItemQuantity(store, existingItem, quantity, conversationId);
                // OutOfStockRecovery receives the CheckoutCall and existingItem, which together
                // hold every input updateOutOfStockItem needs except inventoryLevel.
                OutOfStockRecovery recovery = new OutOfStockRecovery<>(new CheckoutCall(store, new CartApi.CartLineItem(productId, quantity, variantId, conversationId)), existingItem);
                e0.b.c0.b.b.a(recovery, "resumeFunctionInCaseOfError is null");
                e0.b.c0.e.f.r resumed = new e0.b.c0.e.f.r<>(updateSingle, recovery);
                Intrinsics.checkNotNullExpressionValue(resumed, "updateItemQuantity(exist\u2026it)\n                    }");
                // consumeShopifyErrors wraps the call joined with recovery, not the bare update.
                return ShoppingBagStore.consumeShopifyErrors(store, resumed);
            }
        });
        Intrinsics.checkNotNullExpressionValue(result, "shoppingBag.firstOrError\u2026eResponse()\n            }");
        return result;
    }

    @Override
    public e0.b.h<Integer> getItemCount() {
        // Counts lines, not units: ItemsAccessor takes lineItems, NonEmptyListFilter drops empty
        // lists and SizeAccessor gives the size. One line with quantity 4 counts as 1, and an
        // empty response produces no value rather than 0. Only itemsProcessor feeds this count, so
        // reloads through refreshProcessor are not counted.
        e0.b.h items = itemsProcessor;
        n.a.i itemsProperty = ItemsAccessor.INSTANCE;
        e0.b.h nonEmptyItems = items.A(new InvokeFunction(itemsProperty)).t(NonEmptyListFilter.INSTANCE);
        n.a.i sizeProperty = SizeAccessor.INSTANCE;
        e0.b.h counts = nonEmptyItems.A(new InvokeFunction(sizeProperty));
        Intrinsics.checkNotNullExpressionValue(counts, "updatedBagItemsPublisher\u2026.LineItemResponse>::size)");
        return counts;
    }

    @Override
    public e0.b.h getQuantityEvents() {
        return quantityProcessor;
    }

    @Override
    public void reset() {
        // The token is cleared before EmptyCartHolder.EMPTY_BAG is sent, so a reload triggered
        // afterwards also returns EMPTY_BAG instead of calling getCart with the old token.
        cartToken = "new-cart";
        itemsProcessor.c(EmptyCartHolder.EMPTY_BAG);
    }

       @Override
       public e0.b.b refreshBag() {
        // refreshBag only builds the action, and Unit reaches refreshProcessor only when run is
        // invoked. Unlike removeItem's refresh, no backgroundScheduler is attached.
        e0.b.b refresh = e0.b.b.k(new e0.b.b0.a() {
            @Override
            public final void run() {
                ShoppingBagStore.this.refreshProcessor.c(kotlin.Unit.INSTANCE);
            }
        });
        Intrinsics.checkNotNullExpressionValue(refresh, "Completable.fromAction {\u2026sPublisher.onNext(Unit) }");
        return refresh;
    }
}
