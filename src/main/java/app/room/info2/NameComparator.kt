/*
 * Orders items with the wrapped comparator and breaks ties by member name, upper-cased in the
 * default locale. Any two items that tie must therefore be MemberItems.
 */
package app.room.info2

import app.room.info2.ListItem.MemberItem
import java.util.Locale

class NameComparator<T>(private val comparator: Comparator<T>) : Comparator<T> by comparator {
    override fun compare(a: T, b: T): Int {
        val comparison = comparator.compare(a, b)
        if (comparison != 0) {
            return comparison
        }

        // Ties are broken by the upper-cased member names.
        val a2 = (a as MemberItem).name.uppercase(Locale.getDefault())
        val b2 = (b as MemberItem).name.uppercase(Locale.getDefault())
        return compareValues(a2, b2)
    }
}
