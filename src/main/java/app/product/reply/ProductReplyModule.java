/*
 * Module lambda that registers two definitions with the module object it receives. The first is a
 * Box under the PRODUCT_REPLY_INFO_BOX qualifier, built by ProductReplyInfoBoxFactory with kind
 * Single. The second is ProductReplyViewModel, built by ProductReplyViewModelFactory with kind
 * Factory. The qualifier string must match the one ProductReplyViewModelFactory uses to read the
 * box, or the view model would not get that Box.
 */
package app.product.reply;

import app.common.util.Box;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ProductReplyModule extends Lambda implements Function1 {
    public static final ProductReplyModule INSTANCE = new ProductReplyModule();

    @Override
    public Object invoke(Object obj) {
        i0.b.b.i.a module = (i0.b.b.i.a) obj;
        Intrinsics.checkNotNullParameter(module, "$receiver");
        i0.b.b.k.b boxQualifier = n.a.a.a.y0.m.o1.c.i0("PRODUCT_REPLY_INFO_BOX");
        ProductReplyInfoBoxFactory boxFactory = ProductReplyInfoBoxFactory.INSTANCE;
        i0.b.b.f.d boxOptions = module.a(false, false);
        i0.b.b.k.a boxScopeQualifier = module.a;
        EmptyList boxSecondaryTypes = EmptyList.INSTANCE;
        // Both definitions use the module's own scope qualifier, no secondary types, and options
        // from module.a(false, false).
        i0.b.b.f.a boxDefinition = new i0.b.b.f.a<>(boxScopeQualifier, Reflection.getOrCreateKotlinClass(Box.class), boxQualifier, boxFactory, i0.b.b.f.c.Single, boxSecondaryTypes, boxOptions, null, 128);
        n.a.a.a.y0.m.o1.c.b(module.d, boxDefinition);
        ProductReplyViewModelFactory viewModelFactory = ProductReplyViewModelFactory.INSTANCE;
        i0.b.b.f.d viewModelOptions = module.a(false, false);
        i0.b.b.k.a viewModelScopeQualifier = module.a;
        EmptyList viewModelSecondaryTypes = EmptyList.INSTANCE;
        // No qualifier is given, so this definition is matched by class alone, as
        // ViewModelProvider requests it with the null qualifier the fragment passes.
        i0.b.b.f.a viewModelDefinition = new i0.b.b.f.a<>(viewModelScopeQualifier, Reflection.getOrCreateKotlinClass(ProductReplyViewModel.class), null, viewModelFactory, i0.b.b.f.c.Factory, viewModelSecondaryTypes, viewModelOptions, null, 128);
        n.a.a.a.y0.m.o1.c.b(module.d, viewModelDefinition);
        // After being added to module.d, the view model definition is also passed to
        // n.a.a.a.y0.m.o1.c.v0.
        n.a.a.a.y0.m.o1.c.v0(viewModelDefinition);
        return Unit.INSTANCE;
    }

    public ProductReplyModule() {
        super(1);
    }
}
