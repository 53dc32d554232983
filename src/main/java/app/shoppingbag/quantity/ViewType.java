/*
 * Row kinds of the quantity list; QuantityAdapter uses their ordinals as view types.
 */
package app.shoppingbag.quantity;

public enum ViewType {
    QUANTITY,  // 0
    MORE;      // 1
}
