/*
 * Function reference that wraps an email string in a CheckoutState.Email, so an email stream can
 * be mapped into screen state.
 */
package app.checkout.yourinformation;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class EmailMapper
    extends FunctionReferenceImpl implements Function1 {

    public static final EmailMapper INSTANCE = new EmailMapper();

    public EmailMapper() {
        super(1, CheckoutState.Email.class, "<init>", "<init>(Ljava/lang/String;)V", 0);
    }

    @Override
    public final Object invoke(Object o) {
        String email = (String) o;
        // A null email is rejected here, before any state is built.
        Intrinsics.checkNotNullParameter(email, "p1");
        return new CheckoutState.Email(email);
    }
}
