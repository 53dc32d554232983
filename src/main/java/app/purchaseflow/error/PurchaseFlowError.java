/*
 * Purchase failure kinds; the view model maps each by ordinal, so declaration order matters.
 */
package app.purchaseflow.error;

public enum PurchaseFlowError {
    GENERAL,
    ITEM_OUT_OF_STOCK,
    SHOPPING_BAG_PART_OUT_OF_STOCK,
    SHOPPING_BAG_ALL_OUT_OF_STOCK
}
