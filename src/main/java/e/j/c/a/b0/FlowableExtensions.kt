/*
 * Two of the app's own Rx extension functions that R8 merged into e.j.c.a.b0.u and that Kotlin
 * code imports by these names: each hands on to the u member that does the work.
 */
package e.j.c.a.b0

/** For each list, its first item that matches (see u.p). */
fun <T> e0.b.h<out List<T>>.findFirst(predicate: (T) -> Boolean): e0.b.h<T> = u.p(this, predicate)

/** Shares the stream and replays the latest value to late subscribers (see u.G). */
fun <T> e0.b.h<T>.flattenMembers(): e0.b.h<T> = u.G(this)
