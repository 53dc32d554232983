/*
 * Builds a RoomInfoEditViewModel from a dependency scope and a parameter list, as the two-argument
 * factory that RoomInfoEditModule registers. The room id and the RoomInfoHolder are read at
 * indexes 0 and 1, matching the array that RoomInfoEditFragment's RoomArgsProvider builds. The
 * room repository comes from the scope named SESSION_SCOPE. The error reporter, the two schedulers
 * and the navigator come from the given scope.
 */
package app.room.info;

import app.common.util.ErrorReporter;
import app.di.NavigatorConfigurer;
import app.message.source.room.RoomInfoHolder;
import app.message.source.room.RoomRepository;

import e0.b.s;

import kotlin.jvm.internal.Reflection;

public final class RoomInfoEditFactory extends n.u.c.k implements n.u.b.p {
    public static final RoomInfoEditFactory INSTANCE = new RoomInfoEditFactory();

    public RoomInfoEditFactory() {
        super(2);
    }

    @Override
    public Object f(Object o, Object o1) {
        i0.b.b.m.a scope = (i0.b.b.m.a) o;
        i0.b.b.j.a parameters = (i0.b.b.j.a) o1;
        String roomId = (String) e.d.a.a.a.T(scope, "$receiver", parameters, "it", 0);
        RoomInfoHolder roomInfoHolder = (RoomInfoHolder) parameters.b(1);
        RoomRepository roomRepository = (RoomRepository) scope.c("SESSION_SCOPE").b(Reflection.getOrCreateKotlinClass(RoomRepository.class), null, null);
        ErrorReporter errorReporter = (ErrorReporter) scope.b(Reflection.getOrCreateKotlinClass(ErrorReporter.class), null, null);
        // The two scheduler lookups differ only in qualifier; swapping MAIN_SCHEDULER and
        // BACKGROUND_SCHEDULER would swap the view model's main-thread and background schedulers.
        s mainScheduler = (s) scope.b(Reflection.getOrCreateKotlinClass(s.class), n.a.a.a.y0.m.o1.c.i0("MAIN_SCHEDULER"), null);
        return new RoomInfoEditViewModel(roomId, roomInfoHolder, roomRepository, errorReporter, mainScheduler, (s) scope.b(Reflection.getOrCreateKotlinClass(s.class), n.a.a.a.y0.m.o1.c.i0("BACKGROUND_SCHEDULER"), null), (NavigatorConfigurer) scope.b(Reflection.getOrCreateKotlinClass(NavigatorConfigurer.class), null, null));
    }
}
