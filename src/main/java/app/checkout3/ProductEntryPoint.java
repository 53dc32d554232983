package app.checkout3;

import e.j.e.t.b;

public enum ProductEntryPoint {
  /**
   * PRODUCT_DETAILS is tagged "ProductDetail", singular. Constant names and tags differ throughout
   * this enum.
   */
  @b("ProductDetail") PRODUCT_DETAILS,
  @b("DiscoverFeed") DISCOVER_FEED,
  @b("AutoMessage") AUTO_MESSAGE;
}
