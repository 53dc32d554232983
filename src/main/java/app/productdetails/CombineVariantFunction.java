/*
 * Starts a one-unit buy-now purchase from a product, a chosen variant and a platform value. The
 * three arguments arrive as Object, are cast and checked not null, and are then passed to the
 * presenter's checkout store together with the presenter's room and sender ids.
 */
package app.productdetails;

import app.checkout.PurchaseFlowMetadata;
import app.checkout.CheckoutStore;
import app.checkout.rx.CheckoutInfo;
import app.checkout.rx.ProductInfo;
import app.checkout3.EcommercePlatform;
import app.checkout3.ProductData;
import app.checkout3.ProductVariant;

import kotlin.jvm.internal.Intrinsics;

public final class CombineVariantFunction<T1, T2, T3, R> implements e0.b.b0.f {
    public final ProductDetailsPresenter productViewModel;

    public CombineVariantFunction(ProductDetailsPresenter productDetailsPresenter) {
        this.productViewModel = productDetailsPresenter;
    }

    @Override
    public Object a(Object dataObj, Object variantObj, Object shopTypeObj) {
        ProductData productData = (ProductData) dataObj;
        ProductVariant productVariant = (ProductVariant) variantObj;
        EcommercePlatform ecommercePlatform = (EcommercePlatform) shopTypeObj;
        Intrinsics.checkNotNullParameter(productData, "data");
        Intrinsics.checkNotNullParameter(productVariant, "variant");
        Intrinsics.checkNotNullParameter(ecommercePlatform, "shopType");
        // The store is read from the presenter on each call, so a later change to
        // purchaseFlowContext applies to later calls.
        CheckoutStore checkoutStore = this.productViewModel.purchaseFlowContext;
        ProductDetailsPresenter productDetailsPresenter = this.productViewModel;
        // a variant without shipping information is treated as requiring shipping
        Boolean requiresShipping = productVariant.requiresShipping;
        // ProductInfo gets a quantity of 1 and the same platform value that goes into the purchase
        // metadata. Only an explicit false for requiresShipping turns shipping off.
        checkoutStore.startPurchase(new PurchaseFlowMetadata(productDetailsPresenter.matrixRoomId, productDetailsPresenter.senderMavenId, ecommercePlatform), new CheckoutInfo.BuyNowInfo(new ProductInfo(productData, productVariant, 1, ecommercePlatform)), requiresShipping != null ? requiresShipping.booleanValue() : true);
        // The caller gets Unit back, so it receives no purchase result from this call.
        return kotlin.Unit.INSTANCE;
    }
}
