/*
 * Turns a set of error fields into a reducer function for the validation-error scan. The reducer
 * it returns is a ConstantSetFunction, so it discards the accumulated errors and substitutes this
 * set.
 */
package app.checkout.yourinformation;

import io.reactivex.functions.Function;

import java.util.Set;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ErrorSetMapper<T, R> implements Function<Set<? extends AddressErrorField>, Function1<Set<? extends AddressErrorField>, Set<AddressErrorField>>> {

    public static final ErrorSetMapper INSTANCE = new ErrorSetMapper();

    public ErrorSetMapper() {
    }

    @Override
    public final Function1<Set<? extends AddressErrorField>, Set<AddressErrorField>> apply(Set<? extends AddressErrorField> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return new ConstantSetFunction(it);
    }
}
