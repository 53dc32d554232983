package app.user.profile;

import e0.b.b0.e_2;
import e0.b.d0.a;
import java.util.Map;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import n.r.f;

public final class AddressMapUpdater<T> implements e_2 {
    public final BusinessObserver owner;

    public AddressMapUpdater(BusinessObserver businessObserver) {
        this.owner = businessObserver;
    }

    /**
     * Reads the publisher's current map, combines it with businessId → business through f.B, and
     * publishes the result. The publisher must already hold a map for Intrinsics.checkNotNull and Intrinsics.checkNotNullExpressionValue.
     */
    @Override
    public void accept(Object o) {
        Contact.Business business = (Contact.Business) o;
        Map map;
        a publisher = this.owner.repository.idToBusinessPublisher;
        Object current = publisher.Q();
        Intrinsics.checkNotNull(current);
        Intrinsics.checkNotNullExpressionValue(current, "idToBusinessPublisher.value!!");
        Map map2 = (Map) current;
        String businessId = this.owner.businessId;
        map = f.B(map2, new Pair<>(businessId, business));
        publisher.c(map);
    }
}
