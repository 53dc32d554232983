/*
 * Builds the transaction that adds a CatalogFragment tied to both a brand and a room. It differs
 * from CatalogTransaction only by the extra room id argument.
 */
package app.di;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import com.evdedex.maven.android.R;

import app.catalog.CatalogFragment;
import app.catalog.MessageUtilsKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CatalogForRoomTransaction extends Lambda<FragmentTransaction> implements Function1<FragmentTransaction, FragmentTransaction> {
    public final String brandMavenId;
    public final String roomMatrixId;

    public CatalogForRoomTransaction(String brandMavenId, String roomMatrixId) {
        super(1);
        this.brandMavenId = brandMavenId;
        this.roomMatrixId = roomMatrixId;
    }

    @Override
    public FragmentTransaction invoke(FragmentTransaction transaction) {
        Intrinsics.checkNotNullParameter(transaction, "$receiver");
        MessageUtilsKt.applyFadeAnimation(transaction);
        String brandMavenId = this.brandMavenId;
        String roomMatrixId = this.roomMatrixId;
        Intrinsics.checkNotNullParameter(brandMavenId, "brandMavenId");
        // Both ids are checked only when invoke runs, so null input surfaces when the router
        // builds the transaction.
        Intrinsics.checkNotNullParameter(roomMatrixId, "roomMatrixId");
        CatalogFragment catalogFragment = new CatalogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("BRAND_MAVEN_ID_KEY", brandMavenId);
        // CatalogTransaction leaves this key out, so the fragment gets only the brand there.
        // ShoppingBagTransaction uses the same two keys for its brand and room ids.
        bundle.putString("CATALOG_ROOM_ID_KEY", roomMatrixId);
        catalogFragment.setArguments(bundle);
        // Both catalog variants use the tag "CatalogFragment", which closeCatalog and
        // closeProductFlow pass to popTo.
        FragmentTransaction add = transaction.add(R.id.activity_main_container, catalogFragment, "CatalogFragment");
        Intrinsics.checkNotNullExpressionValue(add, "add(MAIN_FLOW_CONTAINER,…Id), CatalogFragment.TAG)");
        return add;
    }
}
