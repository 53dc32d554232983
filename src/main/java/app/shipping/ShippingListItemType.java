package app.shipping;

/**
 * Row kinds of the shipping list; the ordinal is the adapter's view type.
 */
public enum ShippingListItemType {
    HEADER,
    SHIPPING_METHOD
}
