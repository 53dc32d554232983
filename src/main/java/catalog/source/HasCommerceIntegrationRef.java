/*
 * Exposes the hasCommerceIntegration field of a CommerceIntegrationResponse by name and getter
 * signature; get casts its argument, so other types throw.
 */
package catalog.source;

public final class HasCommerceIntegrationRef extends n.u.c.q {
    public static final n.a.i INSTANCE = new HasCommerceIntegrationRef();

    public HasCommerceIntegrationRef() {
        super(CommerceIntegrationResponse.class, "hasCommerceIntegration", "getHasCommerceIntegration()Z", 0);
    }

    @Override
    public Object get(Object obj) {
        return ((CommerceIntegrationResponse) obj).hasCommerceIntegration;
    }
}
