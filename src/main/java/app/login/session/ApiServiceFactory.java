/*
 * Builds a RoomEventSourceImpl from the receiver Koin scope. invoke resolves a Gson instance and a
 * Scheduler there and passes both to the constructor. The shared INSTANCE works as one factory
 * object for every resolution because it keeps no state of its own.
 */
package app.login.session;

import app.message.source.RoomEventSourceImpl;
import com.google.gson.Gson;

import io.reactivex.Scheduler;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class ApiServiceFactory extends Lambda<RoomEventSourceImpl> implements Function2<Scope, DefinitionParameters, RoomEventSourceImpl> {
    public static final ApiServiceFactory INSTANCE = new ApiServiceFactory();

    public ApiServiceFactory() {
        super(2);
    }

    @Override
    public final RoomEventSourceImpl invoke(Scope receiver, DefinitionParameters it) {
        // The Gson lookup passes null as the qualifier argument of get. The Scheduler lookup
        // instead passes the result of a call on the string "BACKGROUND_SCHEDULER" in that
        // position.
        return new RoomEventSourceImpl((Gson) receiver.get(Reflection.getOrCreateKotlinClass(Gson.class), null, null), (e0.b.s) receiver.get(Reflection.getOrCreateKotlinClass(Scheduler.class), n.a.a.a.y0.m.o1.c.i0("BACKGROUND_SCHEDULER"), null));
    }
}
