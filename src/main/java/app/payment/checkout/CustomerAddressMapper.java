/*
 * Turns an entered CustomerAddressInformation into the work that saves it as the current user's
 * shipping address. apply gets the UserProfileManager through the owning PaymentFlowViewModel and
 * starts from its currentUserFlowable. It then chains ShippingAddressConsumer and ShippingFetcher,
 * both given the same manager and address.
 */
package app.payment.checkout;

import app.checkout.yourinformation.CustomerAddressInformation;
import app.user.profile.ShippingAddressConsumer;
import app.user.profile.ShippingFetcher;
import app.user.profile.UserProfileManager;
import kotlin.jvm.internal.Intrinsics;

/**
 * Maps an entered customer address to the step that stores it as the current user's shipping
 * address, passing true to ShippingFetcher.
 */
public final class CustomerAddressMapper<T, R> implements e0.b.b0.i {
    /**
     * Asked for the UserProfileManager on every apply call, so each address uses the manager the
     * view model holds at that moment.
     */
    public final PaymentFlowViewModel owner;

    public CustomerAddressMapper(PaymentFlowViewModel paymentSubmitter) {
        this.owner = paymentSubmitter;
    }

    @Override // e0.b.b0.i
    public Object apply(Object obj) {
        CustomerAddressInformation customerAddressInformation = (CustomerAddressInformation) obj;
        Intrinsics.checkNotNullParameter(customerAddressInformation, "it");
        UserProfileManager userProfileManager = this.owner.getCurrentUserSource();
        if (userProfileManager == null) {
            throw null;
        }
        Intrinsics.checkNotNullParameter(customerAddressInformation, "customerAddressInformation");
        e0.b.b completable = e0.b.h.of(userProfileManager.currentUserFlowable).u().h(new ShippingAddressConsumer<>(userProfileManager, customerAddressInformation)).m(new ShippingFetcher<>(userProfileManager, true, customerAddressInformation));
        Intrinsics.checkNotNullExpressionValue(completable, "currentUserFlowable\n    \u2026, AddressType.SHIPPING) }");
        return completable;
    }
}
