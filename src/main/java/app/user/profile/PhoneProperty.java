/*
 * Property reference that reads the phone of a Contact.CurrentUser. ContactRepository maps each
 * current user through it, so contact loading reacts only to changes of the phone number.
 */
package app.user.profile;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty1;

public final class PhoneProperty extends PropertyReference1Impl {
    public static final KProperty1 INSTANCE = new PhoneProperty();

    public PhoneProperty() {
        super(Contact.CurrentUser.class, "phone", "getPhone()Ljava/lang/String;", 0);
    }

    @Override // kotlin.reflect.KProperty1, kotlin.jvm.functions.Function1
    public Object get(Object contactUser) {
        return ((Contact.CurrentUser) contactUser).phone;
    }
}
