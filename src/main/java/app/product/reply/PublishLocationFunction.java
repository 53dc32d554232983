/*
 * Bound reference to ProductReplyViewModel.publishLocation, given to
 * LocationFetcher.requestLastLocation as the success callback. invoke does the same work on the
 * receiver's locationPublisher directly instead of calling the method. A null location is
 * therefore published as LocationInfo.ZERO.
 */
package app.product.reply;

import app.common.util.LocationInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class PublishLocationFunction extends FunctionReferenceImpl implements Function1 {
    @Override
    public Object invoke(Object obj) {
        LocationInfo locationInfo = (LocationInfo) obj;
        ((ProductReplyViewModel) this.receiver).locationPublisher.c(locationInfo == null ? LocationInfo.ZERO : locationInfo);
        return Unit.INSTANCE;
    }

    public PublishLocationFunction(ProductReplyViewModel productReplyViewModel) {
        super(1, productReplyViewModel, ProductReplyViewModel.class, "publishLocation", "publishLocation(Lcom/evdedex/maven/android/utils/LocationInfo;)V", 0);
    }
}
