/*
 * A function object bound to a PredictedAddressStore. It hands each PredictedAddressResponse to
 * the store's publish method and returns that method's result unchanged, so the caller decides
 * when and whether that result is consumed.
 */
package app.address.autocomplete;

import kotlin.jvm.internal.Intrinsics;
import places.address.prediction.PredictedAddressResponse;
import places.address.prediction.PredictedAddressStore;

public final class PublishPredictedAddressRef extends n.u.c.i implements n.u.b.l {
    public PublishPredictedAddressRef(PredictedAddressStore predictedAddressStore) {
        super(1, predictedAddressStore, PredictedAddressStore.class, "publishPredictedAddress", "publishPredictedAddress(Lcom/evdedex/maven/android/source/address/PredictedAddressResponse;)Lio/reactivex/Completable;", 0);
    }

    @Override
    public Object invoke(Object input) {
        PredictedAddressResponse predictedAddressResponse = (PredictedAddressResponse) input;
        Intrinsics.checkNotNullParameter(predictedAddressResponse, "p1");
        // The store is read back from the inherited g_2 field and cast without a null check.
        return ((PredictedAddressStore) this.g_2).publish(predictedAddressResponse);
    }
}
