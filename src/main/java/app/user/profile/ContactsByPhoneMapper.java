/*
 * Turns a contact list into a map that holds only its MavenContact entries, keyed by matrixId, in
 * list order; other PhoneContact kinds are dropped.
 */
package app.user.profile;

import io.reactivex.functions.Function;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ContactsByPhoneMapper<T, R> implements Function {
    public static final ContactsByPhoneMapper INSTANCE = new ContactsByPhoneMapper();

    @Override
    public Object apply(Object list) {
        Iterable it = (List) list;
        Intrinsics.checkNotNullParameter(it, "it");
        ArrayList arrayList = new ArrayList();
        for (Object obj : it) {
            if (obj instanceof Contact.PhoneContact.MavenContact) {
                arrayList.add(obj);
            }
        }
        int capacity = e0.a.a.a.b.N2(e0.a.a.a.b.N(arrayList, 10));
        // The map starts with room for at least 16 entries, however few contacts there are.
        if (capacity < 16) {
            capacity = 16;
        }
        LinkedHashMap linkedHashMap = new LinkedHashMap(capacity);
        Iterator it2 = arrayList.iterator();
        while (it2.hasNext()) {
            Object element = it2.next();
            // Two contacts with the same matrixId keep the first one's position and the last one's
            // value, because put on an existing LinkedHashMap key replaces the value without
            // moving the entry.
            linkedHashMap.put(((Contact.PhoneContact.MavenContact) element).matrixId, element);
        }
        return linkedHashMap;
    }
}
