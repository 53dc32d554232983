package app.user.profile;

import io.reactivex.functions.Consumer;

/**
 * Watches the id-to-business map for one business id and fetches that business when the map does
 * not hold it yet; AddressMapUpdater then stores the fetched business under businessId.
 */
public abstract class BusinessObserver implements Consumer {
    public final BusinessRepository repository;
    public final String businessId;

    public BusinessObserver(BusinessRepository repository, String businessId) {
        this.repository = repository;
        this.businessId = businessId;
    }
}
