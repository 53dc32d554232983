/*
 * An immutable hierarchy of analytics events. Each concrete event fixes its ReportEventType in its
 * own constructor and passes it up through an abstract group class to the root, which stores it in
 * eventType. Product and ask events carry a product id, variant id, name, title and label;
 * checkout events carry a price and currency symbol; app-visit and catalog events carry only their
 * type and offer shared INSTANCE objects. Several public constructors take a trailing int mask
 * whose set bits swap an argument for a default. Each group's public constructor with an n.u.c.f
 * argument ignores that argument and calls the private one, and callers pass null.
 */
package app.analytics.events;

import app.checkout3.ProductEntryPoint;

public abstract class AnalyticsEvent {
    public final ReportEventType eventType;

    public static abstract class ProductClickEvent extends AnalyticsEvent {
        public final String name;
        public final String productId;
        public final String title;
        public final String variantId;
        public final String label;

        public static final class BuyNowClickedEvent extends ProductClickEvent {
            // Bit 0x20 of the mask means "label not given"
            public BuyNowClickedEvent(String str, String str2, Integer num, String str3, String str4, String str5, int i) {
                // The Integer argument is dropped: null goes up in its place, and the private
                // constructor never stores it. With mask 32 the label is null whatever str5 holds;
                // with mask 0 the label is str5.
                super(ReportEventType.BuyNowClickedEvent, str, str2, null, str3, str4, (i & 32) != 0 ? null : str5, null);
            }
        }

        public static final class ProductClickedFromCatalogEvent extends ProductClickEvent {
            public ProductClickedFromCatalogEvent(String str, String str2, Integer num, String str3, String str4, String str5, int i) {
                // As in BuyNowClickedEvent, bit 0x20 of the mask means "label not given".
                super(ReportEventType.ProductClickedFromCatalogEvent, str, str2, null, str3, str4, (i & 32) != 0 ? null : str5, null);
            }
        }

        public static final class ProductClickedFromConversationEvent extends ProductClickEvent {
            public ProductClickedFromConversationEvent(String str, String str2, Integer num, String str3, String str4, String str5, int i) {
                // Same as the catalog event: bit 0x20 of the mask means "label not given".
                super(ReportEventType.ProductClickedFromConversationEvent, str, str2, null, str3, str4, (i & 32) != 0 ? null : str5, null);
            }
        }

        /**
         * Arguments map by position: str to productId, str2 to variantId, str3 to name, str4 to
         * title and str5 to label. num is accepted but never stored, so no event in this group
         * keeps a number.
         */
        private ProductClickEvent(ReportEventType reportEventType, String str, String str2, Integer num, String str3, String str4, String str5) {
            super(reportEventType, null);
            this.productId = str;
            this.variantId = str2;
            this.name = str3;
            this.title = str4;
            this.label = str5;
        }

        /**
         * The last argument is never read; it only gives subclasses a public constructor that
         * reaches the private one.
         */
        public ProductClickEvent(ReportEventType reportEventType, String str, String str2, Integer num, String str3, String str4, String str5, n.u.c.f fVar) {
            this(reportEventType, str, str2, num, str3, str4, str5);
        }
    }

    public static abstract class AskEvent extends AnalyticsEvent {
        public final String name;
        public final String productId;
        public final String title;
        public final String variantId;
        public final String label;

        /**
         * Ask events have the same five fields and the same argument order as product click
         * events; only the event type differs.
         */
        public static final class AskBusinessClickedEvent extends AskEvent {
            // Bit 0x20 of the mask means "label not given"
            public AskBusinessClickedEvent(String str, String str2, Integer num, String str3, String str4, String str5, int i) {
                super(ReportEventType.AskBusinessClickedEvent, str, str2, null, str3, str4, (i & 32) != 0 ? null : str5, null);
            }
        }

        public static final class AskConsumersClickedEvent extends AskEvent {
            public AskConsumersClickedEvent(String str, String str2, Integer num, String str3, String str4, String str5, int i) {
                // Bit 0x20 of the mask clears the label here as well, and the Integer argument is
                // again replaced by null.
                super(ReportEventType.AskConsumersClickedEvent, str, str2, null, str3, str4, (i & 32) != 0 ? null : str5, null);
            }
        }

        /**
         * Same positional mapping as ProductClickEvent: productId, variantId, name, title, label,
         * with num ignored.
         */
        private AskEvent(ReportEventType reportEventType, String str, String str2, Integer num, String str3, String str4, String str5) {
            super(reportEventType, null);
            this.productId = str;
            this.variantId = str2;
            this.name = str3;
            this.title = str4;
            this.label = str5;
        }

