/*
 * Module body that registers four definitions. Each is built from a class, an optional qualifier,
 * a definition lambda and a kind, then handed with module.d to the same helper b.
 * ProductRepository, the qualified refresh publisher and ProductDetailsMapper use the Single kind,
 * and ProductDetailsPresenter uses Factory.
 */
package app.productdetails;

import app.checkout2.ProductRepository;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ProductDetailsModule extends Lambda implements Function1 {
    public static final ProductDetailsModule INSTANCE = new ProductDetailsModule();

    public ProductDetailsModule() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        i0.b.b.i.a module = (i0.b.b.i.a) obj;
        Intrinsics.checkNotNullParameter(module, "$receiver");
        // ProductRepository is supplied by ProductDetailsViewModelDefinition.
        ProductDetailsViewModelDefinition productRepositoryDefinition = ProductDetailsViewModelDefinition.INSTANCE;
        EmptyList secondaryTypes = EmptyList.INSTANCE;
        // Every definition gets its own options object from module.a(false, false).
        i0.b.b.f.d options = module.a(false, false);
        i0.b.b.f.a productRepositoryBean = new i0.b.b.f.a<>(module.a, Reflection.getOrCreateKotlinClass(ProductRepository.class), null, productRepositoryDefinition, i0.b.b.f.c.Single, secondaryTypes, options, null, 128);
        n.a.a.a.y0.m.o1.c.b(module.d, productRepositoryBean);
        // This qualifier string must equal the one ProductDetailsPresenterFactory uses to fetch
        // the refresh publisher, or the two would not refer to the same registration.
        i0.b.b.k.b refreshQualifier = n.a.a.a.y0.m.o1.c.i0("REFRESH_PRODUCT_DETAILS_PUBLISHER");
        PublishSubjectDefinition publishSubjectDefinition = PublishSubjectDefinition.INSTANCE;
        EmptyList secondaryTypes2 = EmptyList.INSTANCE;
        i0.b.b.f.a publisherBean = new i0.b.b.f.a<>(module.a, Reflection.getOrCreateKotlinClass(e0.b.d0.c.class), refreshQualifier, publishSubjectDefinition, i0.b.b.f.c.Single, secondaryTypes2, module.a(false, false), null, 128);
        n.a.a.a.y0.m.o1.c.b(module.d, publisherBean);
        ProductDetailsInteractorFactory productDetailsInteractorFactory = ProductDetailsInteractorFactory.INSTANCE;
        EmptyList secondaryTypes3 = EmptyList.INSTANCE;
        i0.b.b.f.a mapperBean = new i0.b.b.f.a<>(module.a, Reflection.getOrCreateKotlinClass(ProductDetailsMapper.class), null, productDetailsInteractorFactory, i0.b.b.f.c.Single, secondaryTypes3, module.a(false, false), null, 128);
        n.a.a.a.y0.m.o1.c.b(module.d, mapperBean);
        ProductDetailsPresenterFactory productDetailsPresenterFactory = ProductDetailsPresenterFactory.INSTANCE;
        EmptyList secondaryTypes4 = EmptyList.INSTANCE;
        i0.b.b.k.a rootScope = module.a;
        // The presenter alone uses the Factory kind and the separately named rootScope variable.
        i0.b.b.f.a presenterBean = new i0.b.b.f.a<>(rootScope, Reflection.getOrCreateKotlinClass(ProductDetailsPresenter.class), null, productDetailsPresenterFactory, i0.b.b.f.c.Factory, secondaryTypes4, module.a(false, false), null, 128);
        n.a.a.a.y0.m.o1.c.b(module.d, presenterBean);
        // Only the presenter definition is also passed to v0 after registration.
        n.a.a.a.y0.m.o1.c.v0(presenterBean);
        return Unit.INSTANCE;
    }
}
