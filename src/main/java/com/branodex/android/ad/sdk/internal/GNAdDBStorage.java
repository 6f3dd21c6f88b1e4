/*
 * Keeps advertisements in the SQLite table "advertisements", each serialised by toJson into the
 * "_data" column and identified by its rowid. open() must come first: until then the database
 * field is null, and insert, update, listAdvertisements and delete only log a warning and return
 * -1, nothing, an empty list or false. listAdvertisements copies each rowid onto the advertisement
 * as its storage record id, and update and delete use that id to find the row again.
 */
package com.branodex.android.ad.sdk.internal;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.branodex.android.ad.sdk.storage.db.AdDatabaseOpenHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Class to keep GNAdvertisement persistently.
 * <p/>
 * The information of the advertisement is kept as JSON in SQLite database.
 */
class GNAdDBStorage extends GNAdStorage {
    private static final String TAG_NAME = "GNAdDBStorage";
    // Members
    private AdDatabaseOpenHelper dbHelper;
    /**
     * Stays null until open() assigns it, and every operation checks it before running.
     */
    private SQLiteDatabase database;

    /**
     * constructor
     *
     * @param context Application context
     */
    public GNAdDBStorage(Context context) {
        dbHelper = new AdDatabaseOpenHelper(context);
    }

    @Override
    public void open() {
        if (Log.isLoggable(TAG_NAME, Log.DEBUG)) Log.d(TAG_NAME, "Open database: " + this);
        database = dbHelper.getWritableDatabase();
    }

    @Override
    public long insert(final GNAdvertisement advertisement) {
        if (Log.isLoggable(TAG_NAME, Log.DEBUG))
            Log.d(TAG_NAME, "Insert advertisement [" + advertisement + "]: " + this);
        // -1 is also what SQLiteDatabase.insert returns on failure, so callers see the same value
        // for a closed database and a failed insert.
        long rowId = -1;
        if (database == null || !database.isOpen()) {
            if (Log.isLoggable(TAG_NAME, Log.WARN)) Log.w(TAG_NAME, "Database is null or not open: " + this);
            return rowId;
        }
        ContentValues values = new ContentValues();
        values.put("_data", advertisement.toJson());
        // The new rowid is returned but not stored on the advertisement, so a caller that wants
        // update or delete to work must record it.
        rowId = database.insert("advertisements", null, values);
        return rowId;
    }

    @Override
    public void update(GNAdvertisement advertisement) {
        if (Log.isLoggable(TAG_NAME, Log.DEBUG))
            Log.d(TAG_NAME, "Update advertisement [" + advertisement + "]: " + this);
        if (database == null || !database.isOpen()) {
            if (Log.isLoggable(TAG_NAME, Log.WARN)) Log.w(TAG_NAME, "Database is null or not open: " + this);
            return;
        }
        // An advertisement with no record id, such as one never read back from the table, is
        // skipped without any message.
        Long rowId = advertisement.getStorageRecordId();
        if (rowId != null) {
            ContentValues values = new ContentValues();
            values.put("_data", advertisement.toJson());
            database.update("advertisements", values,
                    "rowid = ?", new String[]{Long.toString(rowId)});
        }
    }

    @Override
    public List<GNAdvertisement> listAdvertisements() {
        if (Log.isLoggable(TAG_NAME, Log.DEBUG)) Log.d(TAG_NAME, "List advertisements: " + this);
        List<GNAdvertisement> advertisements = new ArrayList<GNAdvertisement>();
        if (database == null || !database.isOpen()) {
            if (Log.isLoggable(TAG_NAME, Log.WARN)) Log.w(TAG_NAME, "Database is null or not open: " + this);
            return advertisements;
        }
        // Execute query
        Cursor cursor = database.query(
                "advertisements",
                new String[]{"rowid", "_data"},
                null,
                null, null, null, null);
        // Iterate the cursor
        try {
            if (cursor.moveToFirst()) {
                // Sized to the row count. When there are no rows, the empty list made earlier is
                // returned.
                advertisements = new ArrayList<GNAdvertisement>(cursor.getCount());
                do {
                    // Indexes follow the projection order: 0 is rowid and 1 is _data.
                    GNAdvertisement ad = GNAdvertisement.fromJson(cursor.getString(1));
                    // This attaches the rowid so that later update and delete calls can match the
                    // row.
                    ad.setStorageRecordId(cursor.getLong(0));
                    advertisements.add(ad);
                } while (cursor.moveToNext());
            }
        } finally {
            // Release resource
            cursor.close();
        }
        if (Log.isLoggable(TAG_NAME, Log.DEBUG))
            Log.d(TAG_NAME, "There are " + advertisements.size() + " advertisements kept in the storage: " + advertisements);
        return advertisements;
    }

    @Override
    protected boolean delete(GNAdvertisement advertisement) {
        if (Log.isLoggable(TAG_NAME, Log.DEBUG))
            Log.d(TAG_NAME, "Delete advertisement [" + advertisement + "]: " + this);
        if (database == null || !database.isOpen()) {
            if (Log.isLoggable(TAG_NAME, Log.WARN)) Log.w(TAG_NAME, "Database is null or not open.");
            return false;
        }
        String whereClause = "rowid = ?";
        String[] whereArgs = {Long.toString(advertisement.getStorageRecordId())};
        // True only when exactly one row is removed, so deleting an id that is already gone
        // returns false. The record id is unboxed just above, so it must not be null.
        boolean result = (1 == database.delete("advertisements", whereClause, whereArgs));
        return result;
    }

    @Override
    public void close() {
        if (Log.isLoggable(TAG_NAME, Log.DEBUG)) Log.d(TAG_NAME, "Close database: " + this);
        // The database field is not cleared here. Later calls depend on the isOpen check to take
        // the warning path.
        dbHelper.close();
    }

}
