/*
 * Builds the transaction that adds the contact package's ContactInfoFragment, for a room id and a
 * business id, to the main container with a fade.
 */
package app.di;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import com.evdedex.maven.android.R;

import app.catalog.MessageUtilsKt;
import app.contact.info.ContactInfoFragment;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Contact info for a direct room. It is tagged "RoomInfoDirectFragment", the name showContactInfo
 * gives its back stack entry.
 */
public final class RoomInfoDirectTransaction extends Lambda<FragmentTransaction> implements Function1<FragmentTransaction, FragmentTransaction> {
    public final String matrixId;
    /**
     * Both ids are stored unchecked and verified only when invoke runs.
     */
    public final String mavenId;

    public RoomInfoDirectTransaction(String matrixId, String mavenId) {
        super(1);
        this.matrixId = matrixId;
        this.mavenId = mavenId;
    }

    @Override
    public FragmentTransaction invoke(FragmentTransaction transaction) {
        Intrinsics.checkNotNullParameter(transaction, "$receiver");
        MessageUtilsKt.applyFadeAnimation(transaction);
        String matrixId = this.matrixId;
        String mavenId = this.mavenId;
        Intrinsics.checkNotNullParameter(matrixId, "matrixId");
        Intrinsics.checkNotNullParameter(mavenId, "mavenId");
        ContactInfoFragment contactInfoFragment = new ContactInfoFragment();
        Bundle bundle = new Bundle();
        bundle.putString("KEY_MATRIX_ID", matrixId);
        // KEY_MAVEN_ID is the same key the business info transactions use; here it sits next to
        // KEY_MATRIX_ID.
        bundle.putString("KEY_MAVEN_ID", mavenId);
        contactInfoFragment.setArguments(bundle);
        FragmentTransaction add = transaction.add(R.id.activity_main_container, contactInfoFragment, "RoomInfoDirectFragment");
        Intrinsics.checkNotNullExpressionValue(add, "add(MAIN_FLOW_CONTAINER,… ContactInfoFragment.TAG)");
        return add;
    }
}
