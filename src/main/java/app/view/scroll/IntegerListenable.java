/*
 * Contract for giving a component a listener function that takes an Integer and returns Unit.
 */
package app.view.scroll;

import kotlin.Unit;
import n.u.b.l;

public interface IntegerListenable {

    void setListener(l<? super Integer, Unit> listener);
}
