/*
 * Class hierarchy of analytics event bodies sent through the event report endpoints. Every event
 * carries a commonHeader, BrandEvent subclasses add brandDetails, and the concrete brand events
 * add a product line item, an entry point, or a total price with currency. Gson also serializes
 * inherited fields, so a ProductEntryEvent body holds commonHeader, brandDetails, productLineItem
 * and entryPoint together.
 */
package app.checkout3;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class ReportEvent {
    @SerializedName("commonHeader")
    public final MavenReportCommonHeader commonHeader;

    /**
     * The DefaultConstructorMarker argument is never read, and subclasses pass null.
     */
    public ReportEvent(MavenReportCommonHeader mavenReportCommonHeader, DefaultConstructorMarker marker) {
        this.commonHeader = mavenReportCommonHeader;
    }

    /**
     * Carries only the common header, for events without brand details.
     */
    public static final class HeaderEvent extends ReportEvent {
        public HeaderEvent(MavenReportCommonHeader mavenReportCommonHeader) {
            super(mavenReportCommonHeader, null);
        }
    }

    /**
     * Abstract middle level that cannot be built directly, only through one of its five nested
     * subclasses, each of which supplies brandDetails to its constructor.
     */
    public static abstract class BrandEvent extends ReportEvent {
        @SerializedName("brandDetails")
        public final MavenReportBrandDetails brandDetails;

        public static final class ProductEntryEvent extends BrandEvent {
            @SerializedName("entryPoint")
            public final ProductEntryPoint entryPoint;
            @SerializedName("productLineItem")
            public final MavenReportLineItem productLineItem;

            public ProductEntryEvent(MavenReportCommonHeader mavenReportCommonHeader, MavenReportBrandDetails mavenReportBrandDetails, MavenReportLineItem mavenReportLineItem, ProductEntryPoint productEntryPoint) {
                super(mavenReportCommonHeader, mavenReportBrandDetails, null);
                this.productLineItem = mavenReportLineItem;
                this.entryPoint = productEntryPoint;
            }
        }

        /**
         * ProductViewEvent and ProductSelectEvent have identical fields, so only the report method
         * and event type tell them apart.
         */
        public static final class ProductViewEvent extends BrandEvent {
            @SerializedName("productLineItem")
            public final MavenReportLineItem productLineItem;

            public ProductViewEvent(MavenReportCommonHeader mavenReportCommonHeader, MavenReportBrandDetails mavenReportBrandDetails, MavenReportLineItem mavenReportLineItem) {
                super(mavenReportCommonHeader, mavenReportBrandDetails, null);
                this.productLineItem = mavenReportLineItem;
            }
        }

        public static final class ProductSelectEvent extends BrandEvent {
            @SerializedName("productLineItem")
            public final MavenReportLineItem productLineItem;

            public ProductSelectEvent(MavenReportCommonHeader mavenReportCommonHeader, MavenReportBrandDetails mavenReportBrandDetails, MavenReportLineItem mavenReportLineItem) {
                super(mavenReportCommonHeader, mavenReportBrandDetails, null);
                this.productLineItem = mavenReportLineItem;
            }
        }

        /**
         * Brand details only, with no product or price fields.
         */
        public static final class BrandOnlyEvent extends BrandEvent {
            public BrandOnlyEvent(MavenReportCommonHeader mavenReportCommonHeader, MavenReportBrandDetails mavenReportBrandDetails) {
                super(mavenReportCommonHeader, mavenReportBrandDetails, null);
            }
        }

        public static final class PriceEvent extends BrandEvent {
            @SerializedName("currency")
            public final String currency;
            @SerializedName("totalPrice")
            public final double totalPrice;

            public PriceEvent(MavenReportCommonHeader mavenReportCommonHeader, MavenReportBrandDetails mavenReportBrandDetails, double d, String str) {
                super(mavenReportCommonHeader, mavenReportBrandDetails, null);
                this.totalPrice = d;
                this.currency = str;
            }
        }

        /**
         * Passes null as the marker and hands the common header up to ReportEvent before storing
         * brandDetails.
         */
        public BrandEvent(MavenReportCommonHeader mavenReportCommonHeader, MavenReportBrandDetails mavenReportBrandDetails, DefaultConstructorMarker marker) {
            super(mavenReportCommonHeader, null);
            this.brandDetails = mavenReportBrandDetails;
        }
    }
}
