/*
 * Builds the transaction that adds a CatalogFragment for one brand to the main container with a
 * fade. No room id is put in its arguments.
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

public final class CatalogTransaction extends Lambda<FragmentTransaction> implements Function1<FragmentTransaction, FragmentTransaction> {
    public final String brandMavenId;

    public CatalogTransaction(String brandMavenId) {
        super(1);
        this.brandMavenId = brandMavenId;
    }

    @Override
    public FragmentTransaction invoke(FragmentTransaction transaction) {
        Intrinsics.checkNotNullParameter(transaction, "$receiver");
        MessageUtilsKt.applyFadeAnimation(transaction);
        String brandMavenId = this.brandMavenId;
        // Checked at invoke time, so a null brand id given to the constructor surfaces only when
        // the router builds the transaction.
        Intrinsics.checkNotNullParameter(brandMavenId, "brandMavenId");
        CatalogFragment catalogFragment = new CatalogFragment();
        Bundle bundle = new Bundle();
        // Same key as in CatalogForRoomTransaction and ShoppingBagTransaction.
        bundle.putString("BRAND_MAVEN_ID_KEY", brandMavenId);
        catalogFragment.setArguments(bundle);
        // The tag matches the back stack name used by both showCatalog and showCatalogForRoom.
        FragmentTransaction add = transaction.add(R.id.activity_main_container, catalogFragment, "CatalogFragment");
        Intrinsics.checkNotNullExpressionValue(add, "add(MAIN_FLOW_CONTAINER,…Id), CatalogFragment.TAG)");
        return add;
    }
}
