/*
 * Builds the product details screen state from a product fetch, the room's member list, shopping
 * bag errors and the user's option picks, and reports ask events. Product data is fetched again on
 * each refresh signal and turned into a variant trie, which is combined with the picked option
 * values and the out-of-stock flag to choose one variant. The init block binds each derived stream
 * as its own kind of view state: details, selection, stock, loading, bottom sheet and share.
 * sendProductReport takes one value from each shared stream, fills the reply box, reports an ask
 * event and then navigates to the reply screen.
 */
package app.productdetails

import app.analytics.events.AnalyticsEvent
import app.analytics.events.AnalyticsTracker
import app.analytics.events.BusinessEventReporter
import app.analytics.events.MavenEventInfo
import app.campaign.CampaignLinkProvider
import catalog.source.CatalogRepository
import app.checkout.CheckoutStore
import app.checkout.rx.CheckoutRepository
import app.checkout2.ProductDataWithSrc
import app.checkout2.ProductRepository
import app.checkout3.ImageDetails
import app.checkout3.ProductData
import app.checkout3.ProductVariant
import app.checkout3.EcommercePlatform
import app.common.util.Box
import app.common.util.ErrorReporter
import app.di.NavigatorConfigurer
import app.message.source.room.Room
import app.message.source.room.RoomRepository
import app.mvi.BaseViewModel
import app.mvi.ErrorLogger
import app.payment.checkout.CheckoutResult
import app.product.reply.ProductReplyInfo
import app.shoppingbag.ShoppingBagRepository
import app.user.profile.Contact.Member
import e.j.c.a.b0.u
import io.reactivex.Flowable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function4
import kotlin.reflect.KClass

/**
 * Parameters not kept as properties are read only while the field initializers and the init block
 * build the streams.
 */
