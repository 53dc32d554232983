/*
 * Drives the brand catalog screen by turning user-controlled publishers and repository streams
 * into ViewState values. The search, sort, best-seller and on-sale publishers are merged into a
 * ProductsZip. Each ProductsZip selects either a paged product load or a filtered search from
 * CatalogRepository, and the resulting lists become ViewState.Products. The loading and error
 * publishers are updated as side effects of that same stream. Shopping bag, filter counts and sort
 * selection map to their own ViewState types, and each stream goes to bindState keyed by its
 * class. The brand's business record is also used to report a CatalogClickedEvent.
 */
package app.catalog;

import app.analytics.events.AnalyticsTracker;
import app.analytics.events.BusinessEventReporter;
import app.analytics.events.MavenEventInfo;
import app.analytics.events.AnalyticsEvent.CatalogEvent.CatalogClickedEvent;
import catalog.source.CatalogApiService;
import catalog.source.CatalogRepository;
import catalog.source.LambdaFunction;
import catalog.source.LoadPagesScan;
import catalog.source.LoadProductsMapper;
import catalog.source.Product;
import catalog.source.ProductListMapper;
import catalog.source.ResultConsumer;
import catalog.source.SearchBody;
import catalog.source.SearchProductsMapper;
import app.common.util.ErrorReporter;
import app.common.util.IdentityCompletable;
import app.user.profile.Contact;
import app.user.profile.BusinessRepository;
import app.shoppingbag.ShoppingBag;
import app.shoppingbag.ShoppingBagItem;
import app.shoppingbag.ShoppingBagRepository;
import app.di.NavigatorConfigurer;
import app.mvi.BaseViewModel;
import app.mvi.ErrorLogger;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

/**
 * Fields are public so the mapper, consumer and navigation classes in this package can read the
 * brand id, name, reporter and analytics directly.
 */
public final class CatalogViewModel extends BaseViewModel<ViewState> {

    /**
     * Keys the product requests, the business observation and the mapper and consumer reports; the
     * constructor's own catalog-click report uses the business record's mavenId instead.
     */
    public final String brandMavenId;
    /**
     * May be null because the constructor does not check it. The shopping-bag state reports
     * whether it is present, and the bag navigation action rejects null.
     */
    public final String brandName;
    public final BusinessEventReporter mavenEventReporter;
    public final CatalogRepository catalogSource;
    public final AnalyticsTracker analytics;

    /**
     * Set to true when a product load starts and back to false when a product list arrives; each
     * value is mapped to ViewState.IsLoading.
     */
    public final e0.b.d0.a<Boolean> isLoadingPublisher;
    /**
     * Receives Unit from the handler in the second slot of the product stream's r call, and each
     * signal becomes ViewState.Error.
     */
    public final e0.b.d0.a<kotlin.Unit> errorPublisher;
    public final e0.b.d0.a<String> searchPublisher;
    /**
     * The sort, best-seller and on-sale publishers are created without a starting argument. The
     * product stream combines them after G with n.r.o.f and false respectively.
     */
    public final e0.b.d0.a<Set<String>> sortPublisher;
    public final e0.b.d0.a<Boolean> bestSellerPublisher;
    public final e0.b.d0.a<Boolean> onSalePublisher;

    public final Set<String> selectedSorts = new LinkedHashSet<>();
    /**
     * Business record for brandMavenId from BusinessRepository, used for the catalog-click report
     * at the end of the constructor.
     */
    public final e0.b.h<Contact.Business> brandFlowable;


