/*
 * Lambda that maps a Room to a copy whose avatarUrl the repository's thumbnailUrlResolver works
 * out from the captured Avatar's avatarUrl.
 */
package app.message.source.room;

import app.message.source.EventContent.Avatar;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RoomCopyFunction extends Lambda implements Function1 {
  public final Avatar $avatar;
  public final RoomRepository this$0;

  @Override
  public Object invoke(Object obj) {
    Room room = (Room) obj;
    Intrinsics.checkNotNullParameter(room, "room");
    // Mask 4087 keeps every value except avatarUrl, so the null, zero and false arguments here are
    // ignored.
    return Room.copy(room, null, null, null, this.this$0.thumbnailUrlResolver.getAvatarUrl(this.$avatar.avatarUrl), 0, false, null, null, null, null, null, false, 4087);
  }

  public RoomCopyFunction(RoomRepository roomRepository, Avatar avatar) {
    super(1);
    this.this$0 = roomRepository;
    this.$avatar = avatar;
  }
}
