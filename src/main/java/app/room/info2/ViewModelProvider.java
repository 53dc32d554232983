/*
 * Deferred factory for the screen's RoomInfoPresenter. On invoke it hands the fragment, qualifier,
 * store supplier, RoomInfoPresenter's Kotlin class and argument supplier to L. RoomInfoFragment
 * passes a null qualifier, ViewModelStoreProvider and ArgumentSupplier kind 0, so the presenter's
 * parameters come from ROOM_ID_KEY.
 */
package app.room.info2;

import androidx.fragment.app.Fragment;
import kotlin.jvm.internal.Reflection;

public final class ViewModelProvider extends n.u.c.k implements n.u.b.a {
    public final n.u.b.a $argumentSupplier;
    public final Fragment $fragment;
    public final i0.b.b.k.a $qualifier;
    public final n.u.b.a $storeProvider;

    public ViewModelProvider(Fragment fragment, i0.b.b.k.a qualifier, n.u.b.a storeProvider, n.u.b.a argumentSupplier) {
        super(0);
        this.$fragment = fragment;
        this.$qualifier = qualifier;
        this.$storeProvider = storeProvider;
        this.$argumentSupplier = argumentSupplier;
    }

    @Override
    public Object invoke() {
        return n.a.a.a.y0.m.o1.c.L(this.$fragment, this.$qualifier, this.$storeProvider, Reflection.getOrCreateKotlinClass(RoomInfoPresenter.class), this.$argumentSupplier);
    }
}
