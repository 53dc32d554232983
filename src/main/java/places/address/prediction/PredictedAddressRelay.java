/*
 * Hot in-memory store: publish pushes a response to whoever is subscribed to predictedAddresses at
 * that moment, and nothing is replayed to later subscribers.
 */
package places.address.prediction;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.processors.PublishProcessor;

public final class PredictedAddressRelay implements PredictedAddressStore {

    public final PublishProcessor<PredictedAddressResponse> subject;

    public PredictedAddressRelay() {
        subject = PublishProcessor.create();
    }

    @Override
    public Flowable<PredictedAddressResponse> predictedAddresses() {
        return subject;
    }

    @Override
    public Completable publish(PredictedAddressResponse address) {
        // Nothing is emitted until the returned Completable is subscribed, and each subscription
        // emits the address again.
        return Completable.fromAction(() -> subject.onNext(address));
    }
}
