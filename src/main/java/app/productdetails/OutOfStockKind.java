/*
 * Enum with a single constant for the out-of-stock condition.
 */
package app.productdetails;

public enum OutOfStockKind {
    OUT_OF_STOCK
}