        public AskEvent(ReportEventType reportEventType, String str, String str2, Integer num, String str3, String str4, String str5, n.u.c.f fVar) {
            this(reportEventType, str, str2, num, str3, str4, str5);
        }
    }

    public static abstract class CheckoutEvent extends AnalyticsEvent {
        public final String currencySymbol;
        public final double price;

        /**
         * Cart and checkout clicks differ only in event type; both store the price and currency
         * symbol exactly as given, with no rounding or null check.
         */
        public static final class CartClickedEvent extends CheckoutEvent {
            public CartClickedEvent(double d, String str) {
                super(ReportEventType.CartClickedEvent, d, str, null);
            }
        }

        public static final class CheckoutClickedEvent extends CheckoutEvent {
            public CheckoutClickedEvent(double d, String str) {
                super(ReportEventType.CheckoutClickedEvent, d, str, null);
            }
        }

        private CheckoutEvent(ReportEventType reportEventType, double d, String str) {
            super(reportEventType, null);
            this.price = d;
            this.currencySymbol = str;
        }

        public CheckoutEvent(ReportEventType reportEventType, double d, String str, n.u.c.f fVar) {
            this(reportEventType, d, str);
        }
    }

    public static abstract class AppVisitEvent extends AnalyticsEvent {

        public static final class AppVisitedEvent extends AppVisitEvent {
            /**
             * Callers can share this INSTANCE because the event has no fields beyond its fixed
             * type, but the public constructor still allows separate instances.
             */
            public static final AppVisitedEvent INSTANCE = new AppVisitedEvent();

            public AppVisitedEvent() {
                super(ReportEventType.AppVisitedEvent, null);
            }
        }

        private AppVisitEvent(ReportEventType reportEventType) {
            super(reportEventType, null);
        }

        public AppVisitEvent(ReportEventType reportEventType, n.u.c.f fVar) {
            this(reportEventType);
        }
    }

    public static abstract class CatalogEvent extends AnalyticsEvent {

        public static final class CatalogClickedEvent extends CatalogEvent {
            /**
             * Catalog events, like app-visit events, carry nothing but their type, so a single
             * shared INSTANCE is enough.
             */
            public static final CatalogClickedEvent INSTANCE = new CatalogClickedEvent();

            public CatalogClickedEvent() {
                super(ReportEventType.CatalogClickedEvent, null);
            }
        }

        public static final class ProductSearchClickedEvent extends CatalogEvent {
            public static final ProductSearchClickedEvent INSTANCE = new ProductSearchClickedEvent();

            public ProductSearchClickedEvent() {
                super(ReportEventType.ProductSearchClickedEvent, null);
            }
        }

        private CatalogEvent(ReportEventType reportEventType) {
            super(reportEventType, null);
        }

        public CatalogEvent(ReportEventType reportEventType, n.u.c.f fVar) {
            this(reportEventType);
        }
    }

    public static final class ShareProductWithFriendEvent extends AnalyticsEvent {
        public final ProductEntryPoint entryPoint;
        public final String name;
        public final String productId;
        public final String source;
        public final String title;
        public final String variantId;

        // Mask bits: 0x1 default event type, 0x4 no variant, 0x20 no source
        public ShareProductWithFriendEvent(ReportEventType reportEventType, String str, String str2, String str3, String str4, String str5, ProductEntryPoint productEntryPoint, int i) {
            // Example: mask 5 (0x1 | 0x4) gives type ShareProductWithFriendClickedEvent and a null
            // variantId, while source keeps str5. No other bits are checked, so productId, name,
            // title and entryPoint always come straight from their arguments.
            super((i & 1) != 0 ? ReportEventType.ShareProductWithFriendClickedEvent : reportEventType, null);
            this.productId = str;
            this.variantId = (i & 4) != 0 ? null : str2;
            this.name = str3;
            this.title = str4;
            this.source = (i & 32) != 0 ? null : str5;
            this.entryPoint = productEntryPoint;
        }
    }

    /**
     * This is the only place eventType is set, so every event's type is fixed for good when it is
     * built.
     */
    private AnalyticsEvent(ReportEventType reportEventType) {
        this.eventType = reportEventType;
    }

    public AnalyticsEvent(ReportEventType reportEventType, n.u.c.f fVar) {
        this(reportEventType);
    }
}
