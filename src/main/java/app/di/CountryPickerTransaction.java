/*
 * Builds the transaction that adds a CountryPickerFragment to the start container, sliding it in
 * with the right-left animation and passing the phone number typed so far.
 */
package app.di;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import com.evdedex.maven.android.R;

import app.catalog.MessageUtilsKt;
import app.contact.filter.CountryPickerFragment;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CountryPickerTransaction extends Lambda<FragmentTransaction> implements Function1<FragmentTransaction, FragmentTransaction> {
    public final String phoneNumber;

    public CountryPickerTransaction(String phoneNumber) {
        super(1);
        this.phoneNumber = phoneNumber;
    }

    @Override
    public FragmentTransaction invoke(FragmentTransaction transaction) {
        Intrinsics.checkNotNullParameter(transaction, "$receiver");
        // Uses right-left rather than fade, as the web view and new intent transactions do.
        MessageUtilsKt.applyRightLeftAnimation(transaction);
        String phoneNumber = this.phoneNumber;
        Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
        CountryPickerFragment countryPickerFragment = new CountryPickerFragment();
        Bundle bundle = new Bundle();
        // The phone number travels as a plain string under "COUNTRY_PICKER_PHONE_NUMBER".
        bundle.putString("COUNTRY_PICKER_PHONE_NUMBER", phoneNumber);
        countryPickerFragment.setArguments(bundle);
        // add keeps whatever is already in the start container underneath the picker, unlike the
        // sign-up and code validation transactions, which replace. closeCountryPicker pops by this
        // tag.
        FragmentTransaction add = transaction.add(R.id.activity_start_container, countryPickerFragment, "CountryPickerFragment");
        Intrinsics.checkNotNullExpressionValue(add, "add(START_FLOW_CONTAINER…ountryPickerFragment.TAG)");
        return add;
    }
}
