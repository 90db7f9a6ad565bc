/*
 * Persists events in one SQLite table, each stored as a JSON text body with an autoincrement id
 * and a creation timestamp. insertEvent serialises an event's parameters, loadEvents reads back up
 * to a given number of rows ordered by creation time into an EventBatch, and removeOldestEvents
 * deletes rows in the same order. The writable database is opened once in the constructor and
 * shared by all methods.
 */
package com.oracle.cx.mobilesdk;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

import com.oracle.cx.mobilesdk.utils.Logger;

class EventDatabaseHelper extends SQLiteOpenHelper {

    private static final String TABLE_NAME = "events";
    private static final String DATABASE_NAME = "ora.db";
    private static final int DATABASE_VERSION = 1;
    /**
     * Template filled into CREATE_TABLE_SQL; IF NOT EXISTS keeps onCreate harmless if the table is
     * already there.
     */
    private static final String CREATE_TABLE_FORMAT = "CREATE TABLE IF NOT EXISTS %s (%s INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, %s BLOB, " +
            "%s DATETIME DEFAULT CURRENT_TIMESTAMP);";
    private static final String LOG_TAG = "ORAEventDatabaseAccesso";

    private static final String COLUMN_EVENT_ID = "EventId";
    private static final String COLUMN_EVENT_BODY = "EventBody";
    private static final String COLUMN_CREATED_TIME = "createdTime";
    private static final String CREATE_TABLE_SQL = String.format(CREATE_TABLE_FORMAT, TABLE_NAME,
            COLUMN_EVENT_ID, COLUMN_EVENT_BODY, COLUMN_CREATED_TIME);


    private final SQLiteDatabase database;
    private final Context context;

    public EventDatabaseHelper(final Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        // Opening here triggers onCreate on first use, so the table exists before any query below.
        this.database = this.getWritableDatabase();
        this.context = context;
    }

    public EventBatch loadEvents(final long count) {
        final EventBatch batch = new EventBatch(context);
        Cursor cursor = null;

        try {
            final long limit = count;
            // Rows come back oldest first by createdTime, capped at count, matching the order
            // removeOldestEvents deletes in.
            cursor = database.query(TABLE_NAME, null, null, null, null, null, COLUMN_CREATED_TIME, String.valueOf(limit));
            while (cursor.moveToNext()) {
                final long eventId = cursor.getLong(cursor.getColumnIndex(COLUMN_EVENT_ID));
                final Event event = new Event();
                final String jsonString = cursor.getString(cursor.getColumnIndex(COLUMN_EVENT_BODY));
                try {
                    final JSONObject jsonObject = new JSONObject(jsonString);
                    final Iterator<String> keys = jsonObject.keys();
                    String key = null;
                    while (keys.hasNext()) {
                        key = keys.next();
                        // Every JSON value must be a string; any other type raises
                        // ClassCastException, which the JSONException handler below does not
                        // catch.
                        event.putParam(key, (String) jsonObject.get(key));
                    }
                } catch (final JSONException e) {
                    Logger.errorWithThrowable(LOG_TAG, "JSONException: Unable to parse json ", e);
                }
                // Rows whose body fails to parse or has no keys are left out of the batch but stay
                // in the table.
                if (event.getParams().size() != 0) {
                    batch.addEvent(eventId, event);
                }
            }
        } finally {
            if (cursor != null) {
                // Closed in finally so the cursor is released even when parsing throws.
                cursor.close();
            }
        }

        return batch;
    }

    public int getEventCount() {
        return (int) DatabaseUtils.queryNumEntries(database, TABLE_NAME);
    }

    public void insertEvent(final Event event) {
        final ContentValues values = new ContentValues();
        database.beginTransaction();
        values.put(COLUMN_EVENT_BODY, SdkUtils.toJsonObject(event.getParams()).toString());
        // insert returns -1 on failure; the transaction is ended before throwing, so no
        // transaction is left open.
        if (-1 != database.insert(TABLE_NAME, null, values)) {
            database.setTransactionSuccessful();
            database.endTransaction();
        } else {
            database.endTransaction();
            throw new IllegalStateException("Unable to insert parameter into database.");
        }
    }

    public void removeOldestEvents(final long count) {
        // Deletes the count oldest rows by createdTime, e.g. count 3 removes the three earliest;
        // count is formatted straight into the SQL.
        final String query = String.format("DELETE FROM %s WHERE %s IN (SELECT %s FROM %s ORDER BY %s LIMIT %s);", TABLE_NAME, COLUMN_EVENT_ID
                , COLUMN_EVENT_ID, TABLE_NAME, COLUMN_CREATED_TIME, count);
        database.execSQL(query);
    }

    @Override
    public void onCreate(final SQLiteDatabase database) {
        database.execSQL(CREATE_TABLE_SQL);
    }

    /**
     * Only version 1 exists, so there is nothing to migrate.
     */
    @Override
    public void onUpgrade(final SQLiteDatabase database, final int oldVersion, final int newVersion) {
    }

    public void reset() {
        // A where clause of "1" matches every row, emptying the table.
        final String whereClause = "1";
        database.delete(TABLE_NAME, whereClause, null);
    }
}
