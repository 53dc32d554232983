/*
 * Handles one contacts-changed signal by loading the contact list again for the number the
 * enclosing ContactsFlatMapper was built with; the Unit value carries nothing.
 */
package app.user.profile;

import io.reactivex.functions.Function;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class FetchContactsForNumber<T, R> implements Function {
    public final ContactsFlatMapper mapper;

    public FetchContactsForNumber(ContactsFlatMapper mapper) {
        this.mapper = mapper;
    }

    @Override
    public Object apply(Object unit) {
        Intrinsics.checkNotNullParameter((Unit) unit, "it");
        ContactsFlatMapper other = this.mapper;
        ContactRepository.NumberLookup mapper = other.lookup;
        ContactRepository contactRepository = mapper.repository;
        String myNumber = other.myNumber;
        // The number is fixed when the stream is built; a changed number arrives through a new
        // NumberLookup stream instead.
        Intrinsics.checkNotNullExpressionValue(myNumber, "myNumber");
        return ContactRepository.loadContacts(contactRepository, myNumber);
    }
}
