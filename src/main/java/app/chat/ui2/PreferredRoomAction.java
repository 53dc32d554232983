/*
 * Opens product details once the click report completes, since RoomReportCombiner attaches it with
 * doOnComplete. On run it dispatches OpenPreferredRoom through the combiner's RoomViewModel. That
 * routing action, when invoked with NavigationCallbacks, joins the product data and brand id held
 * by the combiner with the preferred room id given here.
 */
package app.chat.ui2;

import app.productdetails.InitialProductData;
import app.di.NavigationCallbacks;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import n.u.b.l;
import n.u.c.k;

public final class PreferredRoomAction implements e0.b.b0.a {
    public final String roomId;
    public final RoomReportCombiner combiner;

    public PreferredRoomAction(app.chat.ui2.RoomReportCombiner roomReportCombiner, String preferredRoomId) {
        this.combiner = roomReportCombiner;
        this.roomId = preferredRoomId;
    }

    @Override
    public final void run() {
        final class OpenPreferredRoom extends k implements l {
            public OpenPreferredRoom() {
                super(1);
            }

            @Override
            public Object invoke(Object obj) {
                NavigationCallbacks navigationCallbacks = (NavigationCallbacks) obj;
                Intrinsics.checkNotNullParameter(navigationCallbacks, "it");
                InitialProductData initialProductData = PreferredRoomAction.this.combiner.room;
                String brandMavenId = PreferredRoomAction.this.combiner.brandMavenId;
                String roomId = PreferredRoomAction.this.roomId;
                // A null preferred room id throws here, so showProductDetails is never called
                // without a room.
                Intrinsics.checkNotNullExpressionValue(roomId, "preferredRoomId");
                navigationCallbacks.showProductDetails(initialProductData, brandMavenId, roomId);
                return Unit.INSTANCE;
            }
        }

        this.combiner.repository.dispatchRoutingAction(new OpenPreferredRoom());
    }
}
