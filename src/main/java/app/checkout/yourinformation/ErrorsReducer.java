package app.checkout.yourinformation;

import io.reactivex.functions.BiFunction;

import java.util.Set;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Scan step: the reducer receives the accumulated set, and its result becomes the new set.
 */
public final class ErrorsReducer<T1, T2, R> implements BiFunction<Set<? extends YourInformationValidationError>, Function1<? super Set<YourInformationValidationError>, ? extends Set<YourInformationValidationError>>, Set<? extends YourInformationValidationError>> {

    public static final ErrorsReducer INSTANCE = new ErrorsReducer();

    public ErrorsReducer() {
    }

    @Override
    public final Set<? extends YourInformationValidationError> apply(Set<? extends YourInformationValidationError> errors, Function1<? super Set<YourInformationValidationError>, ? extends Set<YourInformationValidationError>> errorsReducer) {
        Intrinsics.checkNotNullParameter(errors, "errors");
        Intrinsics.checkNotNullParameter(errorsReducer, "errorsReducer");
        // Unchecked cast. The reducer gets the accumulated set itself, not a copy.
        return errorsReducer.invoke((Set<YourInformationValidationError>) errors);
    }
}
