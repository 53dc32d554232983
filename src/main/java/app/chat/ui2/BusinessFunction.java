/*
 * A one-argument function that takes a business id and returns whatever the repository's
 * observeBusiness gives for that id.
 */
package app.chat.ui2;

import app.user.profile.BusinessRepository;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

// Bound reference to BusinessRepository.business.
public final class BusinessFunction extends FunctionReferenceImpl implements Function1 {
    public BusinessFunction(BusinessRepository businessRepository) {
        super(1, businessRepository, BusinessRepository.class, "business", "business(Ljava/lang/String;)Lio/reactivex/Flowable;", 0);
    }

    @Override
    public Object invoke(Object obj) {
        String businessId = (String) obj;
        // A non-String argument has already thrown ClassCastException at the cast; a null id is
        // rejected here before the repository is called.
        Intrinsics.checkNotNullParameter(businessId, "p1");
        return ((BusinessRepository) this.receiver).observeBusiness(businessId);
    }
}
