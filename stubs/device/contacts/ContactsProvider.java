/*
 * Answers phone queries with one row per addressBook entry of the bundled backend/seed.json, read
 * once in onCreate; ids are positions counted from 1 and value() fills each requested column.
 * Unlike the device's contacts provider, query ignores the uri, selection, its arguments and sort
 * order, returning every entry, and inserts, updates and deletes always throw.
 */
package device.contacts;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;

/**
 * Stand-in for the device's contacts provider (Robolectric has none): the phone rows of a small
 * address book, the addressBook of the back end's stand-in's seed (backend/seed.json). The host
 * (the launcher, the tests' host) registers it under the contacts authority. It answers the phone
 * query (ContactsContract.CommonDataKinds.Phone) with the columns asked for, all by default; the
 * address book is read-only.
 */
public final class ContactsProvider extends ContentProvider {
    private static final String[] COLUMNS = {
            ContactsContract.Data._ID, ContactsContract.Data.CONTACT_ID, ContactsContract.Data.MIMETYPE,
            ContactsContract.Data.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER,
            ContactsContract.CommonDataKinds.Phone.TYPE, ContactsContract.Data.PHOTO_URI};

    private JsonArray entries;

    @Override
    public boolean onCreate() {
        try (Reader reader = new InputStreamReader(ContactsProvider.class.getResourceAsStream("/backend/seed.json"), StandardCharsets.UTF_8)) {
            entries = new Gson().fromJson(reader, JsonObject.class).getAsJsonArray("addressBook");
        } catch (IOException e) {
            throw new IllegalStateException("The address book can't be read", e);
        }
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        String[] columns = projection != null ? projection : COLUMNS;
        MatrixCursor cursor = new MatrixCursor(columns);
        for (int i = 0; i < entries.size(); i++) {
            JsonObject entry = entries.get(i).getAsJsonObject();
            Object[] row = new Object[columns.length];
            for (int c = 0; c < columns.length; c++) {
                row[c] = value(columns[c], i + 1, entry);
            }
            cursor.addRow(row);
        }
        return cursor;
    }

    private static Object value(String column, int id, JsonObject entry) {
        switch (column) {
            case ContactsContract.Data._ID:
            case ContactsContract.Data.CONTACT_ID:
                return id;
            case ContactsContract.Data.MIMETYPE:
                return ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE;
            case ContactsContract.Data.DISPLAY_NAME:
                return entry.get("name").getAsString();
            case ContactsContract.CommonDataKinds.Phone.NUMBER:
                return entry.get("phone").getAsString();
            case ContactsContract.CommonDataKinds.Phone.TYPE:
                return ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE;
            default:
                return null;
        }
    }

    @Override
    public String getType(Uri uri) {
        return ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new UnsupportedOperationException("The address book is read-only");
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("The address book is read-only");
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("The address book is read-only");
    }
}
