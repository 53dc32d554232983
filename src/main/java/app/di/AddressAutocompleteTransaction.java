/*
 * Builds the fragment transaction that opens the address autocomplete screen. invoke fades the
 * transaction, creates an AddressAutocompleteFragment whose arguments carry the request key given
 * at construction, and adds it to the main container.
 */
package app.di;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import com.evdedex.maven.android.R;

import app.address.autocomplete.AddressAutocompleteFragment;
import app.catalog.MessageUtilsKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AddressAutocompleteTransaction extends Lambda<FragmentTransaction> implements Function1<FragmentTransaction, FragmentTransaction> {
    /**
     * Key chosen by the caller. It is copied into the fragment's arguments unchanged;
     * FlowRouter.showAddressAutocomplete passes its own argument straight through.
     */
    public final int requestKey;

    public AddressAutocompleteTransaction(int requestKey) {
        super(1);
        this.requestKey = requestKey;
    }

    @Override
    public FragmentTransaction invoke(FragmentTransaction transaction) {
        Intrinsics.checkNotNullParameter(transaction, "$receiver");
        // The fade helper runs before add, so whatever it sets is already on the transaction when
        // the fragment is added.
        MessageUtilsKt.applyFadeAnimation(transaction);
        int requestKey = this.requestKey;
        AddressAutocompleteFragment addressAutocompleteFragment = new AddressAutocompleteFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("address_autocomplete_request_key", requestKey);
        addressAutocompleteFragment.setArguments(bundle);
        // The tag "AddressAutocompleteFragment" is the same string FlowRouter uses as the back
        // stack name. The transaction is returned uncommitted.
        FragmentTransaction add = transaction.add(R.id.activity_main_container, addressAutocompleteFragment, "AddressAutocompleteFragment");
        Intrinsics.checkNotNullExpressionValue(add, "add(MAIN_FLOW_CONTAINER,…AutocompleteFragment.TAG)");
        return add;
    }
}
