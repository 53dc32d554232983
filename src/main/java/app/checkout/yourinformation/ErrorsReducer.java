/*
 * Scan step for the validation errors: each incoming reducer function is applied to the
 * accumulated error set, and its result becomes the new accumulated set.
 */
package app.checkout.yourinformation;

import io.reactivex.functions.BiFunction;

import java.util.Set;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ErrorsReducer<T1, T2, R> implements BiFunction<Set<? extends AddressErrorField>, Function1<? super Set<AddressErrorField>, ? extends Set<AddressErrorField>>, Set<? extends AddressErrorField>> {

    public static final ErrorsReducer INSTANCE = new ErrorsReducer();

    public ErrorsReducer() {
    }

    @Override
    public final Set<? extends AddressErrorField> apply(Set<? extends AddressErrorField> errors, Function1<? super Set<AddressErrorField>, ? extends Set<AddressErrorField>> errorsReducer) {
        Intrinsics.checkNotNullParameter(errors, "errors");
        Intrinsics.checkNotNullParameter(errorsReducer, "errorsReducer");
        // With errors {EMAIL} and a ConstantSetFunction holding {ZIP}, the result is {ZIP}. The
        // old set survives only as far as the reducer keeps it.
        return errorsReducer.invoke((Set<AddressErrorField>) errors);
    }
}
