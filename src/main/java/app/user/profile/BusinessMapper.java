package app.user.profile;

import app.checkout3.BrandProfile;
import kotlin.jvm.internal.Intrinsics;
import n.u.b.l;
import n.u.c.i;

public final class BusinessMapper extends i implements l {
    public BusinessMapper(BusinessRepository businessRepository) {
        super(1, businessRepository, BusinessRepository.class, "toBusiness", "toBusiness(Lcom/evdedex/maven/android/services/BrandProfileUser;)Lcom/evdedex/maven/android/source/user/User$Business;", 0);
    }

    /**
     * Passes its single BrandProfile argument to BusinessRepository.toBusiness with the
     * repository. Any other argument type fails the cast.
     */
    @Override
    public Object invoke(Object o) {
        BrandProfile brandProfile = (BrandProfile) o;
        Intrinsics.checkNotNullParameter(brandProfile, "p1");
        return BusinessRepository.toBusiness((BusinessRepository) this.g_2, brandProfile);
    }
}
