package app.catalog;

import catalog.source.CatalogRepository;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Koin module of the catalog screen: the view model and the grid adapter (both built per request
 * from the fragment's parameters), and the catalog repository, one per session.
 */
public final class CatalogModule extends Lambda implements Function1 {
    public static final CatalogModule INSTANCE = new CatalogModule();

    public CatalogModule() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        i0.b.b.i.a module = (i0.b.b.i.a) obj;
        Intrinsics.checkNotNullParameter(module, "$receiver");
        i0.b.b.f.a viewModelBean = new i0.b.b.f.a<>(module.a, Reflection.getOrCreateKotlinClass(CatalogViewModel.class), null, CatalogViewModelDefinition.INSTANCE, i0.b.b.f.c.Factory, EmptyList.INSTANCE, module.a(false, false), null, 128);
        n.a.a.a.y0.m.o1.c.b(module.d, viewModelBean);
        n.a.a.a.y0.m.o1.c.v0(viewModelBean);
        i0.b.b.f.a adapterBean = new i0.b.b.f.a<>(module.a, Reflection.getOrCreateKotlinClass(ProductListAdapter.class), null, ProductListAdapterDefinition.INSTANCE, i0.b.b.f.c.Factory, EmptyList.INSTANCE, module.a(false, false), null, 128);
        n.a.a.a.y0.m.o1.c.b(module.d, adapterBean);
        // The repository lives in the session scope, where the catalog, product details, room and
        // brand screens look it up.
        module.b(n.a.a.a.y0.m.o1.c.i0("SESSION_SCOPE"), SessionDefinitions.INSTANCE);
        return Unit.INSTANCE;
    }

    /** The session-scoped part of the module: one CatalogRepository over the catalog API. */
    public static final class SessionDefinitions extends Lambda implements Function1 {
        public static final SessionDefinitions INSTANCE = new SessionDefinitions();

        public SessionDefinitions() {
            super(1);
        }

        @Override
        public Object invoke(Object obj) {
            i0.b.c.a scopeSet = (i0.b.c.a) obj;
            n.a.a.a.y0.m.o1.c.b(scopeSet.b, new i0.b.b.f.a<>(scopeSet.a, Reflection.getOrCreateKotlinClass(CatalogRepository.class), null, RepositoryDefinition.INSTANCE, i0.b.b.f.c.Single, EmptyList.INSTANCE, new i0.b.b.f.d(false, false, false, 4), null, 128));
            return Unit.INSTANCE;
        }
    }

    /** Builds the repository from the catalog API service. */
    public static final class RepositoryDefinition extends Lambda implements n.u.b.p {
        public static final RepositoryDefinition INSTANCE = new RepositoryDefinition();

        public RepositoryDefinition() {
            super(2);
        }

        @Override
        public Object f(Object scopeValue, Object parametersValue) {
            i0.b.b.m.a scope = (i0.b.b.m.a) scopeValue;
            return new CatalogRepository((catalog.source.CatalogApiService) scope.b(Reflection.getOrCreateKotlinClass(catalog.source.CatalogApiService.class), null, null));
        }
    }

    /** Builds the grid adapter from the inflater and the product click handler (in that order). */
    public static final class ProductListAdapterDefinition extends Lambda implements n.u.b.p {
        public static final ProductListAdapterDefinition INSTANCE = new ProductListAdapterDefinition();

        public ProductListAdapterDefinition() {
            super(2);
        }

        @Override
        public Object f(Object scopeValue, Object parametersValue) {
            i0.b.b.j.a parameters = (i0.b.b.j.a) parametersValue;
            android.view.LayoutInflater inflater = (android.view.LayoutInflater) parameters.a(0, Reflection.getOrCreateKotlinClass(android.view.LayoutInflater.class));
            Function1 onProductClick = (Function1) parameters.a(1, Reflection.getOrCreateKotlinClass(Function1.class));
            return new ProductListAdapter(inflater, onProductClick);
        }
    }
}
