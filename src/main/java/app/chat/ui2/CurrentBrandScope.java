package app.chat.ui2;

import app.message.source.RoomWithMessages;
import app.message.source.room.RoomType;
import app.user.profile.Contact;
import io.reactivex.functions.Function;

/**
 * The brand of a business room: the maven id of its member who is not the current user
 * (CurrentBrandPredicate). Other rooms, and a business room without such a member, have none: "".
 */
public final class CurrentBrandScope implements Function<RoomWithMessages, String> {
    public final RoomViewModel roomViewModel;

    public CurrentBrandScope(RoomViewModel roomViewModel) {
        this.roomViewModel = roomViewModel;
    }

    @Override
    public String apply(RoomWithMessages room) {
        if (room.room.type == RoomType.BUSINESS) {
            CurrentBrandPredicate isCurrentUser = new CurrentBrandPredicate(this);
            for (Contact.Member member : room.room.members) {
                if (!isCurrentUser.invoke(member)) {
                    return member.mavenId;
                }
            }
        }
        return "";
    }
}
