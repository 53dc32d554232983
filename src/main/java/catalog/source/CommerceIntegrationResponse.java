/*
 * Gson model holding one flag read from "hasCommerceIntegration"; equality, hash and text form all
 * depend on that flag alone.
 */
package catalog.source;

public final class CommerceIntegrationResponse {
    @com.google.gson.annotations.SerializedName("hasCommerceIntegration")
    public boolean hasCommerceIntegration;

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof CommerceIntegrationResponse) && this.hasCommerceIntegration == ((CommerceIntegrationResponse) obj).hasCommerceIntegration;
        }
        return true;
    }

    @Override
    public int hashCode() {
        boolean z = this.hasCommerceIntegration;
        if (z) {
            return 1;
        }
        return z ? 1 : 0;
    }

    @Override
    public String toString() {
        return "CommerceIntegrationResponse(hasCommerceIntegration=" + this.hasCommerceIntegration + ")";
    }
}
