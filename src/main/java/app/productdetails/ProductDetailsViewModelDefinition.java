/*
 * Creates a new ProductRepository on every call of f. It is built from a ProductCatalogApi and a
 * CampaignPreferences, each obtained by passing its class and two nulls to scope.b and casting the
 * result; scope and parameters must both be non-null.
 */
package app.productdetails;

import app.checkout2.ProductRepository;
import app.checkout3.ProductCatalogApi;
import e.a.a.a.a.sms.CampaignPreferences;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import n.u.b.p;
import n.u.c.k;

public final class ProductDetailsViewModelDefinition extends k implements p<i0.b.b.m.a, i0.b.b.j.a, ProductRepository> {
	public static final ProductDetailsViewModelDefinition INSTANCE = new ProductDetailsViewModelDefinition();

	public ProductDetailsViewModelDefinition() {
		super(2);
	}

	public final ProductRepository f(i0.b.b.m.a scope, i0.b.b.j.a parameters) {
		Intrinsics.checkNotNullParameter(scope, "$receiver");
		Intrinsics.checkNotNullParameter(parameters, "it");
		return new ProductRepository((ProductCatalogApi) scope.b(Reflection.getOrCreateKotlinClass(ProductCatalogApi.class), null, null), (CampaignPreferences) scope.b(Reflection.getOrCreateKotlinClass(CampaignPreferences.class), null, null));
	}
}
