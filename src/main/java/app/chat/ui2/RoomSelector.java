/*
 * Takes a room id and a brand maven id, in that order, and turns them into a routing step. Both
 * must be non-null. A RoomOpenAction built from this selector and the two ids then goes to the
 * view model's dispatchRoutingAction, and Unit is returned.
 */
package app.chat.ui2;

import app.productdetails.InitialProductData;
import kotlin.jvm.internal.Intrinsics;

public final class RoomSelector<T1, T2, R> implements e0.b.b0.c {
    public final InitialProductData brand;
    public final RoomViewModel presenter;

    public RoomSelector(RoomViewModel roomViewModel, InitialProductData initialProductData) {
        this.presenter = roomViewModel;
        this.brand = initialProductData;
    }

    @Override
    public Object a(Object obj, Object obj2) {
        String str = (String) obj;
        String str2 = (String) obj2;
        Intrinsics.checkNotNullParameter(str, "roomId");
        Intrinsics.checkNotNullParameter(str2, "brandMavenId");
        // The ids go in brand first, which matches the parameter order of RoomOpenAction.
        this.presenter.dispatchRoutingAction(new RoomOpenAction(this, str2, str));
        return kotlin.Unit.INSTANCE;
    }
}
