/*
 * Function that takes a navigation router and asks it to show business info for the captured
 * member's mavenId in the captured room's id, returning Unit. The member and room are fixed at
 * construction; a null router is rejected before any navigation.
 */
package app.chat.ui2;

import app.message.source.RoomWithMessages;
import app.user.profile.Contact.Member;
import app.di.NavigationCallbacks;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Asks the given router to open the page for the member in the room.
 */
public final class RouterCallback extends Lambda implements Function1 {

  @Override
  public Object invoke(Object p1) {
    NavigationCallbacks router = (NavigationCallbacks) p1;
    Intrinsics.checkNotNullParameter(router, "router");
    router.showBusinessInfoForRoom(card.mavenId, session.room.getId());
    return Unit.INSTANCE;
  }

  public RouterCallback(Member card, RoomWithMessages session) {
    super(1);
    this.card = card;
    this.session = session;
  }

  public final Member card;
  public final RoomWithMessages session;
}
