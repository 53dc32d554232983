/*
 * Removes repeated phones from a contact list, keeping the first contact for each phone and the
 * list order. Phones are compared with equals, so "555 1234" and "5551234" both stay.
 */
package app.user.profile;

import io.reactivex.functions.Function;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class DistinctByPhone<T, R> implements Function {
    public static final DistinctByPhone INSTANCE = new DistinctByPhone();

    @Override
    public Object apply(Object list) {
        Iterable it = (List) list;
        Intrinsics.checkNotNullParameter(it, "it");
        HashSet hashSet = new HashSet();
        ArrayList arrayList = new ArrayList();
        for (Object obj : it) {
            if (hashSet.add(((Contact.PhoneContact) obj).getPhone())) {
                arrayList.add(obj);
            }
        }
        return arrayList;
    }
}