    public CatalogViewModel(String brandMavenId,
                            String brandName,
                            BusinessEventReporter mavenEventReporter,
                            CatalogRepository catalogSource,
                            ErrorReporter middlewareProvider,
                            e0.b.s mainThreadScheduler,
                            e0.b.s backgroundScheduler,
                            NavigatorConfigurer routingActionsDispatcher,
                            ShoppingBagRepository shoppingBagSource,
                            BusinessRepository businessSource,
                            AnalyticsTracker analytics) {

        // Scheduler and routing dependencies go to BaseViewModel first; execute, bindState and
        // dispatchRoutingAction, used in this package, are inherited from it.
        super(
                middlewareProvider,
                mainThreadScheduler,
                backgroundScheduler,
                routingActionsDispatcher
        );

        // brandName is the only constructor argument without a null check, which is why code that
        // reads it later must handle null.
        Intrinsics.checkNotNullParameter(brandMavenId, "brandMavenId");
        Intrinsics.checkNotNullParameter(mavenEventReporter, "mavenEventReporter");
        Intrinsics.checkNotNullParameter(catalogSource, "catalogSource");
        Intrinsics.checkNotNullParameter(middlewareProvider, "middlewareProvider");
        Intrinsics.checkNotNullParameter(mainThreadScheduler, "mainThreadScheduler");
        Intrinsics.checkNotNullParameter(backgroundScheduler, "backgroundScheduler");
        Intrinsics.checkNotNullParameter(routingActionsDispatcher, "routingActionsDispatcher");
        Intrinsics.checkNotNullParameter(shoppingBagSource, "shoppingBagSource");
        Intrinsics.checkNotNullParameter(businessSource, "businessSource");
        Intrinsics.checkNotNullParameter(analytics, "analytics");


        this.brandMavenId = brandMavenId;
        this.brandName = brandName;
        this.mavenEventReporter = mavenEventReporter;
        this.catalogSource = catalogSource;
        this.analytics = analytics;

        // Every publisher must be assigned before the stream wiring below, which reads these
        // fields while the constructor builds the product and state streams.
        e0.b.d0.a<Boolean> isLoadingProcessor = e0.b.d0.a.P(Boolean.FALSE);
        Intrinsics.checkNotNullExpressionValue(isLoadingProcessor, "BehaviorProcessor.createDefault(false)");
        this.isLoadingPublisher = isLoadingProcessor;
        e0.b.d0.a<kotlin.Unit> errorProcessor = new e0.b.d0.a<>();
        Intrinsics.checkNotNullExpressionValue(errorProcessor, "BehaviorProcessor.create<Unit>()");
        this.errorPublisher = errorProcessor;
        e0.b.d0.a<String> searchProcessor = e0.b.d0.a.P("");
        Intrinsics.checkNotNullExpressionValue(searchProcessor, "BehaviorProcessor.createDefault(EMPTY)");
        this.searchPublisher = searchProcessor;
        e0.b.d0.a<Set<String>> sortProcessor = new e0.b.d0.a<>();
        Intrinsics.checkNotNullExpressionValue(sortProcessor, "BehaviorProcessor.create<Set<String>>()");
        this.sortPublisher = sortProcessor;
        e0.b.d0.a<Boolean> bestSellerProcessor = new e0.b.d0.a<>();
        Intrinsics.checkNotNullExpressionValue(bestSellerProcessor, "BehaviorProcessor.create<Boolean>()");
        this.bestSellerPublisher = bestSellerProcessor;
        e0.b.d0.a<Boolean> onSaleProcessor = new e0.b.d0.a<>();
        Intrinsics.checkNotNullExpressionValue(onSaleProcessor, "BehaviorProcessor.create<Boolean>()");
        this.onSalePublisher = onSaleProcessor;

        this.brandFlowable = e.j.c.a.b0.u.G(businessSource.observeBusiness(this.brandMavenId));

        e0.b.h<String> searchFlowable = searchPublisher.q();
        e0.b.h sortFlowable = sortPublisher.G(n.r.o.f);
        e0.b.h<Boolean> bestSellerFlowable = bestSellerPublisher.G(false);
        e0.b.h<Boolean> onSaleFlowable = onSalePublisher.G(false);

        // Merges the four inputs through FunctionThreeMapper and ProductsZipFactory into a
        // ProductsZip. It then applies p with a 500 millisecond span on e0.b.e0.a.b, and M turns
        // each ProductsZip into a product-list stream.
        e0.b.h<List<Product>> productsFlowable = e0.b.h.m(
                searchFlowable,
                sortFlowable,
                bestSellerFlowable,
                onSaleFlowable,
                new FunctionThreeMapper(ProductsZipFactory.INSTANCE)
        ).p(
                500,
                TimeUnit.MILLISECONDS,
                e0.b.e0.a.b
        ).M(
                new e0.b.b0.i() {
                    // Chooses the request for one ProductsZip. Both branches create a fresh IntRef
                    // page counter, so separate filter states never share paging progress.
                    @Override
                    public Object apply(Object o) {
                        ProductsZip productsZip = (ProductsZip) o;
                        Intrinsics.checkNotNullParameter(productsZip, "it");
                        e0.b.h flowable;
                        // Without a search term or filter the plain product list is loaded, otherwise a search is run
                        if (n.z.l.i(productsZip.searchTerm) && !productsZip.isBestSeller && !productsZip.isOnSale) {
                            CatalogRepository catalogRepository = CatalogViewModel.this.catalogSource;
                            String mavenId = CatalogViewModel.this.brandMavenId;
                            // The sort set is passed to n.r.f.t with a comma separator, and a
                            // result that n.z.l.i flags is replaced by null before the request.
                            String sortBy = n.r.f.t(productsZip.sortBy, ",", null, null, 0, null, null, 62);
                            if (!(!n.z.l.i(sortBy))) {
                                sortBy = null;
                            }
                            if (catalogRepository == null) {
                                throw null;
                            }
                            Intrinsics.checkNotNullParameter(mavenId, "brandMavenId");
                            // The counter is set to 1 before the first request. The same IntRef is
                            // handed to LoadPagesScan, so the scan works on the same mutable
                            // counter object as this method.
                            kotlin.jvm.internal.Ref.IntRef pageCounter = new kotlin.jvm.internal.Ref.IntRef();
                            pageCounter.element = 0;
                            CatalogApiService apiService = catalogRepository.catalogApiService;
                            pageCounter.element = 1;
                            // The first request uses the brand id, the joined sort and the literal
                            // arguments shown. Its result passes through ResultConsumer, then
                            // LoadProductsMapper, then LoadPagesScan.
                            e0.b.t productsSingle = MessageUtilsKt.fetchProducts$default(apiService, mavenId, sortBy, 0, 20, null, 16, null)
                                    .i(new ResultConsumer<>(catalogRepository));
                            LoadProductsMapper productsMapper = new LoadProductsMapper(catalogRepository);
                            flowable = productsSingle.p(new LambdaFunction(productsMapper))
                                    .n(new LoadPagesScan<>(catalogRepository, mavenId, sortBy, pageCounter));
                            Intrinsics.checkNotNullExpressionValue(flowable, "catalogApiService.getPro…ent + new }\n            }");
                        } else {
                            // Search branch: before the request is built, the term, each flag and
                            // the sort are reduced to null when they are not in use.
                            CatalogRepository catalogRepository = CatalogViewModel.this.catalogSource;
                            String mavenId = CatalogViewModel.this.brandMavenId;
                            String searchTerm = productsZip.searchTerm;
                            if (!(!n.z.l.i(searchTerm))) {
                                searchTerm = null;
                            }
                            Boolean bestSeller = productsZip.isBestSeller;
                            // A false flag becomes null rather than false, so only active filters
                            // carry a value; best-seller true with on-sale false gives
                            // ProductFilters(true, null).
                            Boolean bestSellerFilter = !bestSeller.booleanValue() ? null : bestSeller;
                            Boolean onSale = productsZip.isOnSale;
                            Boolean onSaleFilter = !onSale.booleanValue() ? null : onSale;
                            CatalogRepository.ProductFilters productFilters = new CatalogRepository.ProductFilters(bestSellerFilter, onSaleFilter);
                            String sortBy = n.r.f.t(productsZip.sortBy, ",", null, null, 0, null, null, 62);
                            if (!(!n.z.l.i(sortBy))) {
                                sortBy = null;
                            }
                            if (catalogRepository == null) {
                                throw null;
                            }
                            Intrinsics.checkNotNullParameter(mavenId, "brandMavenId");
                            Intrinsics.checkNotNullParameter(productFilters, "filters");
                            kotlin.jvm.internal.Ref.IntRef pageCounter = new kotlin.jvm.internal.Ref.IntRef();
                            pageCounter.element = 0;
                            CatalogApiService apiService = catalogRepository.catalogApiService;
                            pageCounter.element = 1;
                            // SearchBody receives the same term in four slots, followed by onSale
                            // and then bestSeller, which is the reverse of the ProductFilters
                            // constructor order.
                            e0.b.t searchSingle = MessageUtilsKt.searchProducts$default(apiService, mavenId, sortBy, 0, 20,
                                    new SearchBody(searchTerm, searchTerm, searchTerm, searchTerm, productFilters.onSale, productFilters.bestSeller),
                                    null, 32, null);
                            SearchProductsMapper searchMapper = new SearchProductsMapper(catalogRepository);
                            // SearchProductsMapper handles the first response. ProductListMapper
                            // receives the term and filters along with the repository, brand id,
                            // sort and shared counter.
                            flowable = searchSingle.p(new LambdaFunction(searchMapper))
                                    .n(new ProductListMapper<>(catalogRepository, mavenId, sortBy, pageCounter, searchTerm, productFilters));
                            Intrinsics.checkNotNullExpressionValue(flowable, "catalogApiService.search…ent + new }\n            }");
                        }
                        return flowable;
                    }
                }
        ).s(new e0.b.b0.e() {
            @Override
            public void accept(Object subscription) {
                // The callback passed to s sets loading to true before any product list arrives.
                CatalogViewModel.this.isLoadingPublisher.c(Boolean.TRUE);
            }
        });

        e0.b.h<List<Product>> productsLoadedFlowable = productsFlowable.r(
                new e0.b.b0.e() {
                    @Override
                    public void accept(Object products) {
                        // Each product list emitted resets loading to false; the remaining slots
                        // of r are filled with e0.b.c0.b.a.d and e0.b.c0.b.a.c.
                        CatalogViewModel.this.isLoadingPublisher.c(Boolean.FALSE);
                    }
                },
                e0.b.c0.b.a.d,
                e0.b.c0.b.a.c,
                e0.b.c0.b.a.c
        );
        e0.b.h<List<Product>> errorHandledFlowable = productsLoadedFlowable.r(
                e0.b.c0.b.a.d,
                new e0.b.b0.e() {
                    @Override
                    public void accept(Object throwable) {
                        // Each call pushes Unit into errorPublisher, which ErrorMapper later turns
                        // into ViewState.Error.
                        CatalogViewModel.this.errorPublisher.c(kotlin.Unit.INSTANCE);
                    }
                },
                e0.b.c0.b.a.c,
                e0.b.c0.b.a.c
        );

        // Bound reference to toProductsViewState: maps the loaded products to the Products state
        final class ToProductsViewStateReference extends n.u.c.i implements n.u.b.l {
            @Override
            public Object invoke(Object o) {
                // Copies eight fields in order to turn each catalog.source.Product into an
                // app.catalog.Product, then wraps the list in ViewState.Products. An empty list
                // yields Products with no items.
                Iterable products = (List) o;
                Intrinsics.checkNotNullParameter(products, "p1");
                ArrayList<app.catalog.Product> items = new ArrayList<>(e0.a.a.a.b.N(products, 10));
                for (Product product : (Iterable<Product>) products) {
                    items.add(new app.catalog.Product(product.productId, product.productTitle, product.originalPrice, product.price,
                            product.onSale, product.webViewLink, product.currency, product.imageUrls));
                }
                return new ViewState.Products(items);
            }

            public ToProductsViewStateReference(CatalogViewModel viewModel) {
                super(1, viewModel, CatalogViewModel.class, "toProductsViewState",
                        "toProductsViewState(Ljava/util/List;)Lcom/evdedex/maven/android/features/catalog/CatalogViewState$Products;",
                        0);
            }
        }

        // FunctionMapper adapts the reference so the product stream can be mapped through A into
        // ViewState values.
        e0.b.h<ViewState> productsViewStateFlowable = errorHandledFlowable.A(new FunctionMapper(new ToProductsViewStateReference(this)));
        Intrinsics.checkNotNullExpressionValue(productsViewStateFlowable, "Flowable.combineLatest(\n…his::toProductsViewState)");
        // Each bindState call pairs a stream with the ViewState subtype it produces and with
        // ErrorLogger.INSTANCE; the same pattern repeats for every state below.
        BaseViewModel.bindState(this, Reflection.getOrCreateKotlinClass(ViewState.Products.class), productsViewStateFlowable, ErrorLogger.INSTANCE);

        e0.b.h<ViewState> errorEvents = this.errorPublisher.D(backgroundScheduler).A(ErrorMapper.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(errorEvents, "errorPublisher.observeOn…dScheduler).map { Error }");
        BaseViewModel.bindState(this, Reflection.getOrCreateKotlinClass(ViewState.Error.class), errorEvents, ErrorLogger.INSTANCE);

        // IsLoadingMapper wraps each Boolean from isLoadingPublisher, taken after D with
        // backgroundScheduler, in ViewState.IsLoading.
        e0.b.h<ViewState> isLoadingFlowable = this.isLoadingPublisher.D(backgroundScheduler).A(new FunctionMapper(IsLoadingMapper.INSTANCE));
        Intrinsics.checkNotNullExpressionValue(isLoadingFlowable, "isLoadingPublisher.obser…heduler).map(::IsLoading)");
        BaseViewModel.bindState(this, Reflection.getOrCreateKotlinClass(ViewState.IsLoading.class), isLoadingFlowable, ErrorLogger.INSTANCE);

        // FiltersMapper turns filter counts from catalogSource.filtersRelay into FilterFlags,
        // whatever filters are currently selected.
        e0.b.h<ViewState> isFilterFlagsFlowable = e0.b.h.of(this.catalogSource.filtersRelay).A(
                FiltersMapper.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(isFilterFlagsFlowable, "catalogSource.getFilters…eCount > 0)\n            }");
        BaseViewModel.bindState(this, Reflection.getOrCreateKotlinClass(ViewState.FilterFlags.class), isFilterFlagsFlowable, ErrorLogger.INSTANCE);

        // The selected-sort state reads sortPublisher on its own, with G given n.r.o.f as in the
        // product stream, and SortMapper reduces the set to one key.
        e0.b.h<ViewState> selectedSortViewState = this.sortPublisher
                .G(
                        n.r.o.f).D(backgroundScheduler)
                .A(SortMapper.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(selectedSortViewState, "sortPublisher\n          …firstOrNull() ?: EMPTY) }");
        BaseViewModel.bindState(this, Reflection.getOrCreateKotlinClass(ViewState.SelectedSort.class), selectedSortViewState, ErrorLogger.INSTANCE);

        e0.b.h<ViewState> shoppingBagViewState = shoppingBagSource.getBag().A(new e0.b.b0.i() {
            @Override
            public Object apply(Object o) {
                // Sums the quantity of every bag item, with no filtering by brand. Quantities 2
                // and 3 with a non-null brandName give ShoppingBag(true, 5), and an empty bag
                // gives a total of 0.
                ShoppingBag shoppingBag = (ShoppingBag) o;
                Intrinsics.checkNotNullParameter(shoppingBag, "it");
                String name = CatalogViewModel.this.brandName;
                int quantity = 0;
                boolean hasBrandName = name != null;
                Iterator<ShoppingBagItem> iterator = shoppingBag.items.iterator();
                while (iterator.hasNext()) {
                    quantity += iterator.next().quantity;
                }
                return new ViewState.ShoppingBag(hasBrandName, quantity);
            }
        });
        Intrinsics.checkNotNullExpressionValue(shoppingBagViewState, "shoppingBagSource\n      …pingBagItem::quantity)) }");
        BaseViewModel.bindState(this, Reflection.getOrCreateKotlinClass(ViewState.ShoppingBag.class), shoppingBagViewState, ErrorLogger.INSTANCE);

        // Each item count emitted produces a new MessageSnackBar state, whatever its value.
        e0.b.h<ViewState> snackBarState = shoppingBagSource.getItemCount()
                .A(MessageSnackBarMapper.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(snackBarState, "shoppingBagSource\n      …map { MessageSnackBar() }");
        BaseViewModel.bindState(this, Reflection.getOrCreateKotlinClass(ViewState.MessageSnackBar.class), snackBarState, ErrorLogger.INSTANCE);

        // Reports CatalogClickedEvent for the brand's business, using the record's
        // business.mavenId rather than the brandMavenId field that the mapper classes use.
        e0.b.b brandReportCompletable = this.brandFlowable.u().m(
                new e0.b.b0.i() {
                    @Override
                    public Object apply(Object o) {
                        Contact.Business business = (Contact.Business) o;
                        Intrinsics.checkNotNullParameter(business, "it");
                        BusinessEventReporter reporter = CatalogViewModel.this.mavenEventReporter;
                        String mavenId = business.mavenId;
                        String displayName = business.name;
                        CatalogClickedEvent reportEvent = CatalogClickedEvent.INSTANCE;
                        Intrinsics.checkNotNullParameter(mavenId, "brandMavenId");
                        Intrinsics.checkNotNullParameter(displayName, "brandDisplayName");
                        Intrinsics.checkNotNullParameter(reportEvent, "reportEvent");
                        return reporter.reportCatalogClick(new MavenEventInfo(mavenId, displayName, reportEvent));
                    }
                });
        Intrinsics.checkNotNullExpressionValue(brandReportCompletable, "brandFlowable\n          …      )\n                }");
        // The report is handed to execute with IdentityCompletable.INSTANCE, and this class keeps
        // no reference to it.
        execute(brandReportCompletable, IdentityCompletable.INSTANCE);
    }

    /**
     * Value holder for one combined input state. The term and sort set are checked for non-null,
     * and equality covers all four fields.
     */
    public static final class ProductsZip {
        public final String searchTerm;
        public final Set<String> sortBy;
        public final boolean isBestSeller;
        public final boolean isOnSale;

        public ProductsZip(String searchTerm, Set<String> sortBy, boolean isBestSeller, boolean isOnSale) {
            Intrinsics.checkNotNullParameter(searchTerm, "searchTerm");
            Intrinsics.checkNotNullParameter(sortBy, "sortBy");
            this.searchTerm = searchTerm;
            this.sortBy = sortBy;
            this.isBestSeller = isBestSeller;
            this.isOnSale = isOnSale;
        }

        /**
         * Equal when the same instance, or another ProductsZip whose term, sort set and both flags
         * match; sort sets compare through Set.equals, so element order does not matter.
         */
        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof ProductsZip) {
                    ProductsZip productsZip = (ProductsZip) obj;
                    if (Intrinsics.areEqual(this.searchTerm, productsZip.searchTerm) && Intrinsics.areEqual(this.sortBy, productsZip.sortBy) && this.isBestSeller == productsZip.isBestSeller && this.isOnSale == productsZip.isOnSale) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        /**
         * Combines the fields with the factor 31, booleans counting as 1 or 0. For example, term
         * "a" (hash 97), an empty sort set, best-seller true and on-sale false give
         * ((97*31+0)*31+1)*31+0 = 2889758.
         */
        @Override
        public int hashCode() {
            String searchTerm = this.searchTerm;
            int result = (searchTerm != null ? searchTerm.hashCode() : 0) * 31;
            Set<String> set = this.sortBy;
            result = (result + (set != null ? set.hashCode() : 0)) * 31;
            int bestSeller = this.isBestSeller ? 1 : 0;
            result = (result + (bestSeller != 0 ? 1 : bestSeller)) * 31;
            int onSale = this.isOnSale ? 1 : 0;
            return result + (onSale == 0 ? onSale : 1);
        }

        /**
         * Builds text of the form ProductsZip(searchTerm=..., sortBy=..., isBestSeller=...,
         * isOnSale=...) with the fields in declaration order.
         */
        @Override
        public String toString() {
            StringBuilder builder = e.d.a.a.a.z("ProductsZip(searchTerm=");
            builder.append(this.searchTerm);
            builder.append(", sortBy=");
            builder.append(this.sortBy);
            builder.append(", isBestSeller=");
            builder.append(this.isBestSeller);
            builder.append(", isOnSale=");
            return e.d.a.a.a.u(builder, this.isOnSale, ")");
        }
    }
}
