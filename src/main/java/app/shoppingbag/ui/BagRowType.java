/*
 * Two kinds of bag list row: an item row and a footer.
 */
package app.shoppingbag.ui;

public enum BagRowType {
    SHOPPING_BAG_ITEM,
    FOOTER
}
