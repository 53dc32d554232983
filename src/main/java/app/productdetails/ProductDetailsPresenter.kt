package app.productdetails

import app.analytics.events.AnalyticsTracker
import app.analytics.events.BusinessEventReporter
import app.analytics.events.MavenEventInfo
import app.checkout3.ReportEvent
import app.campaign.CampaignLinkProvider
import catalog.source.CatalogRepository
import app.checkout.CheckoutStore
import app.checkout.rx.CheckoutRepository
import app.checkout2.ProductRepository
import app.checkout3.ImageDetails
import app.checkout3.ProductData
import app.checkout3.ProductVariant
import app.checkout3.ShopType
import app.common.util.Box
import app.common.util.ErrorReporter
import app.common.util.Middlewares
import app.di.NavigationCallbacks
import app.di.NavigatorConfigurer
import app.message.source.room.Room
import app.message.source.room.RoomRepository
import app.mvi.BaseViewModel
import app.payment.checkout.ParsedShopifyError
import app.product.reply.ProductReplyInfo
import app.shoppingbag.ShoppingBagRepository
import app.user.profile.Member
import common.rx.firstMatching
import common.rx.toState
import io.reactivex.Flowable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function4
import io.reactivex.processors.BehaviorProcessor
import io.reactivex.processors.PublishProcessor

