/*
 * Orders Contact.Member entries by name using Kotlin compareValues, which sorts null names first;
 * any other element type fails the cast.
 */
package app.message.source.room;

import app.user.profile.Contact;
import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

public final class MemberNameComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T t1, T t2) {
        return ComparisonsKt.compareValues(((Contact.Member) t1).name, ((Contact.Member) t2).name);
    }
}
