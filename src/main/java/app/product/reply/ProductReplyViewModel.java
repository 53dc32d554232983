/*
 * Holds the state for the product reply screen. At construction it derives one card state from the
 * product info and binds it for rendering. It also keeps the services that
 * ProductReplyClickListener uses to send, plus a publisher for location values. The fragment feeds
 * that publisher through publishLocation. The question path reads it through CreateQuestionMapper.
 */
package app.product.reply;

import app.catalog.MessageUtilsKt;
import app.common.util.ErrorReporter;
import app.common.util.LocationInfo;
import app.di.NavigatorConfigurer;
import app.message.source.MessageSource;
import app.message.source.room.RoomRepository;
import app.mvi.BaseViewModel;
import app.mvi.ErrorLogger;
import app.view.layout.PriceTranslations;

import e0.b.s;

import java.util.Currency;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class ProductReplyViewModel extends BaseViewModel<ProductReply> {

    public final MessageSource messageSource;
    public final RoomRepository roomSource;
    /**
     * Symbol for productReplyInfo.currency in the default locale, computed once.
     */
    public final String currencySymbol;
    public final ProductReplyInfo productReplyInfo;
    /**
     * No null reaches it from publishLocation or PublishLocationFunction, since both put
     * LocationInfo.ZERO in its place.
     */
    public final e0.b.d0.a<LocationInfo> locationPublisher;

    public ProductReplyViewModel(ProductReplyInfo productReplyInfo, PriceTranslations priceTranslations, ErrorReporter middlewareProvider, MessageSource messageSource, RoomRepository roomSource, s mainThreadScheduler, s backgroundScheduler, NavigatorConfigurer routingActionsDispatcher) {
        super(middlewareProvider, mainThreadScheduler, backgroundScheduler, routingActionsDispatcher);
        Intrinsics.checkNotNullParameter(productReplyInfo, "productReplyInfo");
        Intrinsics.checkNotNullParameter(priceTranslations, "priceTranslations");
        Intrinsics.checkNotNullParameter(middlewareProvider, "middlewareProvider");
        Intrinsics.checkNotNullParameter(messageSource, "messageSource");
        Intrinsics.checkNotNullParameter(roomSource, "roomSource");
        Intrinsics.checkNotNullParameter(mainThreadScheduler, "mainThreadScheduler");
        Intrinsics.checkNotNullParameter(backgroundScheduler, "backgroundScheduler");
        Intrinsics.checkNotNullParameter(routingActionsDispatcher, "routingActionsDispatcher");
        this.productReplyInfo = productReplyInfo;
        this.messageSource = messageSource;
        this.roomSource = roomSource;
        // Throws IllegalArgumentException for a currency code that is not a known ISO 4217 code,
        // so a bad code in productReplyInfo stops the view model from being built.
        Currency instance = Currency.getInstance(productReplyInfo.currency);
        Intrinsics.checkNotNullExpressionValue(instance, "Currency.getInstance(productReplyInfo.currency)");
        this.currencySymbol = instance.getSymbol();
        e0.b.d0.a<LocationInfo> publisher = new e0.b.d0.a<>();
        Intrinsics.checkNotNullExpressionValue(publisher, "BehaviorProcessor.create<LocationInfo>()");
        this.locationPublisher = publisher;
        // The card is derived once from the fixed productReplyInfo. A null brand becomes an empty
        // subtitle, and the price string is formatted together with the currency symbol.
        e0.b.h cardFlowable = e0.b.h.z(this.productReplyInfo).A(new e0.b.b0.i() {
            @Override
            public Object apply(Object obj) {
                ProductReplyInfo info = (ProductReplyInfo) obj;
                Intrinsics.checkNotNullParameter(info, "it");
                String title = info.title;
                String brand = info.brand;
                String subtitle = brand == null ? "" : brand;
                PriceTranslations translations = priceTranslations;
                String price = info.price;
                String currencySymbol = ProductReplyViewModel.this.currencySymbol;
                Intrinsics.checkNotNullExpressionValue(currencySymbol, "currencySymbol");
                String formattedPrice = MessageUtilsKt.formatPriceText$default(translations, price, currencySymbol, false, 4, null);
                // imageUrl may be null and goes to the card unchanged.
                String imageUrl = info.imageUrl;
                return new ProductReply.ProductReplyCard(title, subtitle, formattedPrice, imageUrl);
            }
        });
        Intrinsics.checkNotNullExpressionValue(cardFlowable, "Flowable.just(productRep\u2026          )\n            }");
        ErrorLogger errorLogger = ErrorLogger.INSTANCE;
        // The flowable is bound under the ProductReplyCard class with ErrorLogger.INSTANCE;
        // ProductReplyFragment.render draws ProductReplyCard states.
        BaseViewModel.bindState(this, Reflection.getOrCreateKotlinClass(ProductReply.ProductReplyCard.class), cardFlowable, errorLogger);
    }

    /**
     * Null means no location is known; it is stored as LocationInfo.ZERO.
     */
    public final void publishLocation(LocationInfo locationInfo) {
        this.locationPublisher.c(locationInfo == null ? LocationInfo.ZERO : locationInfo);
    }
}
