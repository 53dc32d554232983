/*
 * Starts the product share chain: for a SharedProductData it observes the business with
 * mavenBusinessId, maps it to a Contact.Member with MemberMapper and hands that member to a
 * MemberShareFlow. Later steps reach ProductItem through this loader's parent field.
 */
package app.chat.ui;

import app.checkout3.SharedProductData;

import e0.b.b0.i;

import kotlin.jvm.internal.Intrinsics;

public final class SharedProductLoader<T, R>
    implements i
{
  public final ProductItem parent;

  @Override
  public final Object apply(
      Object t)
  {
    SharedProductData sharedProductData = (SharedProductData)t;
    Intrinsics.checkNotNullParameter(sharedProductData, "sharedProductData");
    return e0.b.h.of(parent.businessSource.observeBusiness(sharedProductData.mavenBusinessId)).u().p(MemberMapper.INSTANCE)
        .m(new MemberShareFlow(this, sharedProductData));
  }

  public SharedProductLoader(
      ProductItem parent)
  {
    this.parent = parent;
  }
}
