/*
 * Wraps ContactPickerViewModel.inviteContact as a one-argument function, so it can be passed where
 * a Function1 taking a local contact is expected. When invoked, it builds a SENDTO intent
 * addressed to the contact's phone number, with invite text from string resources. It then starts
 * that intent from the Application held by the view model's contact repository.
 */
package app.userpicker;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import app.user.profile.Contact;
import app.user.profile.ContactRepository;

import com.evdedex.maven.android.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class InviteContactFunction extends FunctionReferenceImpl implements Function1 {

    public InviteContactFunction(ContactPickerViewModel contactPickerViewModel) {
        super(1, contactPickerViewModel, ContactPickerViewModel.class, "inviteContact", "inviteContact(Lcom/evdedex/maven/android/source/user/User$Contact$LocalContact;)V", 0);
    }

    @Override
    public Object invoke(Object localContact) {
        Contact.PhoneContact.LocalContact p1 = (Contact.PhoneContact.LocalContact) localContact;
        Intrinsics.checkNotNullParameter(p1, "p1");
        ContactPickerViewModel viewModel = (ContactPickerViewModel) this.receiver;
        // The receiver is the view model given to the constructor; throw null raises a
        // NullPointerException.
        if (viewModel == null) {
            throw null;
        }
        Intrinsics.checkNotNullParameter(p1, "localContact");
        ContactRepository contactRepository = viewModel.contactSource;
        if (contactRepository == null) {
            throw null;
        }
        Intrinsics.checkNotNullParameter(p1, "contact");
        Application application = contactRepository.application;
        // The phone is appended as it stands: a phone of "555" gives the URI "smsto:555".
        Intent intent = new Intent("android.intent.action.SENDTO", Uri.parse("smsto:" + p1.phone));
        // Android requires this flag because the activity is started from an Application context
        // rather than from an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The number is also put in the extras alongside the URI.
        intent.putExtra("address", p1.phone);
        intent.putExtra("sms_body", contactRepository.application.getString(R.string.invite_contact_body));
        application.startActivity(intent);
        return Unit.INSTANCE;
    }
}
