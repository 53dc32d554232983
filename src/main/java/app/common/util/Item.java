/*
 * Base class for list entries carrying an optional payload, which stays null when the no-argument
 * constructor is used.
 */
package app.common.util;

public abstract class Item {
    public final Object payload;

    public Item() {
        this.payload = null;
    }

    public Object getPayload() {
        return this.payload;
    }

    public Item(Object obj) {
        this.payload = obj;
    }
}