class ProductDetailsPresenter(
    val senderMavenId: String,
    val matrixRoomId: String,
    val initialProductData: InitialProductData,
    private val shoppingBagSource: ShoppingBagRepository,
    private val purchaseFlowContext: CheckoutStore,
    private val checkoutHelper: CheckoutRepository,
    catalogSource: CatalogRepository,
    roomSource: RoomRepository,
    productSource: ProductRepository,
    private val productReplyInfoBox: Box<ProductReplyInfo>,
    private val refreshProductDetailsPublisher: PublishProcessor<Unit>,
    private val mavenEventReporter: BusinessEventReporter,
    middlewareProvider: ErrorReporter,
    private val getShareIdQueryUseCase: CampaignLinkProvider,
    private val productDetailsMapper: ProductDetailsMapper,
    mainThreadScheduler: Scheduler,
    backgroundScheduler: Scheduler,
    routingActionsDispatcher: NavigatorConfigurer,
    private val analytics: AnalyticsTracker
) : BaseViewModel<ProductDetailsViewState>(
    errorLogger = middlewareProvider,
    mainThreadScheduler = mainThreadScheduler,
    backgroundScheduler = backgroundScheduler,
    routingActionsDispatcher = routingActionsDispatcher
) {

    private val selectedValues: BehaviorProcessor<List<String>> =
        BehaviorProcessor.createDefault(emptyList())

    private val shouldShowOutOfStock: BehaviorProcessor<Boolean> =
        BehaviorProcessor.createDefault(false)

    private val bagErrors: Flowable<Set<ParsedShopifyError>> =
        shoppingBagSource.bagErrors().startWith(emptySet<ParsedShopifyError>())
    private val isLoadingPublisher: BehaviorProcessor<Boolean> = BehaviorProcessor.createDefault(false)
    private val shareProductPublisher: PublishProcessor<String> = PublishProcessor.create()
    private val shopType: BehaviorProcessor<ShopType> = BehaviorProcessor.create()

    /**
     * startWith(Unit) runs the first fetch without waiting for a refresh; switchMap drops an
     * in-flight fetch when a new refresh arrives.
     */
    private val productData: Flowable<ProductData> = refreshProductDetailsPublisher
        .observeOn(backgroundScheduler)
        .startWith(Unit)
        .switchMap {
            productSource
                .fetchProductData(initialProductData.productId, senderMavenId)
                .doOnSuccess { shopType.onNext(it.shopType) }
                .map { it.productData }
                .toFlowable()
        }
        .toState()

    private val brandFlowable: Flowable<Member> = roomSource
        .getRoom(matrixRoomId)
        .map(Room::members)
        .firstMatching { it.mavenId == senderMavenId }
        .distinctUntilChanged()
        .toState()

    private val brandAvailable: Flowable<Boolean> = brandFlowable
        .flatMapSingle { catalogSource.hasCatalog(it.mavenId).subscribeOn(backgroundScheduler) }
        .distinctUntilChanged()
        .toState()

    private val variantTrie: Flowable<VariantTrie> =
        productData.map { VariantTrie(it.variants ?: emptyList()) }.toState()

    /**
     * Resolves the displayed variant from the trie, the option values picked so far, the initial
     * variant id and the out-of-stock flag; recomputed whenever any of these emits.
     */
    private val selectedVariant: Flowable<ProductVariant> = Flowable.combineLatest(
        variantTrie,
        selectedValues.observeOn(backgroundScheduler),
        Flowable.just(initialProductData.productVariantId ?: ""),
        shouldShowOutOfStock.observeOn(backgroundScheduler),
        Function4 { trie: VariantTrie, values: List<String>, variantId: String, showOutOfStock: Boolean ->
            if (variantId != "" && values.isEmpty()) {
                // Used only until the first option is picked. `first` throws if the initial id is
                // not among the variants, which ends the stream.
                trie.variants.first { it.id == variantId }
            } else if (showOutOfStock) {
                // find variant
                var result: ProductVariant? =
                    if (trie.roots.isEmpty()) trie.variants.firstOrNull() else null
                var currentNodes = trie.roots
                var index = 0
                // Walks one option level per step, stopping at the first node that carries a
                // variant; a level with no children before that point is an error.
                while (result == null) {
                    if (currentNodes.isEmpty()) throw IllegalStateException("ProductVariant not found")

                    // Levels beyond the picked values match against "", so they fall through to
                    // the first child.
                    val option = values.getOrNull(index) ?: ""

                    val nextNode =
                        currentNodes.values.find { it.value == option }
                            ?: currentNodes.values.firstOrNull()
                            ?: throw IllegalStateException("ProductVariant not found")

                    result = nextNode.variant
                    currentNodes = nextNode.idToNode
                    index += 1
                }
                // Zeroed stock so the bottom sheet stays disabled for a variant shown only as out
                // of stock.
                result.copy(inventoryLevel = 0, unlimitedAvailability = false)
            } else {
                var result: ProductVariant? =
                    if (trie.roots.isEmpty()) trie.variants.firstOrNull() else null
                var currentNodes = trie.roots
                var index = 0
                while (result == null) {
                    if (currentNodes.isEmpty()) throw IllegalStateException("ProductVariant not found")

                    val option = values.getOrNull(index) ?: ""

                    // Prefers a matching node that is in stock or already selected, then any such
                    // node, then any node, so an out-of-stock pick moves to an available sibling.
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
                result
            }
        }
    )
        .distinctUntilChanged()
        .toState()

    init {
        Flowable.combineLatest(
            productData.startWith(
                ProductData.EMPTY.copy(
                    title = initialProductData.title,
                    images = initialProductData.images.map { ImageDetails(src = it, id = "") }
                )
            ),
            selectedVariant.map { it.imageId ?: "DEFAULT_IMAGE_ID" }.startWith("DEFAULT_IMAGE_ID"),
            BiFunction(productDetailsMapper::toProductDetails)
        )
            .onErrorReturn { ProductDetailsViewState.Error.ProductUnavailable }
            .bindState(ProductDetailsViewState::class)

        Flowable.combineLatest(
            variantTrie,
            selectedVariant,
            BiFunction { trie: VariantTrie, selected: ProductVariant ->
                productDetailsMapper.mapSelection(selected, trie)
            }
        ).bindState(ProductDetailsViewState.SelectedVariantState::class)

        Flowable.combineLatest(
            bagErrors
                .observeOn(backgroundScheduler)
                .filter { it.filterIsInstance<ParsedShopifyError.OutOfStockCheckout>().isNotEmpty() }
                .map { ShoppingBagError.OUT_OF_STOCK },
            brandAvailable.observeOn(backgroundScheduler),
            BiFunction(productDetailsMapper::toShoppingBagError)
        ).bindState(ProductDetailsViewState.Error::class)

        isLoadingPublisher
            .observeOn(backgroundScheduler)
            .map(ProductDetailsViewState::IsLoading)
            .bindState(ProductDetailsViewState.IsLoading::class)

        Flowable.combineLatest(
            isLoadingPublisher.observeOn(backgroundScheduler),
            selectedVariant.observeOn(backgroundScheduler),
            BiFunction { isLoading: Boolean, selectedVariant: ProductVariant ->
                ProductDetailsViewState.BottomSheetState(
                    (selectedVariant.inventoryLevel > 0 || selectedVariant.unlimitedAvailability) && !isLoading
                )
            }
        )
            .bindState(ProductDetailsViewState.BottomSheetState::class)

        shareProductPublisher.observeOn(backgroundScheduler)
            .map(ProductDetailsViewState::ShareProduct)
            .bindState(ProductDetailsViewState.ShareProduct::class)
    }

    fun sendProductReport(type: AskAudience) {
        // Takes the first value of each state stream once; the report is built from the selection
        // at the time of the tap.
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
                // Uses the selected variant's image, else the product's first image, else null.
                val variantValue = product
                    .images
                    ?.find { it.id == selected.imageId }?.src
                    ?: product.images?.firstOrNull()?.src

                // Filled before the event is reported, so the reply screen can read it after
                // navigation.
                productReplyInfoBox.value = ProductReplyInfo(
                    initialProductVariant = initialProductData.productId,
                    productVariantId = selected.id,
                    optionsText = optionsText,
                    productTitle = product.title,
                    variantImageUrl = variantValue,
                    price = selected.price,
                    originalPrice = selected.originalPrice,
                    currency = selected.currency,
                    roomId = matrixRoomId,
                    productPageLink = product.link,
                    isDiscounted = selected.originalPrice != null,
                    askAudience = type,
                    businessMavenId = senderMavenId
                )

                // For example "Shirt" with options "Red, M" gives "Shirt - Red, M"; without
                // options it stays "Shirt".
                val title = if (optionsText.isBlank()) product.title
                else "${product.title} - $optionsText"
                val event = when (type) {
                    AskAudience.BUSINESS -> ReportEvent.AskAbout.AskBusinessClickedEvent(
                        initialProductVariant = initialProductData.productId,
                        productVariantId = selected.id,
                        productTitle = title,
                        productHandle = product.title,
                        productOption = optionsText
                    )
                    AskAudience.CONSUMERS -> ReportEvent.AskAbout.AskConsumersClickedEvent(
                        initialProductVariant = initialProductData.productId,
                        productVariantId = selected.id,
                        productTitle = title,
                        productHandle = product.title,
                        productOption = optionsText
                    )
                }

                MavenEventInfo(brand.mavenId, brand.name, event)
            }
        )
            .flatMapCompletable(mavenEventReporter::reportAskEvent)
            .doOnComplete { navigate(NavigationCallbacks::showProductReply) }
        execute(report, Middlewares.logErrors)
    }
}
