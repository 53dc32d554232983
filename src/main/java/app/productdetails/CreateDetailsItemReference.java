/*
 * Packages ShareProductZip's four-argument constructor as a reusable function object, held in one
 * shared INSTANCE. Callers pass d a member, the product data, the chosen variant and the variant
 * trie. d rejects any null argument and then returns a new ShareProductZip built from the four, in
 * the same order.
 */
package app.productdetails;

import app.checkout3.ProductData;
import app.checkout3.ProductVariant;
import app.user.profile.Contact.Member;
import kotlin.jvm.internal.Intrinsics;
import n.u.b.r;
import n.u.c.i;

public final class CreateDetailsItemReference extends i implements r<Member, ProductData, ProductVariant, VariantTrie, ShareProductZip> {
	public static final CreateDetailsItemReference INSTANCE = new CreateDetailsItemReference();

	public CreateDetailsItemReference() {
		// The leading 4 is the argument count and matches the four parameters that d takes.
		super(4, ShareProductZip.class, "<init>", "<init>(Lcom/evdedex/maven/android/source/user/User$Member;Lcom/evdedex/maven/android/services/ProductData;Lcom/evdedex/maven/android/services/ProductVariant;Lcom/evdedex/maven/android/features/productdetails/VariantTrie;)V", 0);
	}

	public final ShareProductZip d(Member member, ProductData productData, ProductVariant productVariant, VariantTrie variantTrie) {
		Intrinsics.checkNotNullParameter(member, "p1");
		Intrinsics.checkNotNullParameter(productData, "p2");
		Intrinsics.checkNotNullParameter(productVariant, "p3");
		Intrinsics.checkNotNullParameter(variantTrie, "p4");
		return new ShareProductZip(member, productData, productVariant, variantTrie);
	}
}
