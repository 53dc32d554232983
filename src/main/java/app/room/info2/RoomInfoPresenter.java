/*
 * Turns one room's data into the room info screen state. The room comes from
 * roomSource.getRoom(roomId) with Room.EMPTY dropped, and that stream feeds the member list, user
 * dialog, edit, room type, leave, report and bottom button items, each registered through
 * bindState under its own RoomInfoItem class with ErrorLogger. The member list also takes
 * isExpanded, and the user dialog takes matrix ids from userSelectionSubject, while snack bar
 * items come only from snackBarPublisher. Every stream is wired in the constructor, and the helper
 * actions in this package reach back into public fields such as analytics, feedSource, roomId and
 * snackBarPublisher.
 */
package app.room.info2;

import app.analytics.events.AnalyticsTracker;
import app.common.util.Box;
import app.common.util.ErrorReporter;
import app.di.NavigatorConfigurer;
import app.feed.FeedController;
import app.message.source.room.Room;
import app.message.source.room.RoomRepository;
import app.message.source.room.RoomType;
import app.mvi.BaseViewModel;
import app.mvi.ErrorLogger;
import app.user.profile.Contact;
import app.user.profile.UserProfileManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class RoomInfoPresenter extends BaseViewModel<RoomInfoItem> {
    public final AnalyticsTracker analytics;
    public final FeedController feedSource;
    public final e0.b.h<Room> roomFlowable;
    public final UserProfileManager currentUserSource;
    public final String roomId;
    public final RoomRepository roomSource;
    /**
     * ReportIntentAction pushes REPORT_INTENT here before it navigates away; each value becomes a
     * SnackBarItem via SnackBarMapper.
     */
    public final e0.b.d0.c<SnackBarType> snackBarPublisher;
    public final e0.b.d0.a<Boolean> isExpanded;
    /**
     * Selected matrix ids; each is paired with the current room by ShowUserDialogReference to
     * build the user dialog.
     */
    public final e0.b.d0.c<String> userSelectionSubject;

    public RoomInfoPresenter(final String roomId, final UserProfileManager currentUserSource, RoomRepository roomSource, FeedController feedSource, ErrorReporter middlewareProvider, e0.b.s mainThreadScheduler, e0.b.s backgroundScheduler, NavigatorConfigurer routingActionsDispatcher, AnalyticsTracker analytics) {
        super(middlewareProvider, mainThreadScheduler, backgroundScheduler, routingActionsDispatcher);
        this.roomId = roomId;
        this.currentUserSource = currentUserSource;
        this.roomSource = roomSource;
        this.feedSource = feedSource;
        this.analytics = analytics;
        e0.b.d0.c<String> create = new e0.b.d0.c<>();
        this.userSelectionSubject = create;
        e0.b.d0.c<SnackBarType> create2 = new e0.b.d0.c<>();
        this.snackBarPublisher = create2;
        // Seeded with false, so the header item's last flag is false until some other value is
        // pushed.
        e0.b.d0.a expandedProcessor = e0.b.d0.a.P(Boolean.FALSE);
        this.isExpanded = expandedProcessor;
        // Room.EMPTY (the room not listed yet) is skipped: it has no members to list.
        e0.b.h<Room> distinctRoom = this.roomSource.getRoom(roomId).t(room -> room != Room.EMPTY).q();
        // Source for all seven room-derived streams below; only the snack bar stream does not use
        // it.
        this.roomFlowable = e.j.c.a.b0.u.G(distinctRoom);
        // The combiner receives the expanded flag and a room and rebuilds the whole list on each
        // call: header, participants header, the current user as "You", then the other members.
        e0.b.h itemsFlowable = e0.b.h.k(this.isExpanded.D(backgroundScheduler), this.roomFlowable, new e0.b.b0.c() {
            @Override
            public Object a(Object boolean1, Object room) {
                Boolean isExpanded = (Boolean) boolean1;
                Room room2 = (Room) room;
                ArrayList arrayList = new ArrayList();
                String str = room2.avatarUrl;
                // A missing avatar or description becomes an empty string, so the header item
                // never gets null for those two fields.
                if (str == null) {
                    str = "";
                }
                arrayList.add(new ListItem.HeaderItem(str, room2.name, room2.description == null ? "" : room2.description, room2.isOwned, isExpanded.booleanValue()));
                // The count covers every member, the current user included: a room of four shows
                // 4, with "You" plus three others listed.
                arrayList.add(new ListItem.ParticipantsHeaderItem(room2.members.size()));
                Iterable<Contact.Member> iterable = room2.members;
                ArrayList arrayList2 = new ArrayList();
                // Drops the current user by matrixId so they appear once, as "You";
                // getCurrentMatrixId is read again for each member.
                for (Object obj2 : iterable) {
                    if (!Intrinsics.areEqual(((Contact.Member) obj2).matrixId, RoomInfoPresenter.this.currentUserSource.getCurrentMatrixId())) {
                        arrayList2.add(obj2);
                    }
                }
                ArrayList arrayList3 = new ArrayList(e0.a.a.a.b.N(arrayList2, 10));
                Iterator it = arrayList2.iterator();
                while (it.hasNext()) {
                    Contact.Member member = (Contact.Member) it.next();
                    // A member is an admin when their matrixId matches any entry of
                    // adminMatrixIds; the scan stops at the first match.
                    boolean isAdmin = false;
                    for (String adminId : room2.adminMatrixIds) {
                        if (Intrinsics.areEqual(member.matrixId, adminId)) {
                            isAdmin = true;
                            break;
                        }
                    }
                    // The sixth argument, read back later as initials, is null here, while the
                    // "You" item below puts the member's real name there; the fifth flag starts
                    // true for every member.
                    arrayList3.add(new ListItem.MemberItem(member.matrixId, member.name, member.avatarUrl, isAdmin, true, null));
                }
                // Only the other members are sorted, so the "You" item added below stays ahead of
                // them whatever order the comparators give.
                List sortedWith = n.r.f.J(arrayList3, new NameComparator<>(new DescendingComparator<>()));
                // Finds the current user's own entry; the list is returned from inside this loop,
                // so later matches are never looked at.
                for (Contact.Member member2 : room2.members) {
                    if (Intrinsics.areEqual(member2.matrixId, RoomInfoPresenter.this.currentUserSource.getCurrentMatrixId())) {
                        boolean isAdmin = false;
                        for (String adminId : room2.adminMatrixIds) {
                            if (Intrinsics.areEqual(member2.matrixId, adminId)) {
                                isAdmin = true;
                                break;
                            }
                        }
                        // The current user is listed first, labelled "You"
                        List arrayList4 = e0.a.a.a.b.E2(new ListItem.MemberItem(member2.matrixId, "You", member2.avatarUrl, isAdmin, true, member2.name));
                        List list = n.r.f.T(sortedWith);
                        if (e0.a.a.a.b.e1(list) >= 0) {
                            // Rebuild the last member item with its fifth flag cleared
                            int lastIndex = e0.a.a.a.b.e1(list);
                            ListItem.MemberItem memberItem = (ListItem.MemberItem) list.get(e0.a.a.a.b.e1(list));
                            // Only the fifth flag changes; the other five fields are copied from
                            // the existing item.
                            list.set(lastIndex, new ListItem.MemberItem(memberItem.matrixId, memberItem.name, memberItem.avatarUrl, memberItem.isAdmin, false, memberItem.initials));
                        }
                        arrayList.addAll(n.r.f.z(arrayList4, n.r.f.P(list)));
                        return new RoomInfoItem.ItemsList(arrayList);
                    }
                }
                // Reached only when the current user is not among room.members, so such a room
                // produces an error instead of a list.
                throw new NoSuchElementException("Collection contains no element matching the predicate.");
            }
        });
        BaseViewModel.bindState(this, Reflection.getOrCreateKotlinClass(RoomInfoItem.ItemsList.class), itemsFlowable, ErrorLogger.INSTANCE);
        e0.b.h selectedUsers = this.userSelectionSubject.D(backgroundScheduler);
        // Builds the dialog content for one room and one selected matrix id, returning a Box that
        // holds a UserInfo or null.
        final class ShowUserDialogReference extends n.u.c.i implements n.u.b.p {
            @Override
            public Object f(Object o, Object o1) {
                Room room = (Room) o;
                String matrixId = (String) o1;
                RoomInfoPresenter presenter = (RoomInfoPresenter) this.g_2;
                Box box;
                // When n.z.l.i reports true for the id, no member lookup happens and the Box holds
                // null.
                if (!n.z.l.i(matrixId)) {
                    Iterator<Contact.Member> iterator = room.members.iterator();
                    Contact.Member member;
                    // Linear search for the member with this matrixId; a selected id not in the
                    // room throws NoSuchElementException.
                    do {
                        if (!iterator.hasNext()) {
                            throw new NoSuchElementException("Collection contains no element matching the predicate.");
                        }
                        member = iterator.next();
                    } while (!Intrinsics.areEqual(member.matrixId, matrixId));
                    // Selecting oneself gives an empty name instead of the member's name.
                    String name = Intrinsics.areEqual(presenter.currentUserSource.getCurrentMatrixId(), matrixId) ? "" : member.name;
                    // This checks the current user's admin status, not the selected member's.
                    boolean isCurrentUserAdmin = false;
                    for (String adminId : room.adminMatrixIds) {
                        if (Intrinsics.areEqual(presenter.currentUserSource.getCurrentMatrixId(), adminId)) {
                            isCurrentUserAdmin = true;
                            break;
                        }
                    }
                    // Removal is offered only to an admin looking at someone else: an admin
                    // selecting their own id gets false, as does any non-admin.
                    boolean canRemove = isCurrentUserAdmin && !Intrinsics.areEqual(presenter.currentUserSource.getCurrentMatrixId(), matrixId);
                    UserInfo userInfo = new UserInfo(matrixId, member.mavenId, name, canRemove, member);
                    box = new Box<>(userInfo);
                } else {
                    box = new Box<>(null);
                }
                return box;
            }

            public ShowUserDialogReference(RoomInfoPresenter presenter) {
                super(2, presenter, RoomInfoPresenter.class, "showUserDialog",
                        "showUserDialog(Lcom/evdedex/maven/android/source/room/Room;Ljava/lang/String;)Lcom/evdedex/maven/android/utils/Box;",
                        0);
            }
        }
        n.u.b.p receiver = new ShowUserDialogReference(this);
        e0.b.h<Room> hVar = this.roomFlowable;
        // Pairs the room stream with the selections through ShowUserDialogReference, then wraps
        // each Box in a UserInfoDialogItem via UserInfoDialogMapper.
        e0.b.h userDialogFlowable = e0.b.h.k(hVar, selectedUsers, new BiFunctionAdapter(receiver)).A(new FunctionMapper(UserInfoDialogMapper.INSTANCE));
        BaseViewModel.bindState(this, Reflection.getOrCreateKotlinClass(RoomInfoItem.UserInfoDialogItem.class), userDialogFlowable, ErrorLogger.INSTANCE);
        e0.b.h editButtonFlowable = this.roomFlowable.A(new e0.b.b0.i() {
            @Override
            public Object apply(Object o) {
                Room room = (Room) o;
                boolean z = false;
                // Edit shows only in GROUP rooms where the current user's matrixId is in
                // adminMatrixIds; every other room type gives false.
                if (room.type == RoomType.GROUP) {
                    for (String adminId : room.adminMatrixIds) {
                        if (Intrinsics.areEqual(RoomInfoPresenter.this.currentUserSource.getCurrentMatrixId(), adminId)) {
                            z = true;
                            break;
                        }
                    }
                }
                return new RoomInfoItem.EditButtonItem(z);
            }
        });
        BaseViewModel.bindState(this, Reflection.getOrCreateKotlinClass(RoomInfoItem.EditButtonItem.class), editButtonFlowable, ErrorLogger.INSTANCE);
        // Each room is reduced to its type, then RoomTypeLabels picks the title and leave strings;
        // it throws for ordinals other than 1 and 2, so such a room type makes this stream fail.
        e0.b.h roomTypeFlowable = this.roomFlowable.A(new FunctionMapper(RoomTypeAccessor.INSTANCE)).A(RoomTypeLabels.INSTANCE);
        BaseViewModel.bindState(this, Reflection.getOrCreateKotlinClass(RoomInfoItem.RoomTypeTextItem.class), roomTypeFlowable, ErrorLogger.INSTANCE);
        e0.b.h leaveFlowable = this.roomFlowable.A(new e0.b.b0.i() {
            @Override
            public Object apply(Object o) {
                Room room = (Room) o;
                // Leave defaults to true and is false only for an admin of an INTENT room.
                boolean z = true;
                if (room.type == RoomType.INTENT) {
                    for (String adminId : room.adminMatrixIds) {
                        if (Intrinsics.areEqual(RoomInfoPresenter.this.currentUserSource.getCurrentMatrixId(), adminId)) {
                            z = false;
                            break;
                        }
                    }
                }
                return new RoomInfoItem.LeaveButtonItem(z);
            }
        });
        BaseViewModel.bindState(this, Reflection.getOrCreateKotlinClass(RoomInfoItem.LeaveButtonItem.class), leaveFlowable, ErrorLogger.INSTANCE);
        e0.b.h reportFlowable = this.roomFlowable.A(new e0.b.b0.i() {
            @Override
            public Object apply(Object o) {
                Room room = (Room) o;
                boolean z = false;
                // Report is the opposite of leave within INTENT rooms, true for non-admins and
                // false for admins; other room types always give false.
                if (room.type == RoomType.INTENT) {
                    z = true;
                    for (String adminId : room.adminMatrixIds) {
                        if (Intrinsics.areEqual(RoomInfoPresenter.this.currentUserSource.getCurrentMatrixId(), adminId)) {
                            z = false;
                            break;
                        }
                    }
                }
                return new RoomInfoItem.ReportButtonItem(z);
            }
        });
        BaseViewModel.bindState(this, Reflection.getOrCreateKotlinClass(RoomInfoItem.ReportButtonItem.class), reportFlowable, ErrorLogger.INSTANCE);
        e0.b.h bottomFlowable = this.roomFlowable.A(new e0.b.b0.i() {
            @Override
            public Object apply(Object o) {
                Room room = (Room) o;
                // Same rule as the leave button, so the bottom container and the leave button
                // always carry the same flag for a given room.
                boolean z = true;
                if (room.type == RoomType.INTENT) {
                    for (String adminId : room.adminMatrixIds) {
                        if (Intrinsics.areEqual(RoomInfoPresenter.this.currentUserSource.getCurrentMatrixId(), adminId)) {
                            z = false;
                            break;
                        }
                    }
                }
                return new RoomInfoItem.BottomButtonContainerItem(z);
            }
        });
        BaseViewModel.bindState(this, Reflection.getOrCreateKotlinClass(RoomInfoItem.BottomButtonContainerItem.class), bottomFlowable, ErrorLogger.INSTANCE);
        // Snack bars bypass the room stream entirely; each published type is wrapped by
        // SnackBarMapper.
        e0.b.h snackBarFlowable = this.snackBarPublisher.D(backgroundScheduler).A(SnackBarMapper.INSTANCE);
        BaseViewModel.bindState(this, Reflection.getOrCreateKotlinClass(RoomInfoItem.SnackBarItem.class), snackBarFlowable, ErrorLogger.INSTANCE);
    }
}
