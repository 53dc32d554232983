/*
 * Channel through which addresses are published to subscribers, with each publish deferred behind
 * a Completable.
 */
package places.address.prediction;

import io.reactivex.Completable;
import io.reactivex.Flowable;

/**
 * Publishes predicted addresses to clients.
 */
public interface PredictedAddressStore {

    Flowable<PredictedAddressResponse> predictedAddresses();

    Completable publish(PredictedAddressResponse address);
}
