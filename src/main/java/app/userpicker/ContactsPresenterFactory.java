/*
 * Builds a ContactPickerViewModel from a scope and a parameter holder. The room id comes from the
 * T call at index 0 and the id array from parameters.b(1), while every other dependency is looked
 * up through the receiver. RoomRepository and ContactRepository are fetched through
 * receiver.c("SESSION_SCOPE"), and the remaining dependencies are fetched from the receiver
 * directly. The two e0.b.s schedulers share a type and are told apart only by their qualifier
 * names.
 */
package app.userpicker;

import app.analytics.events.AnalyticsTracker;
import app.common.util.ErrorReporter;
import app.di.NavigatorConfigurer;
import app.message.source.room.RoomRepository;
import app.user.profile.ContactRepository;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ContactsPresenterFactory extends Lambda implements Function2 {
    public static final ContactsPresenterFactory INSTANCE = new ContactsPresenterFactory();

    public ContactsPresenterFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object params) {
        i0.b.b.m.a receiver = new i0.b.b.m.a((org.koin.core.scope.Scope) scope);
        i0.b.b.j.a parameters = (i0.b.b.j.a) params;
        String roomId = (String) e.d.a.a.a.T(receiver, "$receiver", parameters, "it", 0);
        // The value at this slot must be a String array, or the cast throws ClassCastException.
        String[] ids = (String[]) parameters.b(1);
        RoomRepository roomRepository = (RoomRepository) receiver.c("SESSION_SCOPE").b(Reflection.getOrCreateKotlinClass(RoomRepository.class), null, null);
        ErrorReporter errorReporter = (ErrorReporter) receiver.b(Reflection.getOrCreateKotlinClass(ErrorReporter.class), null, null);
        i0.b.b.k.b mainQualifier = n.a.a.a.y0.m.o1.c.i0("MAIN_SCHEDULER");
        // This lookup and the next one have the same type, so only the qualifier decides which
        // scheduler goes where; swapping the two names would swap the arguments given to the view
        // model.
        e0.b.s mainScheduler = (e0.b.s) receiver.b(Reflection.getOrCreateKotlinClass(e0.b.s.class), mainQualifier, null);
        i0.b.b.k.b backgroundQualifier = n.a.a.a.y0.m.o1.c.i0("BACKGROUND_SCHEDULER");
        e0.b.s backgroundScheduler = (e0.b.s) receiver.b(Reflection.getOrCreateKotlinClass(e0.b.s.class), backgroundQualifier, null);
        ContactRepository contactRepository = (ContactRepository) receiver.c("SESSION_SCOPE").b(Reflection.getOrCreateKotlinClass(ContactRepository.class), null, null);
        NavigatorConfigurer navigatorConfigurer = (NavigatorConfigurer) receiver.b(Reflection.getOrCreateKotlinClass(NavigatorConfigurer.class), null, null);
        AnalyticsTracker analyticsTracker = (AnalyticsTracker) receiver.b(Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), null, null);
        // The argument order differs from the lookup order: errorReporter comes after the two
        // schedulers here.
        return new ContactPickerViewModel(roomId, ids, roomRepository, mainScheduler, backgroundScheduler, errorReporter, contactRepository, navigatorConfigurer, analyticsTracker);
    }
}
