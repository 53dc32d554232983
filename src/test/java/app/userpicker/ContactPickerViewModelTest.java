package app.userpicker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.ContactsContract;

import app.analytics.events.AnalyticsTracker;
import app.checkout3.ConsumerProfileUser;
import app.checkout3.GetUsersByNumbersBody;
import app.checkout3.HeaderApi;
import app.media.upload.AvatarUrlProvider;
import app.message.source.ChatUser;
import app.message.source.room.RoomCreateTask;
import app.message.source.room.RoomType;
import app.session.credentials.MavenCredentials;
import app.user.profile.Contact;
import app.user.profile.ContactRepository;
import app.user.profile.Fakes;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.schedulers.TestScheduler;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import kotlin.jvm.internal.Reflection;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowContentResolver;

/** Adding people to a room, as ContactsPresenterFactory builds the picker, with phone contacts and the SDK stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ContactPickerViewModelTest {

    /** The phone's address book: (number, name) rows. */
    static final class AddressBook extends ContentProvider {
        final String[][] rows;

        AddressBook(String[]... rows) {
            this.rows = rows;
        }

        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            MatrixCursor cursor = new MatrixCursor(new String[]{"data1", "display_name", "photo_uri"});
            for (String[] row : rows) {
                cursor.addRow(new Object[]{row[0], row[1], null});
            }
            return cursor;
        }

        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    private final Application app = RuntimeEnvironment.getApplication();
    private final ChatUser ann = new ChatUser("Ann");
    private final ChatUser bob = new ChatUser("Bob");
    private final TestScheduler background = new TestScheduler();
    private final Fakes.Navigator navigator = new Fakes.Navigator();
    private final String roomId = Single.create(new RoomCreateTask<>(ann.rooms, RoomType.GROUP, "Trip", List.of(), "LOCAL_ID_1", null, null)).blockingGet();

    /** The consumer lookup knows Bob and Dave by number. */
    private HeaderApi consumers() {
        return (HeaderApi) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{HeaderApi.class}, (proxy, method, args) -> {
            List<ConsumerProfileUser> known = new ArrayList<>();
            for (String number : ((GetUsersByNumbersBody) args[1]).phoneNumbers) {
                String[] user = number.equals("+12025550101") ? new String[]{bob.id(), "bob"}
                        : number.equals("+12025550103") ? new String[]{"@dave:chat.example", "dave"} : null;
                if (user != null) {
                    ConsumerProfileUser consumer = new ConsumerProfileUser();
                    consumer.matrixId = user[0];
                    consumer.mavenId = user[1];
                    consumer.phoneNumber = number;
                    known.add(consumer);
                }
            }
            return e0.b.t.of(Single.just(known));
        });
    }

    private ContactPickerViewModel picker() {
        ShadowContentResolver.registerProviderInternal(ContactsContract.AUTHORITY, new AddressBook(
                new String[]{"+12025550101", "Bob"}, new String[]{"+12025550102", "Carol"}, new String[]{"+12025550103", "Dave"},
                new String[]{"+12025550104", "betty"}, new String[]{ann.profile.currentUserFlowable.blockingFirst().phone, "Me"}));
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS);
        e0.b.s bg = e0.b.s.of(background);
        AvatarUrlProvider avatars = new AvatarUrlProvider(app.getResources(), ann.session.getContentManager());
        ContactRepository contacts = new ContactRepository(app, app.getContentResolver(), avatars,
                new MavenCredentials(ann.credentials, "ann", "https://chat.example", "https://push.example", null, false),
                consumers(), ann.profile, bg);
        return new ContactPickerViewModel(roomId, new String[]{ann.id(), "@dave:chat.example"}, ann.rooms,
                e0.b.s.of(Schedulers.trampoline()), bg, Fakes.errors(), contacts, navigator, Fakes.unused(AnalyticsTracker.class));
    }

    private void settle(BooleanSupplier until) {
        for (int i = 0; i < 500 && !until.getAsBoolean(); i++) {
            background.triggerActions();
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue(until.getAsBoolean());
    }

    private static <S> S state(ContactPickerViewModel picker, Class<S> type) {
        return type.cast(picker.viewStates.get(Reflection.getOrCreateKotlinClass(type)).Q());
    }

    /** The list as rows: a letter header, a user (with its marks) or a divider. */
    private static List<String> rows(ContactPickerViewModel picker) {
        List<String> rows = new ArrayList<>();
        PickerState.UsersState users = state(picker, PickerState.UsersState.class);
        for (ContactItem item : users == null ? List.<ContactItem>of() : users.users) {
            if (item instanceof ContactItem.Index) {
                rows.add("[" + item.id + "]");
            } else if (item instanceof ContactItem.User) {
                ContactItem.User user = (ContactItem.User) item;
                rows.add(user.name + (user.showInvite ? " invite" : "") + (user.selected ? " picked" : ""));
            } else {
                rows.add("--");
            }
        }
        return rows;
    }

    private static List<String> picked(ContactPickerViewModel picker) {
        List<String> names = new ArrayList<>();
        for (PickedUserItem item : state(picker, PickerState.PickedUsersState.class).pickedUsers) {
            names.add(item.name);
        }
        return names;
    }

    private static Contact contact(ContactPickerViewModel picker, String name) {
        for (ContactItem item : state(picker, PickerState.UsersState.class).users) {
            if (item instanceof ContactItem.User && ((ContactItem.User) item).name.equals(name)) {
                return ((ContactItem.User) item).user;
            }
        }
        throw new AssertionError(name);
    }

    @Test
    public void contactsAreMergedGroupedAndSearchedWithoutTheUserAndThoseAlreadyInTheRoom() {
        ContactPickerViewModel picker = picker();
        List<String> all = List.of("[B]", "Bob", "betty invite", "--", "[C]", "Carol invite", "--");
        settle(() -> rows(picker).equals(all));

        picker.updateSearchTerm("CAR");
        settle(() -> rows(picker).equals(List.of("Carol invite", "--")));
        picker.updateSearchTerm("");
        settle(() -> rows(picker).equals(all));
    }

    @Test
    public void pickedUsersAreInvitedIntoTheRoomAndLocalContactsBySms() {
        ContactPickerViewModel picker = picker();
        settle(() -> rows(picker).contains("Bob"));
        assertEquals(false, state(picker, PickerState.VisibilityState.class).show);

        picker.togglePickedUser(contact(picker, "Bob"), RoomType.GROUP);
        settle(() -> rows(picker).contains("Bob picked") && picked(picker).equals(List.of("Bob")));
        assertEquals(true, state(picker, PickerState.VisibilityState.class).show);
        picker.togglePickedUser(contact(picker, "Bob"), RoomType.GROUP);
        settle(() -> picked(picker).isEmpty() && rows(picker).contains("Bob"));
        picker.togglePickedUser(contact(picker, "Bob"), RoomType.GROUP);
        settle(() -> picked(picker).equals(List.of("Bob")));
        picker.removePickedUser(bob.id());
        settle(() -> picked(picker).isEmpty() && !state(picker, PickerState.VisibilityState.class).show);

        picker.togglePickedUser(contact(picker, "Bob"), RoomType.GROUP);
        settle(() -> picked(picker).equals(List.of("Bob")));
        picker.inviteUsers();
        ChatUser.await("Bob's invite", () -> bob.store.getRoom(roomId) != null);
        settle(() -> navigator.calls.equals(List.of("closeUserPicker")));

        picker.inviteContact((Contact.PhoneContact.LocalContact) contact(picker, "Carol"));
        Intent sms = shadowOf(app).getNextStartedActivity();
        assertEquals(List.of(Intent.ACTION_SENDTO, "smsto:+12025550102", app.getString(com.evdedex.maven.android.R.string.invite_contact_body)),
                List.of(sms.getAction(), sms.getDataString(), sms.getStringExtra("sms_body")));
    }
}
