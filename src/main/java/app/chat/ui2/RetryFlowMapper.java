package app.chat.ui2;

import io.reactivex.Single;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.completable.CompletableFromSingle;
import kotlin.jvm.internal.Intrinsics;

public final class RetryFlowMapper<T, R> implements Function {
    public final RoomViewModel owner;

    /**
     * The Boolean is only checked for null. The room's current value goes to ProductFinder, and
     * the Single is returned as a Completable.
     */
    @Override
    public Object apply(Object o) {
        Intrinsics.checkNotNullParameter((Boolean) o, "it");
        Single single = this.owner.roomFlowable.firstOrError().doOnSuccess(new ProductFinder<>(this));
        return single.ignoreElement();
    }

    public RetryFlowMapper(RoomViewModel roomViewModel) {
        this.owner = roomViewModel;
    }
}
