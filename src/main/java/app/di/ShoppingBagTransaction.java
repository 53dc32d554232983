/*
 * Builds the transaction that adds a ShoppingBagFragment for a brand and a room to the main
 * container with a fade.
 */
package app.di;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import com.evdedex.maven.android.R;

import app.catalog.MessageUtilsKt;
import app.shoppingbag.ui.ShoppingBagFragment;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ShoppingBagTransaction extends Lambda<FragmentTransaction> implements Function1<FragmentTransaction, FragmentTransaction> {
    public final String brandMavenId;
    public final String matrixRoomId;

    public ShoppingBagTransaction(String brandMavenId, String matrixRoomId) {
        super(1);
        this.brandMavenId = brandMavenId;
        this.matrixRoomId = matrixRoomId;
    }

    @Override
    public FragmentTransaction invoke(FragmentTransaction transaction) {
        Intrinsics.checkNotNullParameter(transaction, "$receiver");
        MessageUtilsKt.applyFadeAnimation(transaction);
        String brandMavenId = this.brandMavenId;
        String matrixRoomId = this.matrixRoomId;
        Intrinsics.checkNotNullParameter(brandMavenId, "brandMavenId");
        // Both ids are checked only when invoke runs, not in the constructor.
        Intrinsics.checkNotNullParameter(matrixRoomId, "matrixRoomId");
        ShoppingBagFragment shoppingBagFragment = new ShoppingBagFragment();
        Bundle bundle = new Bundle();
        // The same two keys as CatalogForRoomTransaction, carrying a brand id and a room id.
        bundle.putString("BRAND_MAVEN_ID_KEY", brandMavenId);
        bundle.putString("CATALOG_ROOM_ID_KEY", matrixRoomId);
        shoppingBagFragment.setArguments(bundle);
        // "ShoppingBagFragment" is the name closeShoppingBag passes to popTo and the one
        // returnToShoppingBag checks with isSingleOccurrenceOnBackStack.
        FragmentTransaction add = transaction.add(R.id.activity_main_container, shoppingBagFragment, "ShoppingBagFragment");
        Intrinsics.checkNotNullExpressionValue(add, "add(MAIN_FLOW_CONTAINER,… ShoppingBagFragment.TAG)");
        return add;
    }
}