class ProductDetailsPresenter(
    @JvmField val senderMavenId: String,
    @JvmField val matrixRoomId: String,
    @JvmField val initialProductData: InitialProductData,
    @JvmField val shoppingBagSource: ShoppingBagRepository,
    @JvmField val purchaseFlowContext: CheckoutStore,
    @JvmField val checkoutHelper: CheckoutRepository,
    catalogSource: CatalogRepository,
    roomSource: RoomRepository,
    productSource: ProductRepository,
    private val productReplyInfoBox: Box<ProductReplyInfo>,
    @JvmField val refreshProductDetailsPublisher: e0.b.d0.c<Unit>,
    @JvmField val mavenEventReporter: BusinessEventReporter,
    middlewareProvider: ErrorReporter,
    @JvmField val getShareIdQueryUseCase: CampaignLinkProvider,
    private val productDetailsMapper: ProductDetailsMapper,
    mainThreadScheduler: Scheduler,
    backgroundScheduler: Scheduler,
    routingActionsDispatcher: NavigatorConfigurer,
    @JvmField val analytics: AnalyticsTracker
) : BaseViewModel<ProductViewState>(
    middlewareProvider,
    mainThreadScheduler,
    backgroundScheduler,
    routingActionsDispatcher
) {

    /**
     * Option values picked so far, one per trie level in order; selectedVariant reads index i as
     * the pick for level i, and a missing index counts as no pick.
     */
    @JvmField val selectedValues: e0.b.d0.a<List<String>> =
        e0.b.d0.a.P(emptyList())

    /**
     * When true, selectedVariant walks the trie without checking inventory and builds a new
     * variant instead of returning the found one.
     */
    @JvmField val shouldShowOutOfStock: e0.b.d0.a<Boolean> =
        e0.b.d0.a.P(false)

    /** Whether a variant selector sheet is open; a picked value closes it. */
    @JvmField val variantSelectorShown: e0.b.d0.a<Boolean> = e0.b.d0.a.P(false)

    /**
     * The empty first set is removed by the out-of-stock filter in init, so the stock state waits
     * for a real out-of-stock error.
     */
    private val bagErrors: Flowable<Set<CheckoutResult>> =
        shoppingBagSource.getErrors().startWith(emptySet<CheckoutResult>())
    /**
     * Drives both the loading state and the bottom sheet, which is disabled while this is true.
     */
    @JvmField val isLoadingPublisher: e0.b.d0.a<Boolean> = e0.b.d0.a.P(false)
    /**
     * Each pushed string becomes a ShareProductState.
     */
    @JvmField val shareProductPublisher: e0.b.d0.c<String> = e0.b.d0.c()
    @JvmField val shopType: e0.b.d0.a<EcommercePlatform> = e0.b.d0.a()

    /**
     * The Unit start runs the first fetch on subscription without a refresh, and switchMap drops
     * an unfinished fetch when a new refresh arrives, so only the latest result is passed on.
     */
    @JvmField val productData: e0.b.h<ProductData> = refreshProductDetailsPublisher
        .observeOn(backgroundScheduler)
        .startWith(Unit)
        .switchMap {
            // The loaded consumer sees the full result with its source before only the product
            // data moves on.
            productSource
                .fetchProductData(initialProductData.productId, senderMavenId)
                .doOnSuccess(ProductLoadedConsumer<ProductDataWithSrc>(this))
                .map { it.data }
                .toFlowable()
        }
        .toState()

    /**
     * The sender's member entry in the room, emitted again only when it changes.
     */
    @JvmField val brandFlowable: e0.b.h<Member> = roomSource
        .getRoom(matrixRoomId)
        .map(Room::members)
        .firstMatching { it.mavenId == senderMavenId }
        .distinctUntilChanged()
        .toState()

    /**
     * Whether the sender's business has a commerce integration, checked again for each new member
     * value.
     */
    private val brandAvailable: Flowable<Boolean> = brandFlowable
        .flatMapSingle { catalogSource.checkCommerceIntegration(it.mavenId).subscribeOn(backgroundScheduler) }
        .distinctUntilChanged()
        .toState()

    /**
     * A product with null variants yields a trie over an empty list.
     */
    @JvmField val variantTrie: e0.b.h<VariantTrie> =
        productData.map { VariantTrie(it.variants ?: emptyList()) }.toState()

    /**
     * Recomputed whenever the trie, the picks or the stock flag change, while the initial variant
     * id stays constant; a missing id becomes an empty string, which skips the first branch.
     */
    @JvmField val selectedVariant: e0.b.h<ProductVariant> = Flowable.combineLatest(
        variantTrie,
        selectedValues.observeOn(backgroundScheduler),
        Flowable.just(initialProductData.productVariantId ?: ""),
        shouldShowOutOfStock.observeOn(backgroundScheduler),
        Function4 { trie: VariantTrie, values: List<String>, variantId: String, showOutOfStock: Boolean ->
            if (variantId != "" && values.isEmpty()) {
                // Used only before any pick, and first throws if the product has no variant with
                // that id.
                trie.variants.first { it.productId == variantId }
            } else if (showOutOfStock) {
                // find variant
                var result: ProductVariant? =
                    if (trie.roots.isEmpty()) trie.variants.firstOrNull() else null
                // Walks one trie level per loop, taking the node whose value equals the pick at
                // that level, else the first node; the walk ends at the first node that carries a
                // variant.
                var currentNodes = trie.roots
                var index = 0
                while (result == null) {
                    // A level with no nodes before a variant was found means this path through the
                    // trie has no variant.
                    if (currentNodes.isEmpty()) throw IllegalStateException("ProductVariant not found")

                    // Levels past the picks look for an empty value, which falls through to the
                    // first node unless some node's value is empty.
                    val option = values.getOrNull(index) ?: ""

                    val nextNode =
                        currentNodes.values.find { it.value == option }
                            ?: currentNodes.values.firstOrNull()
                            ?: throw IllegalStateException("ProductVariant not found")

                    result = nextNode.variant
                    currentNodes = nextNode.idToNode
                    index += 1
                }
                // Builds a new variant from the found one's fields, passing 0 and false between
                // currency and option values instead of the found variant's own values.
                ProductVariant(result.productId, result.price, result.currency, 0, false,
                    result.optionValues, result.originalPrice, result.imageId, result.requiresShipping)
            } else {
                // Same walk, but a node counts only if it has inventory or the trie reports it as
                // selected.
                var result: ProductVariant? =
                    if (trie.roots.isEmpty()) trie.variants.firstOrNull() else null
                var currentNodes = trie.roots
                var index = 0
                while (result == null) {
                    if (currentNodes.isEmpty()) throw IllegalStateException("ProductVariant not found")

                    val option = values.getOrNull(index) ?: ""

                    // Prefers the picked value among counted nodes, then any counted node, then
                    // the first node; for example, picks [M] where M has zero inventory and L is
                    // in stock give L, unless isNodeSelected is true for M.
                    val nextNode =
                        currentNodes.values.find {
                            (it.inventoryLevel > 0 || trie.isNodeSelected(it)) && it.value == option
                        }
                            ?: currentNodes.values.find { it.inventoryLevel > 0 || trie.isNodeSelected(it) }
                            ?: currentNodes.values.firstOrNull()
                            ?: throw IllegalStateException("ProductVariant not found")

                    result = nextNode.variant
                    currentNodes = nextNode.idToNode
                    index += 1
                }
                // Returned with its own inventory and availability, which the bottom sheet state
                // reads.
                result
            }
        }
    )
        .distinctUntilChanged()
        .toState()

    init {
        // A placeholder product from the initial title and images, plus a default image id, lets
        // the details state show before the fetch and the selection finish; any error becomes the
        // empty out-of-stock state.
        Flowable.combineLatest(
            productData.startWith(
                ProductData(ProductData.EMPTY.id, initialProductData.title, ProductData.EMPTY.description,
                    ProductData.EMPTY.variants, initialProductData.images.map { ImageDetails(it, "") }, ProductData.EMPTY.link)
            ),
            selectedVariant.map { it.imageId ?: "DEFAULT_IMAGE_ID" }.startWith("DEFAULT_IMAGE_ID"),
            BiFunction(productDetailsMapper::mapProduct)
        )
            .onErrorReturn { ProductViewState.OutOfStockState.EmptyState.INSTANCE }
            .bindState(ProductViewState.DetailsState::class)

        // Rebuilt whenever the trie or the chosen variant changes.
        Flowable.combineLatest(
            variantTrie,
            selectedVariant,
            BiFunction { trie: VariantTrie, selected: ProductVariant ->
                productDetailsMapper.mapSelection(selected, trie)
            }
        ).bindState(ProductViewState.SelectedVariantState::class)

        // mapError runs only after a bag error set containing an out-of-stock result and at least
        // one brand availability value have both arrived.
        Flowable.combineLatest(
            bagErrors
                .observeOn(backgroundScheduler)
                .filter { it.filterIsInstance<CheckoutResult.OutOfStockCheckout>().isNotEmpty() }
                .map { OutOfStockKind.OUT_OF_STOCK },
            brandAvailable.observeOn(backgroundScheduler),
            BiFunction(productDetailsMapper::mapError)
        ).bindState(ProductViewState.OutOfStockState::class)

        // Mirrors the loading flag directly.
        isLoadingPublisher
            .observeOn(backgroundScheduler)
            .map(ProductViewState::LoadingState)
            .bindState(ProductViewState.LoadingState::class)

        // For example, inventory 3 while not loading gives true, and inventory 0 with unlimited
        // availability while loading gives false.
        Flowable.combineLatest(
            isLoadingPublisher.observeOn(backgroundScheduler),
            selectedVariant.observeOn(backgroundScheduler),
            BiFunction { isLoading: Boolean, selectedVariant: ProductVariant ->
                ProductViewState.BottomSheetState(
                    (selectedVariant.inventoryLevel > 0 || selectedVariant.unlimitedAvailability) && !isLoading
                )
            }
        )
            .bindState(ProductViewState.BottomSheetState::class)

        shareProductPublisher.observeOn(backgroundScheduler)
            .map(ProductViewState::ShareProductState)
            .bindState(ProductViewState.ShareProductState::class)
    }

    /** Shares the stream and replays its latest value to late subscribers. */
    private fun <T> Flowable<T>.toState(): e0.b.h<T> = u.G(this)

    /** For each list, its first item that matches. */
    private fun <T> Flowable<out List<T>>.firstMatching(predicate: (T) -> Boolean): e0.b.h<T> = u.p(this, predicate)

    /** Binds the stream as the screen state of the given kind. */
    private fun Flowable<out ProductViewState>.bindState(stateClass: KClass<*>) =
        BaseViewModel.bindState(this@ProductDetailsPresenter, stateClass, this, ErrorLogger.INSTANCE)

    /**
     * Each stream is read once, so the report reflects the values at call time, and the reply
     * screen opens only after the ask event completes, never if reporting fails.
     */
    fun sendProductReport(type: AskAudience) {
        // zip waits until all four streams have given a value before building the event.
        val report = Single.zip(
            variantTrie.firstOrError(),
            selectedVariant.firstOrError(),
            productData.firstOrError(),
            brandFlowable.firstOrError(),
            Function4 { trie: VariantTrie,
                        selected: ProductVariant,
                        product: ProductData,
                        brand: Member ->

                val optionsText = trie.resolveNodes(selected.optionValues ?: emptyList())
                    .joinToString(", ") { it.value }
                // Prefers the chosen variant's image, then the product's first image, else null.
                val variantValue = product
                    .images
                    ?.find { it.id == selected.imageId }?.src
                    ?: product.images?.firstOrNull()?.src

                // Filled before the event is reported, so the reply screen can read it after
                // navigation.
                // In order: product id, variant id, options text, title, variant image, price,
                // original price, currency, room, product page, discounted, audience, business.
                productReplyInfoBox.value = ProductReplyInfo(
                    initialProductData.productId,
                    selected.productId,
                    optionsText,
                    product.title,
                    variantValue,
                    selected.price,
                    selected.originalPrice,
                    selected.currency,
                    matrixRoomId,
                    product.link,
                    selected.originalPrice != null,
                    type,
                    senderMavenId
                )

                // For example, title Shirt with options Red, M gives Shirt - Red, M.
                val title = if (optionsText.isBlank()) product.title
                else "${product.title} - $optionsText"
                val event = when (type) {
                    // Product id, variant id, (no quantity), title, handle, option text.
                    AskAudience.BUSINESS -> AnalyticsEvent.AskEvent.AskBusinessClickedEvent(
                        initialProductData.productId,
                        selected.productId,
                        null,
                        title,
                        product.title,
                        optionsText,
                        4
                    )
                    // Same fields as the business event; only the event type differs.
                    AskAudience.CONSUMER -> AnalyticsEvent.AskEvent.AskConsumersClickedEvent(
                        initialProductData.productId,
                        selected.productId,
                        null,
                        title,
                        product.title,
                        optionsText,
                        4
                    )
                }

                // The brand's maven id and name are attached to the event passed to the reporter.
                MavenEventInfo(brand.mavenId, brand.name, event)
            }
        )
            .flatMapCompletable(mavenEventReporter::reportAskEvent)
            .doOnComplete { dispatchRoutingAction { it.showProductReply() } }
        execute(report)
    }
}
