package app.chat.ui2;

import java.util.NoSuchElementException;

import app.message.source.RoomWithMessages;
import app.user.profile.Contact.Member;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

/**
 * Hands the first room member that is not the current user to the router.
 */
public final class ProductFinder<T> implements Consumer {

  /**
   * Throws if every member of the room is the current user.
   */
  @Override
  public void accept(Object t) {
    RoomWithMessages session = (RoomWithMessages) t;
    for (Member card : session.room.members) {
      // Members are checked in list order and the first one not matching the current user wins. An
      // empty member list also ends in the throw below.
      if (!Intrinsics.areEqual(card.matrixId, host.owner.currentUser.getCurrentMatrixId())) {
        host.owner.dispatchRoutingAction(new RouterCallback(card, session));
        return;
      }
    }
    throw new NoSuchElementException("Collection contains no element matching the predicate.");
  }

  public ProductFinder(RetryFlowMapper host) {
    this.host = host;
  }

  public final RetryFlowMapper host;
}
