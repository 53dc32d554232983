/*
 * Turns each loading flag from the presenter's BehaviorProcessor into an IsLoading state.
 */
package app.payment.contact;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class LoadingStateMapper extends n.u.c.i implements Function1<Boolean, ContactInfoState.IsLoading> {
    public static final LoadingStateMapper INSTANCE = new LoadingStateMapper();

    public LoadingStateMapper() {
        super(1, ContactInfoState.IsLoading.class, "<init>", "<init>(Z)V", 0);
    }

    @Override
    public final ContactInfoState.IsLoading invoke(Boolean isLoading) {
        // Unboxing a null Boolean would throw NullPointerException, but RxJava processors never
        // emit null, so the presenter's stream cannot reach that case.
        boolean loading = isLoading;
        return new ContactInfoState.IsLoading(loading);
    }
}
