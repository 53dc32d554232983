package app.user.profile;

import io.reactivex.functions.Function;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Maps a refresh signal to the event that reloads the ignored user ids.
 */
public final class ConstantMapper<T, R> implements Function<Unit, UserIgnoreAction.NoOp> {
    public static final ConstantMapper INSTANCE = new ConstantMapper();

    @Override
    public UserIgnoreAction.NoOp apply(Unit it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // Every refresh yields the same NoOp. IgnoredUsersReducer then rereads the whole set from
        // the data handler.
        return UserIgnoreAction.NoOp.INSTANCE;
    }
}
