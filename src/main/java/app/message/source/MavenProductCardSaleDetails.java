/*
 * Gson-mapped flag read from the JSON key "isOnSale". A missing key leaves it false, the default
 * for boolean.
 */
package app.message.source;

public final class MavenProductCardSaleDetails {
    @com.google.gson.annotations.SerializedName("isOnSale")
    public final boolean isOnSale;

    public MavenProductCardSaleDetails(boolean isOnSale) {
        this.isOnSale = isOnSale;
    }

    @Override
    public String toString() {
        return "MavenProductCardSaleDetails(isOnSale=" + this.isOnSale + ")";
    }

    @Override
    public int hashCode() {
        boolean isOnSale = this.isOnSale;
        if (isOnSale) {
            isOnSale = true;
        }

        // The hash is 1 for true and 0 for false, which agrees with equals, since equals compares
        // only this flag.
        byte result = isOnSale ? (byte) 1 : (byte) 0;
        return result;
    }

    @Override
    public boolean equals(Object o) {
        // Two instances are equal exactly when their isOnSale values match.
        if (this != o) {
            if (o instanceof MavenProductCardSaleDetails) {
                MavenProductCardSaleDetails other = (MavenProductCardSaleDetails) o;
                if (this.isOnSale == other.isOnSale) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
