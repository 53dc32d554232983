/*
 * Continues the product share for one member: it asks the room source for a direct business room
 * with that member, tagged as a friend product share, then hands the room id to a RoomIdResolver.
 * It keeps the loader and shared product so later steps can reach ProductItem and the product ids.
 */
package app.chat.ui;

import app.checkout3.SharedProductData;
import app.message.source.room.Origin;
import app.message.source.room.RoomType;
import app.user.profile.Contact;

import e0.b.b0.i;

import kotlin.jvm.internal.Intrinsics;

public final class MemberShareFlow<T, R>
    implements i
{
  public final SharedProductLoader loader;
  public final SharedProductData sharedProduct;

  @Override
  public final Object apply(
      Object t)
  {
    Contact.Member member = (Contact.Member)t;
    Intrinsics.checkNotNullParameter(member, "member");
    return loader.parent.roomSource.findOrCreateDirectRoom(member, RoomType.BUSINESS, Origin.FRIEND_PRODUCT_SHARE, member.mavenId).m(new RoomIdResolver(this, member));
  }

  public MemberShareFlow(
      SharedProductLoader loader, SharedProductData sharedProduct)
  {
    this.loader = loader;
    this.sharedProduct = sharedProduct;
  }
}
