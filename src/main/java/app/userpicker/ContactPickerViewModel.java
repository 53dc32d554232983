package app.userpicker;

import app.analytics.events.AnalyticsTracker;
import app.common.util.ErrorReporter;
import app.di.NavigatorConfigurer;
import app.message.source.room.RoomRepository;
import app.message.source.room.RoomType;
import app.user.profile.Contact;
import app.user.profile.ContactRepository;

import e0.b.s;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

/**
 * Picker for adding users to an existing room. Users already in the room are hidden, and adding is
 * logged to analytics.
 */
public final class ContactPickerViewModel extends UserPickerViewModel {
    public final AnalyticsTracker analytics;
    public final s backgroundScheduler;
    public final s mainScheduler;
    public final RoomRepository roomSource;
    public final String roomId;
    public final String[] usersAlreadyInRoom;

    public ContactPickerViewModel(String roomId, String[] usersAlreadyInRoom, RoomRepository roomSource, s mainThreadScheduler, s backgroundScheduler, ErrorReporter middlewareProvider, ContactRepository contactSource, NavigatorConfigurer routingActionsDispatcher, AnalyticsTracker analytics) {
        // The existing-member array goes to the superclass through h.z. It is also kept here for
        // filtering in updateUsersList.
        super(e0.b.h.z(usersAlreadyInRoom), contactSource, middlewareProvider, mainThreadScheduler, backgroundScheduler, routingActionsDispatcher);
        Intrinsics.checkNotNullParameter(roomId, "roomId");
        Intrinsics.checkNotNullParameter(usersAlreadyInRoom, "usersAlreadyInRoom");
        Intrinsics.checkNotNullParameter(roomSource, "roomSource");
        Intrinsics.checkNotNullParameter(mainThreadScheduler, "mainThreadScheduler");
        Intrinsics.checkNotNullParameter(backgroundScheduler, "backgroundScheduler");
        Intrinsics.checkNotNullParameter(middlewareProvider, "middlewareProvider");
        Intrinsics.checkNotNullParameter(contactSource, "contactSource");
        Intrinsics.checkNotNullParameter(routingActionsDispatcher, "routingActionsDispatcher");
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        this.roomId = roomId;
        this.usersAlreadyInRoom = usersAlreadyInRoom;
        this.roomSource = roomSource;
        this.mainScheduler = mainThreadScheduler;
        this.backgroundScheduler = backgroundScheduler;
        this.analytics = analytics;
    }

    @Override
    public List<ContactItem> updateUsersList(List<? extends Contact.PhoneContact> users, String s, Map<String, Contact.PhoneContact> selectedUsers) {
        Intrinsics.checkNotNullParameter(users, "users");
        Intrinsics.checkNotNullParameter(s, "s");
        Intrinsics.checkNotNullParameter(selectedUsers, "selectedUsers");
        // Leaves out users that are already members of the room
        ArrayList filtered = new ArrayList();
        // Linear scan per user: n users against m members takes up to n×m checks, e.g. 200
        // contacts and 5 members is 1000. An empty member array keeps every user.
        for (Object user : users) {
            String[] roomMembers = this.usersAlreadyInRoom;
            int length = roomMembers.length;
            boolean inRoom = false;
            int index = 0;
            while (true) {
                if (index >= length) {
                    break;
                } else if (Intrinsics.areEqual(((Contact.PhoneContact) user).getMatrixId(), roomMembers[index])) {
                    inRoom = true;
                    break;
                } else {
                    index++;
                }
            }
            // Kept users stay in their original order.
            if (!inRoom) {
                filtered.add(user);
            }
        }
        return super.updateUsersList((List<? extends Contact.PhoneContact>) filtered, s, selectedUsers);
    }

    /** A tap on a Maven contact row: adds the contact to the selection, or removes it. */
    public final void togglePickedUser(Contact user, RoomType type) {
        new TogglePickedUserFunction(this).invoke(user, type);
    }

    /** A tap on a local contact row: invites the contact by SMS. */
    public final void inviteContact(Contact.PhoneContact.LocalContact localContact) {
        new InviteContactFunction(this).invoke(localContact);
    }

    /** A tap on a picked-user chip: drops the user from the selection. */
    public final void removePickedUser(String userId) {
        new RemovePickedUserFunction(this).invoke(userId);
    }

    /**
     * Invites the picked users that are not yet members into the room; on success the add is
     * logged and the picker closes, and an error is logged and closes the picker too.
     */
    public final void inviteUsers() {
        List<String> userIds = new ArrayList<>();
        for (PickedUserItem item : toPickedUsers(this, getSelectedUsers())) {
            userIds.add(item.id);
        }
        execute(roomSource.inviteUsers(roomId, userIds)
            .doOnComplete(new AddToChatAction(this))
            .doOnError(new ContactsErrorHandler<>(this)));
    }
}
