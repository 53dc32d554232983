/*
 * Function that wraps each e-mail string from CheckoutStore in a ContactInfoState.Email; the super
 * arguments name that constructor as the referenced function.
 */
package app.payment.contact;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class EmailStateMapper extends n.u.c.i implements Function1<String, ContactInfoState.Email> {
    public static final EmailStateMapper INSTANCE = new EmailStateMapper();

    public EmailStateMapper() {
        super(1, ContactInfoState.Email.class, "<init>", "<init>(Ljava/lang/String;)V", 0);
    }

    @Override
    public final ContactInfoState.Email invoke(String str) {
        return new ContactInfoState.Email(str);
    }
}
