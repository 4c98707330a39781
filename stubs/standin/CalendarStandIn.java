// Stand-in for the device's calendar provider (com.android.calendar), which Robolectric lacks: calendars, events and reminders kept in an in-memory SQLite database.
package standin;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.provider.CalendarContract;

import org.robolectric.Robolectric;

public class CalendarStandIn extends ContentProvider {
    private SQLiteDatabase db;

    /** Registers a new, empty provider under the calendar's authority. */
    public static CalendarStandIn install() {
        return Robolectric.setupContentProvider(CalendarStandIn.class, CalendarContract.AUTHORITY);
    }

    /** The tables with the columns their callers write and read; _id is given on insert. */
    @Override
    public boolean onCreate() {
        db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE calendars (_id INTEGER PRIMARY KEY AUTOINCREMENT, name, account_name, account_type,"
                + " calendar_displayName, visible, calendar_color, calendar_access_level, sync_events, calendar_timezone,"
                + " ownerAccount, canOrganizerRespond)");
        db.execSQL("CREATE TABLE events (_id INTEGER PRIMARY KEY AUTOINCREMENT, calendar_id, title, description, dtstart,"
                + " dtend, duration, rrule, hasAlarm, eventTimezone)");
        db.execSQL("CREATE TABLE reminders (_id INTEGER PRIMARY KEY AUTOINCREMENT, event_id, minutes, method)");
        return true;
    }

    /** The table of calendars/, events/ or reminders/; a row uri (events/ID) adds _id = ID to the selection. */
    private static String table(Uri uri) {
        String table = uri.getPathSegments().get(0);
        if (!table.matches("calendars|events|reminders")) throw new IllegalArgumentException("unknown uri " + uri);
        return table;
    }

    private static String selection(Uri uri, String selection) {
        if (uri.getPathSegments().size() < 2) return selection;
        String row = "_id = " + ContentUris.parseId(uri);
        return selection == null ? row : "(" + selection + ") AND " + row;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
        return db.query(table(uri), projection, selection(uri, selection), args, null, null, sortOrder);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        long id = db.insertOrThrow(table(uri), null, values);
        return ContentUris.withAppendedId(uri.buildUpon().clearQuery().build(), id);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return db.update(table(uri), values, selection(uri, selection), args);
    }

    /** Deleting events deletes their reminders too, as the platform's provider does. */
    @Override
    public int delete(Uri uri, String selection, String[] args) {
        String table = table(uri), where = selection(uri, selection);
        if (table.equals("events")) {
            db.delete("reminders", "event_id IN (SELECT _id FROM events" + (where == null ? "" : " WHERE " + where) + ")", args);
        }
        return db.delete(table, where, args);
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }
}
