/*
 * Given the first contact list for a number, returns a stream that emits that list and then a
 * freshly loaded list for each contactsChangedSubject signal. The loading goes through
 * FetchContactsForNumber on backgroundScheduler.
 */
package app.user.profile;

import io.reactivex.functions.Function;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ContactsFlatMapper<T, R> implements Function {
    public final ContactRepository.NumberLookup lookup;
    public final String myNumber;

    public ContactsFlatMapper(ContactRepository.NumberLookup lookup, String myNumber) {
        this.lookup = lookup;
        this.myNumber = myNumber;
    }

    @Override
    public Object apply(Object list) {
        List initialState = (List) list;
        Intrinsics.checkNotNullParameter(initialState, "initialState");
        // reload the contacts whenever a change is signalled, starting with the first result
        return this.lookup.repository.contactsChangedSubject.observeOn(this.lookup.repository.backgroundScheduler).flatMapSingle(new FetchContactsForNumber(this)).startWith((Object) initialState);
    }
}
