/*
 * Routing step that opens product details. Given NavigationCallbacks, it passes the owning
 * RoomSelector's brand data, plus the brand maven id and room id captured at construction, to
 * showProductDetails.
 */
package app.chat.ui2;

import app.di.NavigationCallbacks;
import app.productdetails.InitialProductData;
import kotlin.jvm.internal.Intrinsics;

public final class RoomOpenAction extends n.u.c.k implements n.u.b.l {
    public final String $brandMavenId;
    public final String $roomId;
    public final RoomSelector this$0;

    /**
     * Arguments come in the order selector, brand id, room id. RoomSelector receives its ids the
     * other way round and swaps them to match.
     */
    public RoomOpenAction(RoomSelector roomSelector, String str, String str2) {
        super(1);
        this.this$0 = roomSelector;
        this.$brandMavenId = str;
        this.$roomId = str2;
    }

    @Override
    public Object invoke(Object obj) {
        NavigationCallbacks navigationCallbacks = (NavigationCallbacks) obj;
        Intrinsics.checkNotNullParameter(navigationCallbacks, "it");
        InitialProductData initialProductData = this.this$0.brand;
        String str = this.$brandMavenId;
        // Both ids are checked as non-null here, so a null id fails before showProductDetails
        // runs.
        Intrinsics.checkNotNullExpressionValue(str, "brandMavenId");
        String str2 = this.$roomId;
        Intrinsics.checkNotNullExpressionValue(str2, "roomId");
        navigationCallbacks.showProductDetails(initialProductData, str, str2);
        return kotlin.Unit.INSTANCE;
    }
}
