/*
 * Turns a Member into the direct business room that the ProductItem's room repository finds or
 * creates, with direct-link origin and the id given at construction; ProductItem passes the maven
 * id there.
 */
package app.chat.ui;

import app.message.source.room.Origin;
import app.message.source.room.RoomType;
import app.user.profile.Contact.Member;

import io.reactivex.functions.Function;

public final class ShareRoomMapper<T, R> implements Function {
    public ShareRoomMapper(final ProductItem presenter, final String shareId) {
        this.presenter = presenter;
        this.shareId = shareId;
    }

    @Override
    public Object apply(final Object o) {
        final Member it = (Member) o;
        // The return value feeds a flatMap in openBusinessRoom, whose next step casts it to a
        // String room id.
        return presenter.roomSource.findOrCreateDirectRoom(it, RoomType.BUSINESS, Origin.DIRECT_LINK, shareId);
    }

    public final ProductItem presenter;
    public final String shareId;
}
