package app.chat.ui2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import app.chat.ChatPartner;
import app.common.util.SignedInHost;
import backend.Backend;
import backend.Store;
import com.evdedex.maven.android.R;
import com.evdedex.maven.android.activities.MainActivity;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import launcher.Launcher;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import org.gallarel.androidsdk.rest.model.Event;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The chat room, from the start: history paged in, text, a photo and a file sent through the picker, typing both ways. */
@RunWith(RobolectricTestRunner.class)
public class RoomViewModelTest {

    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stop();
        // The property set by startWithDocuments is cleared, so it is not carried into the next
        // test.
        System.clearProperty("remoteconfig.values");
    }

    /** Grants what the screen's last permission request asks, as a user does in the system's dialog. */
    private static void grantPermissions(Activity screen) throws InterruptedException {
        // The application-level grant makes later permission checks pass, and the
        // onRequestPermissionsResult call delivers the answer the screen is waiting for; both are
        // needed.
        ShadowActivity.PermissionsRequest request = shadowOf(screen).getLastRequestedPermission();
        shadowOf(screen.getApplication()).grantPermissions(request.requestedPermissions);
        // Every permission in the request is answered as granted, however many it asked for.
        int[] granted = new int[request.requestedPermissions.length];
        Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
        screen.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, granted);
        Launcher.runFor(Duration.ofMillis(300));
    }

    /** Opens the picker and taps its item. */
    private static void pick(MainActivity main, String item) throws InterruptedException {
        main.findViewById(R.id.open_picker).performClick();
        Launcher.runFor(Duration.ofMillis(500));
        Dialog picker = ShadowDialog.getLatestDialog();
        // The item's label may sit inside a clickable row, so the loop climbs the parents until it
        // reaches the view with a click listener.
        View tapped = ChatPartner.showing(picker.getWindow().getDecorView(), item);
        while (!tapped.hasOnClickListeners()) {
            tapped = (View) tapped.getParent();
        }
        tapped.performClick();
        Launcher.runFor(Duration.ofMillis(500));
    }

    /** The device's picker, answered with the item. */
    private static void answerPicker(MainActivity main, Uri picked) throws InterruptedException {
        // The system's dialogs started before it (its permissions) were answered on their own.
        ShadowActivity.IntentForResult picker = shadowOf(main).getNextStartedActivityForResult();
        // Started activities come out in order; the ones ahead of the picker, such as the
        // permission screens, are skipped until the GET_CONTENT intent comes up.
        while (!Intent.ACTION_GET_CONTENT.equals(picker.intent.getAction())) {
            picker = shadowOf(main).getNextStartedActivityForResult();
        }
        shadowOf(main).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(picked));
    }

    /** A file of the device's media store. */
    private static Uri deviceFile(MainActivity main, Uri collection, String name, String mimeType, byte[] data) throws Exception {
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, name);
        values.put(MediaStore.MediaColumns.MIME_TYPE, mimeType);
        // The row carries the display name and MIME type that the app reads back from the resolver
        // when the file is picked.
        Uri row = main.getContentResolver().insert(collection, values);
        try (OutputStream out = main.getContentResolver().openOutputStream(row)) {
            out.write(data);
        }
        return row;
    }

    /** The message's media as the back end's stand-in serves it at the URL the room shows. */
    private static byte[] served(String url) throws Exception {
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            assertTrue(url, response.isSuccessful());
            return response.body().bytes();
        }
    }

    private static <T extends MessageBody> T body(RecyclerView list, Class<T> type, String name) {
        for (Object card : ((ChatMessageAdapter) list.getAdapter()).getCurrentList()) {
            if (card instanceof Card.MessageCard && type.isInstance(((Card.MessageCard<?>) card).body)) {
                T body = type.cast(((Card.MessageCard<?>) card).body);
                // FileBody and MediaBody keep their names in different fields, so the field read
                // depends on the class asked for.
                if (name.equals(body instanceof MessageBody.FileBody ? ((MessageBody.FileBody) body).name : ((MessageBody.MediaBody) body).name)) {
                    return body;
                }
            }
        }
        return null;
    }

    /**
     * A new user's start, with the picker's Document item on (a remote value); with answered, the
     * feed's location request is refused first. (Refused, the gallery's later storage permission
     * result does not reach the room under this host; not yet followed.)
     */
    private static MainActivity startWithDocuments(boolean answered) throws Exception {
        // The file holds the one remote value that turns on the picker's Document item. Its path
        // goes to the app through the remoteconfig.values property, which must be set before the
        // start that reads it.
        File remote = File.createTempFile("remote", ".properties");
        Files.write(remote.toPath(), "android_release_is_video_sharing_enabled=true\n".getBytes(StandardCharsets.UTF_8));
        System.setProperty("remoteconfig.values", remote.getPath());
        return answered ? ChatPartner.start() : SignedInHost.start();
    }

    @Test
    public void aChatPagesBackSendsTextAPhotoAndAFileAndShowsTypingBothWays() throws Exception {
        MainActivity main = startWithDocuments(false);
        String me = ChatPartner.me();
        ChatPartner ana = new ChatPartner("consumer-ana");
        String room = ana.room("peer", null, me);
        // Thirty messages make a history that the room's first page does not load all at once, as
        // the assertNull below checks.
        for (int i = 1; i <= 30; i++) {
            ana.text(room, "m" + i);
        }

        ChatPartner.open(main, "Ana Lopez");
        RecyclerView list = main.findViewById(R.id.messagesList);
        ChatPartner.await("the latest", () -> ChatPartner.showing(list, "m30") != null);
        assertNull(ChatPartner.showing(list, "m1"));
        // Scrolled up to the oldest shown, the older page follows.
        ChatPartner.await("the first message", () -> {
            // Each poll scrolls 5000 px further up, so the room keeps asking for older pages until
            // m1 is shown.
            list.scrollBy(0, -5000);
            return ChatPartner.showing(list, "m1") != null;
        });

        // Typing shows at the other end, and theirs here.
        EditText input = main.findViewById(R.id.message_input);
        input.setText("See you at eight");
        // Setting the text alone must send a typing notice, since nothing has been sent yet at
        // this point.
        ChatPartner.await("my typing at Ana's", () -> ana.server.typingUsers(room).contains(me));
        ana.typing(room, true);
        TextView typing = main.findViewById(R.id.typingText);
        ChatPartner.await("Ana typing", () -> typing.getVisibility() == View.VISIBLE && typing.getText().toString().equals("Ana is typing..."));
        ana.typing(room, false);
        ChatPartner.await("Ana stopped", () -> typing.getVisibility() != View.VISIBLE);

        main.findViewById(R.id.send).performClick();
        // The partner's latest event is polled until it is the sent text; the next asserts check
        // that the signed-in user is its sender and the input was cleared.
        ChatPartner.await("the text at Ana's", () -> ana.last(room).getContentAsJsonObject().get("body").getAsString().equals("See you at eight"));
        assertEquals(me, ana.last(room).sender);
        assertEquals("", input.getText().toString());
        // Blanks are not sent.
        input.setText("   ");
        main.findViewById(R.id.send).performClick();
        // The second's wait gives a send the time to happen, so the unchanged last body shows the
        // blank text was not sent.
        Launcher.runFor(Duration.ofSeconds(1));
        assertEquals("See you at eight", ana.last(room).getContentAsJsonObject().get("body").getAsString());

        // A photo from the gallery (once the storage permission is granted) and a document.
        Bitmap photo = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.RED);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        photo.compress(Bitmap.CompressFormat.PNG, 100, png);
        Uri beach = deviceFile(main, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "beach.png", "image/png", png.toByteArray());
        pick(main, "Gallery");
        // The permission is answered before the picker, since the app only starts the picker once
        // it has storage access.
        grantPermissions(main);
        answerPicker(main, beach);
        ChatPartner.await("the photo at Ana's", () -> "m.image".equals(ana.last(room).getContentAsJsonObject().get("msgtype").getAsString()));
        ChatPartner.await("the photo shown", () -> body(list, MessageBody.MediaBody.class, "beach.png") != null);
        byte[] shown = served(body(list, MessageBody.MediaBody.class, "beach.png").imageUrl);
        // Decoding the served bytes and finding the width of 40 shows the picture itself went
        // through the upload.
        assertEquals(40, BitmapFactory.decodeByteArray(shown, 0, shown.length).getWidth());

        byte[] pdf = "%PDF-1.4 packing list".getBytes(StandardCharsets.UTF_8);
        // The file goes into the media store's files collection, so it is picked through the
        // Document item rather than the gallery.
        Uri packing = deviceFile(main, MediaStore.Files.getContentUri("external"), "packing.pdf", "application/pdf", pdf);
        pick(main, "Document");
        answerPicker(main, packing);
        ChatPartner.await("the file shown", () -> body(list, MessageBody.FileBody.class, "packing.pdf") != null);
        Event file = ana.last(room);
        assertEquals(List.of("m.file", "packing.pdf"), List.of(file.getContentAsJsonObject().get("msgtype").getAsString(),
                file.getContentAsJsonObject().get("body").getAsString()));
        // The served bytes must equal the picked ones, byte for byte.
        assertTrue(Arrays.equals(pdf, served(body(list, MessageBody.FileBody.class, "packing.pdf").url)));
    }
    private static boolean onTop(MainActivity main, String tag) {
        // Being found by tag is not enough; the fragment must also be resumed, so one left under
        // another screen does not count.
        return main.getSupportFragmentManager().findFragmentByTag(tag) != null && main.getSupportFragmentManager().findFragmentByTag(tag).isResumed();
    }

    @Test
    public void aBusinessChatsProductCardOpensTheProductItsIconsTheCatalogAndTheBagAndItsUnblockBarUnblocks() throws Exception {
        MainActivity main = ChatPartner.start();
        String me = ChatPartner.me();
        ChatPartner shop = new ChatPartner("brand-sunnyside");
        String room = shop.room("business", null, me);
        // The tooltip values label each element (title, minPrice, currency, id, variantId) of the
        // product card's rich content.
        shop.say(room, "{'msgtype':'m.text','body':'Trail Tent 2P','richContent':{'content':{'type':'vertical','tag':'product','elements':["
                + "{'type':'text','text':'Trail Tent 2P','tooltip':'title'},{'type':'text','text':'189.00','tooltip':'minPrice'},"
                + "{'type':'text','text':'USD','tooltip':'currency'},{'type':'text','text':'p-trail-tent','tooltip':'id'},"
                + "{'type':'text','text':'v-tent-green','tooltip':'variantId'}]}}}");

        ChatPartner.open(main, "Sunnyside Outfitters");
        RecyclerView list = main.findViewById(R.id.messagesList);
        // The card shows the price formatted with its currency, so 189.00 in USD appears as
        // $189.00.
        ChatPartner.await("the product card", () -> ChatPartner.showing(list, "$189.00") != null);
        View card = ChatPartner.showing(list, "$189.00");
        // The climb stops at the list's direct child, which is the card row that takes the tap.
        while (card.getParent() != list) {
            card = (View) card.getParent();
        }
        card.performClick();
        ChatPartner.await("the product's details", () -> onTop(main, "ProductDetailsFragment"));
        Store store = Backend.start().store;
        synchronized (store) {
            // The newest event recorded in the Store must be the product click from the
            // conversation, naming the card's product id.
            JsonObject clicked = store.events.get(store.events.size() - 1);
            assertEquals(List.of("ProductClickedFromConversationEvent", "p-trail-tent"), List.of(clicked.get("type").getAsString(), clicked.get("product").getAsString()));
        }
        main.onBackPressed();
        ChatPartner.await("the catalog icon", () -> main.findViewById(R.id.catalogIcon).getVisibility() == View.VISIBLE && main.findViewById(R.id.catalogIcon).isEnabled());
        main.findViewById(R.id.catalogIcon).performClick();
        ChatPartner.await("the brand's catalog", () -> onTop(main, "CatalogFragment"));
        main.onBackPressed();
        // The bag icon is tapped only once the room is resumed again and the icon is enabled,
        // after the return from the catalog.
        ChatPartner.await("the bag icon", () -> ChatPartner.room(main) != null && ChatPartner.room(main).isResumed() && main.findViewById(R.id.shoppingBagIcon).isEnabled());
        main.findViewById(R.id.shoppingBagIcon).performClick();
        ChatPartner.await("the bag", () -> onTop(main, "ShoppingBagFragment"));
        main.onBackPressed();

        // Blocked (from another of the user's phones), the business gets the bar; unblocked there, the bar goes.
        store.chat.setIgnored(store.tokenFor(me), List.of(shop.userId), true);
        ChatPartner.await("the unblock bar", () -> main.findViewById(R.id.unblock_business).getVisibility() == View.VISIBLE);
        main.findViewById(R.id.unblock_business).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ChatPartner.await("unblocked", () -> store.chat.ignoredUsers(me).isEmpty() && main.findViewById(R.id.unblock_business).getVisibility() != View.VISIBLE);
    }
    @Test
    public void aFileOverTenMegabytesIsRefusedWithAMessageAndNothingIsSent() throws Exception {
        // With true, the start answers the feed's location request first.
        MainActivity main = startWithDocuments(true);
        ChatPartner ana = new ChatPartner("consumer-ana");
        String room = ana.room("peer", null, ChatPartner.me());
        ana.text(room, "Send me the whole video?");
        ChatPartner.open(main, "Ana Lopez");
        String before = ana.last(room).eventId;
        // 10 * 1024 * 1024 + 1 = 10,485,761 bytes, one byte over the 10MB limit named in the
        // refusal.
        Uri video = deviceFile(main, MediaStore.Files.getContentUri("external"), "trip.bin", "application/octet-stream", new byte[10 * 1024 * 1024 + 1]);
        pick(main, "Document");
        answerPicker(main, video);
        ChatPartner.await("the refusal", () -> "The file you are trying to send exceeds the 10MB limit. Please try to send a smaller file."
                .equals(ShadowToast.getTextOfLatestToast()));
        Launcher.runFor(Duration.ofSeconds(1));
        // After the refusal and a further second, the room's latest event is still the one from
        // before the pick, so nothing was sent.
        assertEquals(before, ana.last(room).eventId);
    }
}
