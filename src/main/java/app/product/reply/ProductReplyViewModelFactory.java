/*
 * Factory for ProductReplyViewModel, registered by ProductReplyModule. It resolves every
 * constructor argument from the scope it receives and builds a new view model on each call. The
 * product info comes from the PRODUCT_REPLY_INFO_BOX Box, so it must be set there before the view
 * model is first created, or EMPTY is used. The two schedulers are picked by qualifier. The
 * message and room services come from the SESSION_SCOPE scope.
 */
package app.product.reply;

import app.common.util.Box;
import app.common.util.ErrorReporter;
import app.di.NavigatorConfigurer;
import app.message.source.MessageSource;
import app.message.source.room.RoomRepository;
import app.view.layout.PriceTranslations;

import e0.b.s;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import n.u.b.p;

public final class ProductReplyViewModelFactory extends Lambda implements p {

    public static final ProductReplyViewModelFactory INSTANCE = new ProductReplyViewModelFactory();

    @Override
    public Object f(Object obj, Object obj2) {
        i0.b.b.m.a scope = (i0.b.b.m.a) obj;
        i0.b.b.j.a parameters = (i0.b.b.j.a) obj2;
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(parameters, "it");
        i0.b.b.k.b boxQualifier = n.a.a.a.y0.m.o1.c.i0("PRODUCT_REPLY_INFO_BOX");
        // The Box instance is the Single from ProductReplyModule; its value must be a
        // ProductReplyInfo or null for this cast to pass.
        ProductReplyInfo productReplyInfo = (ProductReplyInfo) ((Box) scope.b(Reflection.getOrCreateKotlinClass(Box.class), boxQualifier, null)).value;
        // A null value falls back to EMPTY, whose USD currency lets Currency.getInstance in the
        // constructor succeed.
        if (productReplyInfo == null) {
            ProductReplyInfo companion = ProductReplyInfo.Companion;
            productReplyInfo = ProductReplyInfo.EMPTY;
        }
        PriceTranslations priceTranslations = (PriceTranslations) scope.b(Reflection.getOrCreateKotlinClass(PriceTranslations.class), null, null);
        ErrorReporter errorReporter = (ErrorReporter) scope.b(Reflection.getOrCreateKotlinClass(ErrorReporter.class), null, null);
        // The two schedulers share a type and differ only by the MAIN_SCHEDULER and
        // BACKGROUND_SCHEDULER qualifiers; swapping the qualifiers would swap the two constructor
        // arguments.
        i0.b.b.k.b mainQualifier = n.a.a.a.y0.m.o1.c.i0("MAIN_SCHEDULER");
        s mainThreadScheduler = (s) scope.b(Reflection.getOrCreateKotlinClass(s.class), mainQualifier, null);
        i0.b.b.k.b backgroundQualifier = n.a.a.a.y0.m.o1.c.i0("BACKGROUND_SCHEDULER");
        s backgroundScheduler = (s) scope.b(Reflection.getOrCreateKotlinClass(s.class), backgroundQualifier, null);
        NavigatorConfigurer navigatorConfigurer = (NavigatorConfigurer) scope.b(Reflection.getOrCreateKotlinClass(NavigatorConfigurer.class), null, null);
        // These two are read from the scope with id SESSION_SCOPE, not from the receiving scope.
        MessageSource messageSource = (MessageSource) scope.c("SESSION_SCOPE").b(Reflection.getOrCreateKotlinClass(MessageSource.class), null, null);
        RoomRepository roomSource = (RoomRepository) scope.c("SESSION_SCOPE").b(Reflection.getOrCreateKotlinClass(RoomRepository.class), null, null);
        return new ProductReplyViewModel(productReplyInfo, priceTranslations, errorReporter, messageSource, roomSource,
                mainThreadScheduler, backgroundScheduler, navigatorConfigurer);
    }

    public ProductReplyViewModelFactory() {
        super(2);
    }
}
