/*
 * Maps each Unit reset event to a new ResetPinState that holds the Unit in a fresh Box;
 * PinVerificationPresenter applies it to resetPinEventPublisher.
 */
package app.code.validation;

import app.common.util.Box;

import e0.b.b0.i;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ResetPinMapper<T, R> implements i {
    public static final ResetPinMapper INSTANCE = new ResetPinMapper();

    @Override
    public Object apply(Object obj) {
        Unit unit = (Unit) obj;
        // A null event is rejected before the Box is built.
        Intrinsics.checkNotNullParameter(unit, "it");
        return new PinVerificationState.ResetPinState(new Box<>(unit));
    }
}
