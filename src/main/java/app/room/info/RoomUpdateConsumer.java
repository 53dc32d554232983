/*
 * Applies edits once the current Room arrives. The name and the description are each sent to
 * RoomRepository only when they differ from the Room, the photo is sent whenever the view model
 * holds one, and navigation back is dispatched last. Each request is scheduled on the view model's
 * backgroundScheduler and paired with a CompletionActions value and its own ThrowableLogger.
 */
package app.room.info;

import android.net.Uri;

import app.message.source.room.Room;
import app.message.source.room.RoomNameUpdateSource;
import app.message.source.room.RoomRepository;
import app.message.source.room.TopicUpdateSource;
import callbacks.CompletionActions;
import kotlin.jvm.internal.Intrinsics;

public final class RoomUpdateConsumer<T> implements e0.b.b0.e_2 {
    public final String $description;
    public final String $name;
    public final RoomInfoEditViewModel viewModel;

    public RoomUpdateConsumer(RoomInfoEditViewModel roomInfoEditViewModel, String str, String str2) {
        this.viewModel = roomInfoEditViewModel;
        this.$name = str;
        this.$description = str2;
    }

    @Override
    public void accept(Object obj) {
        Room room = (Room) obj;
        // Example: with room.name "Team", a $name of "Team" sends nothing, while "Crew" sends an
        // update unless n.z.l.i returns true for it.
        if (!n.z.l.i(this.$name) && !Intrinsics.areEqual(room.name, this.$name)) {
            RoomInfoEditViewModel editViewModel = this.viewModel;
            RoomRepository repository = editViewModel.roomSource;
            String roomId = editViewModel.roomId;
            String name = this.$name;
            // throw null raises a NullPointerException when roomSource is null, before roomId or
            // the name are checked.
            if (repository == null) {
                throw null;
            }
            Intrinsics.checkNotNullParameter(roomId, "roomId");
            Intrinsics.checkNotNullParameter(name, "name");
            e0.b.b create = e0.b.b.e(new RoomNameUpdateSource(repository, roomId, name));
            Intrinsics.checkNotNullExpressionValue(create, "Completable.create { emi\u2026apter(emitter))\n        }");
            e0.b.b subscribed = create.q(this.viewModel.backgroundScheduler);
            subscribed.o(CompletionActions.NAME_UPDATED, new FunctionConsumer(ThrowableLogger.INSTANCE));
        }
        // The description gets no n.z.l.i test, so any difference sends a topic update, including
        // an empty string replacing a non-empty one.
        if (!Intrinsics.areEqual(this.$description, room.description)) {
            RoomInfoEditViewModel editViewModel = this.viewModel;
            RoomRepository repository = editViewModel.roomSource;
            String roomId = editViewModel.roomId;
            String description = this.$description;
            if (repository == null) {
                throw null;
            }
            Intrinsics.checkNotNullParameter(roomId, "roomId");
            Intrinsics.checkNotNullParameter(description, "description");
            e0.b.b create = e0.b.b.e(new TopicUpdateSource(repository, roomId, description));
            Intrinsics.checkNotNullExpressionValue(create, "Completable.create { emi\u2026apter(emitter))\n        }");
            e0.b.b subscribed = create.q(this.viewModel.backgroundScheduler);
            subscribed.o(CompletionActions.DESCRIPTION_UPDATED, new FunctionConsumer(ThrowableLogger2.INSTANCE));
        }
        RoomInfoEditViewModel editViewModel = this.viewModel;
        // The photo is read from roomInfo rather than from the Room, and it is sent without any
        // comparison.
        Uri uri = editViewModel.roomInfo.roomImage;
        if (uri != null) {
            e0.b.b subscribed = editViewModel.roomSource.updateRoomPhoto(editViewModel.roomId, uri).q(this.viewModel.backgroundScheduler);
            subscribed.o(CompletionActions.AVATAR_UPDATED, new FunctionConsumer(ThrowableLogger3.INSTANCE));
        }
        // Runs in every case, even when no update was started, because none of the three checks
        // above returns early.
        this.viewModel.dispatchRoutingAction(GoBackFunction.INSTANCE);
    }
}
