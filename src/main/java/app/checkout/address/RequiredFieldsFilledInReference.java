/*
 * Bound to one AddressViewModel, held in g_2. invoke unboxes the Boolean it receives and pushes it
 * to that model's fieldsFilledInSubject. The fragment feeds it each value from the fields-filled
 * stream.
 */
package app.checkout.address;

public final class RequiredFieldsFilledInReference extends n.u.c.i implements n.u.b.l {
    public RequiredFieldsFilledInReference(AddressViewModel addressViewModel) {
        super(1, addressViewModel, AddressViewModel.class, "setRequiredFieldsFilledIn", "setRequiredFieldsFilledIn(Z)V", 0);
    }

    @Override
    public Object invoke(Object o) {
        // Unboxing throws a NullPointerException if the value is null.
        boolean filledIn = (Boolean) o;
        ((AddressViewModel) this.g_2).fieldsFilledInSubject.onNext(filledIn);
        return kotlin.Unit.INSTANCE;
    }
}
