package com.branodex.android.ad.sdk.storage.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Opens the SQLite database that keeps the advertisements. The table "advertisements" holds each
 * advertisement as one JSON text in "_data"; rows are found by SQLite's implicit rowid.
 */
public class AdDatabaseOpenHelper extends SQLiteOpenHelper {
    private static final String DATABASE_NAME = "branodex_ad.db";
    private static final int DATABASE_VERSION = 1;

    public AdDatabaseOpenHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE advertisements (_data TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // The rows only track the sending of impressions and clicks, so they are not migrated.
        db.execSQL("DROP TABLE IF EXISTS advertisements");
        onCreate(db);
    }
}
