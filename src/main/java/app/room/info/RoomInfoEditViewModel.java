/*
 * Holds the room being edited and publishes three view states for the edit screen from one shared
 * room stream. The stream comes from the repository for roomId, with Room.EMPTY filtered out.
 * RoomName and Description prefer the text passed in RoomInfoHolder over the room's own text.
 * Image is built from the room's name and avatar URL plus the holder's picked image. Each state is
 * bound through bindState under its RoomChange class, with ErrorLogger.INSTANCE.
 */
package app.room.info;

import app.common.util.ErrorReporter;
import app.di.NavigatorConfigurer;
import app.message.source.room.Room;
import app.message.source.room.RoomInfoHolder;
import app.message.source.room.RoomRepository;
import app.mvi.BaseViewModel;
import app.mvi.ErrorLogger;

import e0.b.s;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class RoomInfoEditViewModel extends BaseViewModel<RoomChange> {
    public final s backgroundScheduler;
    /**
     * Shared by the three state bindings and by the update calls from ClickListener and the
     * fragment, which read the room from it before applying edits.
     */
    public final e0.b.h<Room> roomFlowable;
    /**
     * Built from the fragment's arguments. Its name and description take precedence over the
     * stored room's texts, and it carries the picked image.
     */
    public final RoomInfoHolder roomInfo;
    public final String roomId;
    public final RoomRepository roomSource;

    public RoomInfoEditViewModel(String roomId, RoomInfoHolder roomInfo, RoomRepository roomSource, ErrorReporter middlewareProvider, s mainThreadScheduler, s backgroundScheduler, NavigatorConfigurer routingActionsDispatcher) {
        super(middlewareProvider, mainThreadScheduler, backgroundScheduler, routingActionsDispatcher);
        Intrinsics.checkNotNullParameter(roomId, "roomId");
        Intrinsics.checkNotNullParameter(roomInfo, "roomInfo");
        Intrinsics.checkNotNullParameter(roomSource, "roomSource");
        Intrinsics.checkNotNullParameter(middlewareProvider, "middlewareProvider");
        Intrinsics.checkNotNullParameter(mainThreadScheduler, "mainThreadScheduler");
        Intrinsics.checkNotNullParameter(backgroundScheduler, "backgroundScheduler");
        Intrinsics.checkNotNullParameter(routingActionsDispatcher, "routingActionsDispatcher");
        this.roomId = roomId;
        this.roomInfo = roomInfo;
        this.roomSource = roomSource;
        this.backgroundScheduler = backgroundScheduler;
        // Room.EMPTY (the room not listed yet) is skipped: the texts are read from the first room.
        e0.b.h<Room> rooms = roomSource.getRoom(roomId).t(room -> room != Room.EMPTY).q();
        Intrinsics.checkNotNullExpressionValue(rooms, "roomSource\n            .\u2026  .distinctUntilChanged()");
        this.roomFlowable = e.j.c.a.b0.u.G(rooms);
        e0.b.h roomNames = this.roomFlowable.u().p(new e0.b.b0.i() {
            @Override
            public Object apply(Object o) {
                Room room2 = (Room) o;
                Intrinsics.checkNotNullParameter(room2, "it");
                // Example: a holder name of "Team" gives RoomName("Team") whatever the room is
                // called. When n.z.l.i holds for the holder name, the room's own name is used.
                return new RoomChange.RoomName(!n.z.l.i(RoomInfoEditViewModel.this.roomInfo.roomName) ? RoomInfoEditViewModel.this.roomInfo.roomName : room2.name);
            }
        }).v();
        Intrinsics.checkNotNullExpressionValue(roomNames, "roomFlowable\n           \u2026            .toFlowable()");
        ErrorLogger errorLogger = ErrorLogger.INSTANCE;
        BaseViewModel.bindState(this, Reflection.getOrCreateKotlinClass(RoomChange.RoomName.class), roomNames, errorLogger);
        e0.b.h descriptions = this.roomFlowable.u().p(new e0.b.b0.i() {
            @Override
            public Object apply(Object o) {
                Room room2 = (Room) o;
                Intrinsics.checkNotNullParameter(room2, "it");
                String str;
                if (!n.z.l.i(RoomInfoEditViewModel.this.roomInfo.roomDescription)) {
                    str = RoomInfoEditViewModel.this.roomInfo.roomDescription;
                } else {
                    String description = room2.description;
                    // A room with a null description yields an empty Description rather than a
                    // null one.
                    str = description != null ? description : "";
                }
                return new RoomChange.Description(str);
            }
        }).v();
        Intrinsics.checkNotNullExpressionValue(descriptions, "roomFlowable\n           \u2026           }.toFlowable()");
        ErrorLogger errorLogger2 = ErrorLogger.INSTANCE;
        BaseViewModel.bindState(this, Reflection.getOrCreateKotlinClass(RoomChange.Description.class), descriptions, errorLogger2);
        e0.b.h images = this.roomFlowable.A(new e0.b.b0.i() {
            @Override
            public Object apply(Object o) {
                Room room2 = (Room) o;
                Intrinsics.checkNotNullParameter(room2, "it");
                String name = room2.name;
                String avatarUrl = room2.avatarUrl;
                if (avatarUrl == null) {
                    // A null avatar URL becomes an empty string, so Image never carries a null
                    // URL. The fragment's render then chooses between this URL and the picked URI.
                    avatarUrl = "";
                }
                // The holder's image is passed as it stands and may be null.
                return new RoomChange.Image(name, avatarUrl, RoomInfoEditViewModel.this.roomInfo.roomImage);
            }
        });
        Intrinsics.checkNotNullExpressionValue(images, "roomFlowable.map { Image\u2026\"\", roomInfo.roomImage) }");
        ErrorLogger errorLogger3 = ErrorLogger.INSTANCE;
        BaseViewModel.bindState(this, Reflection.getOrCreateKotlinClass(RoomChange.Image.class), images, errorLogger3);
    }
}
