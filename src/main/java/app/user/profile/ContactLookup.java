/*
 * Resolves a contact for one phone and mavenUid from a contacts map. A contact already stored
 * under the phone key is returned as an immediate Single; otherwise the consumer search API is
 * queried by mavenUid and ContactMapper turns the answer into a MavenContact.
 */
package app.user.profile;

import app.checkout3.GetUserInfoBody;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class ContactLookup<T, R> implements Function {
    public final String mavenUid;
    public final String phone;
    public final ContactRepository repository;

    public ContactLookup(ContactRepository contactRepository, String phone, String mavenUid) {
        this.repository = contactRepository;
        this.phone = phone;
        this.mavenUid = mavenUid;
    }

    @Override
    public Object apply(Object contacts) {
        Map map = (Map) contacts;
        Intrinsics.checkNotNullParameter(map, "contacts");
        // A missing key and a key mapped to null both lead to the remote search.
        Contact.PhoneContact.MavenContact existing = (Contact.PhoneContact.MavenContact) map.get(this.phone);
        return existing != null ? Single.just(existing) : this.repository.consumerProfileApiService.searchConsumers(new GetUserInfoBody(this.mavenUid)).p(new ContactMapper(this));
    }
}
