/*
 * Exposes one SQLite table of id and name rows as a content provider whose authority each subclass
 * supplies through initProviderName. onCreate must run first: it builds the content URI and the
 * URI matcher from that authority and opens the database. query and getType depend on that
 * matcher. Reads return the whole table and watch the URI for changes. Inserts replace rows on a
 * key conflict and notify observers. update and delete change nothing and return 0.
 */
package com.lormero.sdk.provider;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteQueryBuilder;
import android.net.Uri;

import com.lormero.sdk.Preserve;

@Preserve
public abstract class GibProvider extends ContentProvider {
    // fields for my content provider
    public static volatile UriMatcher uriMatcher;
    public static final int URI_CODE = 1;
    // fields for our database
    static final String DATABASE_NAME = "db_gibcontentprovider";
    static final int DATABASE_VERSION = 1;
    static final String TABLE_NAME = "names";
    private SQLiteDatabase db;

    // fields for columns

    public static final String id = "id";
    public static final String name = "name";


    /**
     * Generated ids start at 1, which is why insert treats a row id above zero as success.
     */
    static final String CREATE_DB_TABLE = " CREATE TABLE " + TABLE_NAME +
            " (id INTEGER PRIMARY KEY AUTOINCREMENT, " +
            " name TEXT NOT NULL);";

    public static class DatabaseHelper extends SQLiteOpenHelper {
        public DatabaseHelper(Context context) {
            super(context, DATABASE_NAME, null, DATABASE_VERSION);
        }

        @Override
        public SQLiteDatabase getWritableDatabase() {
            SQLiteDatabase database = super.getWritableDatabase();
            // Write-ahead logging is switched off each time a writable database is obtained
            // through this helper.
            if (database != null && database.isWriteAheadLoggingEnabled()) {
                database.disableWriteAheadLogging();
            }
            return database;
        }

        @Override
        public void onCreate(SQLiteDatabase sqLiteDatabase) {
            sqLiteDatabase.execSQL(CREATE_DB_TABLE);
        }

        @Override
        public void onUpgrade(SQLiteDatabase sqLiteDatabase, int i, int i1) {
            // Runs only when DATABASE_VERSION is raised above the stored version, and it discards
            // every row before rebuilding the empty table.
            sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME);
            onCreate(sqLiteDatabase);
        }
    }


    private volatile Uri CONTENT_URI;

    @Override
    public boolean onCreate() {
        Context context = getContext();
        String providerName = initProviderName();
        CONTENT_URI = Uri.parse("content://" + providerName + "/" + "lormero");
        uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);
        uriMatcher.addURI(providerName, "lormero", URI_CODE);
        // The collection path and any single segment below it map to the same code, so query and
        // getType treat them alike.
        uriMatcher.addURI(providerName, "lormero/*", URI_CODE);
        DatabaseHelper dbHelper = new DatabaseHelper(context);
        db = dbHelper.getWritableDatabase();
        return db != null;
    }

    abstract public String initProviderName();

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        SQLiteQueryBuilder sqLiteQueryBuilder = new SQLiteQueryBuilder();
        sqLiteQueryBuilder.setTables(TABLE_NAME);
        sqLiteQueryBuilder.setStrict(true);
        if (uriMatcher.match(uri) != URI_CODE) {
            throw new IllegalArgumentException("Unknown URI " + uri);
        }
        // Projection, selection, arguments and sort order are not passed on, so every column of
        // every row is returned whenever the URI matches.
        Cursor cursor = sqLiteQueryBuilder.query(db, null, null,
                null, null, null, null);
        if (cursor != null) {
            // register to watch a content URI for changes
            cursor.setNotificationUri(getContext().getContentResolver(), uri);
        }
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        switch (uriMatcher.match(uri)) {
            case URI_CODE:
                return "vnd.android.cursor.dir/cte";
            default:
                throw new IllegalArgumentException("Unsupported URI: " + uri);
        }
    }

    @Override
    public Uri insert(Uri uri, ContentValues contentValues) {
        // With CONFLICT_REPLACE, values carrying an existing id overwrite that row instead of
        // failing; the uri argument is not matched and appears only in the error message.
        long row = db.insertWithOnConflict(TABLE_NAME, null, contentValues, SQLiteDatabase.CONFLICT_REPLACE);
        if (row > 0) {
            Uri _uri = ContentUris.withAppendedId(CONTENT_URI, row);
            getContext().getContentResolver().notifyChange(_uri, null);
            return _uri;
        }
        throw new SQLException("Failed to add a record into " + uri);
    }

    @Override
    public int update(Uri uri, ContentValues contentValues, String selection,
                      String[] selectionArgs) {
        return 0;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }
}
