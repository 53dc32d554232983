/*
 * Turns a room id into the id used for the share request. Ids with the LOCAL_ID_ prefix are
 * resolved from the room stream, filtered by RoomIdPredicate and mapped by RoomServerIdMapper, to
 * that room's server id; other ids pass straight through. Either way ShareRequestBuilder receives
 * the result along with the original id.
 */
package app.chat.ui;

import app.user.profile.Contact;

import e0.b.b0.i;

import kotlin.jvm.internal.Intrinsics;

public final class RoomIdResolver<T, R>
    implements i
{
  public final MemberShareFlow shareFlow;
  public final Contact.Member member;

  @Override
  public final Object apply(
      Object t)
  {
    String roomId = (String)t;
    Intrinsics.checkNotNullParameter(roomId, "roomId");
    ProductItem viewModel = shareFlow.loader.parent;
    e0.b.t serverRoomId;
    // Rooms created locally are looked up by their server id first.
    if (n.z.l.m(roomId, "LOCAL_ID_", false, 2)) {
      serverRoomId = viewModel.roomSource.rooms.t(new RoomIdPredicate<>(roomId)).u().p(new RoomServerIdMapper<>(roomId));
    } else {
      serverRoomId = e0.b.t.o(roomId);
    }
    return serverRoomId.m(new ShareRequestBuilder<>(this, roomId));
  }

  public RoomIdResolver(
      MemberShareFlow shareFlow, Contact.Member member)
  {
    this.shareFlow = shareFlow;
    this.member = member;
  }

}
