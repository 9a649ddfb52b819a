package norsavia.core;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;

import com.dorrarex.whocalls.impl.DbHelper;
import com.norsavia.license.SdkLicenseViolationException;
import com.norsavia.securestorage.database.SQLiteDatabase;
import com.norsavia.securestorage.database.SQLiteDatabaseCorruptException;
import com.norsavia.securestorage.database.SQLiteDiskIOException;
import com.norsavia.securestorage.database.SQLiteException;
import com.norsavia.securestorage.database.SQLiteFullException;
import com.norsavia.securestorage.database.SQLiteOpenHelper;
import com.norsavia.securestorage.database.SQLiteOutOfMemoryException;
import com.norsavia.securestorage.database.SQLiteStatement;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

/**
 * The WhoCallsDatabase class defines basic operations for work with a SQLite database. <br>It also defines
 * an interface for opening the database, updating the database, and processing the retrieved data.
 */
public final class WhoCallsDatabase extends SQLiteOpenHelper {
	/**
	 * The file name is resolved through context.getDatabasePath, so the file sits in the app's
	 * database directory.
	 */
	private static final String DATABASE_FILE_NAME = "whocalls.db";
	private static final String DATABASE_PASSWORD = "12345";

	/**
	 * Constructor
	 *
	 * @param context
	 *            context
	 * @throws SdkLicenseViolationException
	 * @throws IOException
	 */
	public WhoCallsDatabase(Context context) throws SdkLicenseViolationException,
			IOException {
		// Schema version 5; onUpgrade has steps up to and including version 5, and a new version
		// needs a matching step there.
		super(context, DATABASE_FILE_NAME, null, 5);

		String file = context.getDatabasePath(DATABASE_FILE_NAME).getPath();
		File db = new File(file);
		try {
			// Only a missing file gets its parent directory created here. An existing file is left
			// for the open attempt below to judge.
			if (!db.exists()) {
				prepareDbFile(db);
			}
			// One retry: if opening fails, the file is deleted and opened once more. A second
			// SQLiteException reaches the outer catch as an IOException.
			try {
				getWritableDatabase(DATABASE_PASSWORD);
			} catch (SQLiteException e) {
				if (db.exists()) {
					if (!db.delete()) {
						throw new IOException("Failed to delete existing db", e);
					}
				} else {
					// The open failed and left no file to delete, so a retry would not start from
					// a different state.
					throw new IOException(
							"DB file was not created by getWritableDatabase call",
							e);
				}
				getWritableDatabase(DATABASE_PASSWORD);
			}
		} catch (SecurityException e) {
			throw new IOException(e);
		} catch (SQLiteException e) {
			throw new IOException(e);
		}

	}

	/**
	 * Prepares the location of the database file: creates its parent directory
	 * and deletes an existing file.
	 *
	 * @param file
	 *            database file
	 * @throws IOException
	 */
	public static void prepareDbFile(File file) throws IOException {
		// A null parent is possible for a bare relative name and is reported instead of being
		// passed to mkdirs.
		File parent = file.getParentFile();
		if (parent == null) {
			throw new IOException(
					"Can't get parent directory of file '" + file.getAbsolutePath() + "':%n");
		}

		if (!parent.exists()) {
			if (!parent.mkdirs()) {
				throw new IOException("Can't create directory '" + file.getParentFile()
								.getAbsolutePath() + "':%n");
			}
		}

		// Any existing file at this path is deleted, so calling this on a live database discards
		// it.
		if (file.exists()) {
			if (!file.delete()) {
				throw new IOException(
						"Can't delete corrupted db file '" + file.getAbsolutePath() + "':%n");
			}
		}
	}	

	@Override
	public final void onCreate(SQLiteDatabase db) {
        // Fresh installs get the version 5 schema directly, including RawNumber, RequestTimestamp,
        // SpamFeedback and MessengerCallLog, so onUpgrade is not involved.
        createTables(db);
	}

	@Override
	public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Each step checks both versions, so a jump such as 2 to 5 applies every later step in
        // ascending order. executeSqlSafely ignores a failing step, for example a column that
        // already exists, and the upgrade continues.
        if ((oldVersion == 1) && (newVersion >= 2)) {
            executeSqlSafely(db, "ALTER TABLE " + DbHelper.Tables.Contact.name() + " ADD COLUMN RawNumber TEXT DEFAULT \"\"");
        }
        if ((oldVersion < 3) && (newVersion >= 3)) {
            executeSqlSafely(db, "ALTER TABLE " + DbHelper.Tables.Contact.name() + " ADD COLUMN RequestTimestamp INTEGER DEFAULT 0");
        }
        if ((oldVersion < 4) && (newVersion >= 4)) {
            // This definition must stay identical to the one in createTables, or upgraded and
            // fresh databases will differ.
            executeSqlSafely(db, "CREATE TABLE IF NOT EXISTS " + DbHelper.Tables.SpamFeedback.name() + " \n" +
                    "(\n" +
                    "    FeedbackId        INTEGER PRIMARY KEY AUTOINCREMENT,\n" +
                    "    BeginRaw          TEXT NOT NULL,\n" +
                    "    BeginE164         TEXT NOT NULL,\n" +
                    "    EndRaw            TEXT,\n" +
                    "    EndE164           TEXT,\n" +
                    "    Message           TEXT NOT NULL,\n" +
                    "    Spam              INTEGER NOT NULL,\n" +
                    "    KsnSent           INTEGER NOT NULL\n" +
                    ");\n");
        }
        if ((oldVersion < 5) && (newVersion >= 5)) {
            // This definition must stay identical to the one in createTables.
            executeSqlSafely(db, "CREATE TABLE IF NOT EXISTS " + DbHelper.Tables.MessengerCallLog.name() + " \n" +
                    "(\n" +
                    "    CallId            INTEGER PRIMARY KEY AUTOINCREMENT,\n" +
                    "    PhoneNumber       TEXT NOT NULL,\n" +
                    "    Time              INTEGER NOT NULL,\n" +
                    "    EndTime           INTEGER NOT NULL,\n" +
                    "    CallType          INTEGER NOT NULL,\n" +
                    "    CallSource        INTEGER NOT NULL,\n" +
                    "    PossiblePhoneNumbers TEXT,\n" +
                    "    Nickname          TEXT,\n" +
                    "    CallState         INTEGER NOT NULL DEFAULT(-1)\n" +
                    ");\n");
        }
	}

    /**
     * Marks the current transaction as successful.
     */
	public final void markTransactionSuccessful(){
	    // This only takes effect when finishTransaction follows; finishing without it rolls the
	    // transaction back.
	    getDatabase().setTransactionSuccessful();
	}

    public final void startTransaction() {
        getDatabase().beginTransaction();
    }

    public final void finishTransaction() {
        getDatabase().endTransaction();
    }

    /**
     * Executes a SQL statement in its own transaction; SQL errors are ignored.
     *
     * @param db SQLiteDatabase to execute the statement in
     * @param sql
     */
    public static void executeSqlSafely(SQLiteDatabase db, String sql) {
        // A failed statement never reaches setTransactionSuccessful, so ending the transaction
        // rolls back whatever it partly did.
        db.beginTransaction();
        try {
            db.execSQL(sql);
            db.setTransactionSuccessful();
        } catch (SQLException e) {
            // the failed statement is ignored
        } finally {
            // endTransaction is only called while a transaction is open, so a failure in
            // beginTransaction is not followed by an unmatched end.
            if (db.inTransaction()) {
                db.endTransaction();
            }
        }
    }

    /**
     * Inserts a new row into the phone book.
     *
     * @param values values bound to the statement's columns in order. null values are bound as NULL.
     * @return row id in which the data was inserted, or -1 on error
     */
    public final long insertContacts(String[] values) {
        // At most two attempts. The first generic SQLiteException runs createTables and retries;
        // the second returns -1.
        for (int i = 0; ; i++) {
            try {
                // The UNIQUE(E164Number) constraint plus OR IGNORE leaves an existing row for the
                // same number unchanged.
                SQLiteStatement statement = getDatabase().compileStatement("INSERT OR IGNORE INTO " +
                        DbHelper.Tables.Contact.name() +
                        "(PhoneBookContactIds, PhoneBookPhotoUri, PhoneBookName, E164Number, RawNumber) VALUES (?, ?, ?, ?, ?)");
                try {
                    // Bind indexes are 1-based and filled from the end: values[0] goes to ?1
                    // (PhoneBookContactIds) and values[4] to ?5 (RawNumber).
                    for (int j = values.length;j != 0;--j) {
                        String value = values[j - 1];
                        if (value == null) {
                            statement.bindNull(j);
                        } else {
                            statement.bindString(j, value);
                        }
                    }
                    return statement.executeInsert();
                } finally {
                    statement.close();
                }
            } catch (final SQLiteDatabaseCorruptException
                    | SQLiteDiskIOException
                    | SQLiteFullException
                    | SQLiteOutOfMemoryException e) {
                // no recovery is attempted for the errors above
                return -1;
            } catch (final SQLiteException e) {
                //WARNING: must be last! this will catch all exceptions above
                if (i < 1) {
                    createTables(getDatabase());//try to recover by creating missing tables
                } else {
                    return -1;
                }
            }
        }
    }

	/**
	 * Compiles and executes an UPDATE or DELETE statement.
	 *
	 * @param sql SQL to execute
	 * @param args
	 * @return the number of rows affected, or -1 on error
	 */
	public final int executeUpdateSql(String sql, String[] args) {
		// Same two-attempt rule as insertContacts. The statement is compiled again on the retry.
		for (int i = 0; ; i++) {
			try {
				SQLiteStatement statement = getDatabase().compileStatement(sql);
				try {
					// A null args array binds nothing, so sql must then contain no placeholders.
					if (args != null) {
						for (int j = args.length;j != 0;--j) {
							String value = args[j - 1];
							if (value == null) {
								statement.bindNull(j);
							} else {
								statement.bindString(j, value);
							}
						}
					}
					return statement.executeUpdateDelete();
				} finally {
					statement.close();
				}
			} catch (final SQLiteDatabaseCorruptException
					| SQLiteDiskIOException
					| SQLiteFullException
					| SQLiteOutOfMemoryException e) {
				// no recovery is attempted for the errors above
				return -1;
			} catch (final SQLiteException e) {
				//WARNING: must be last! this will catch all exceptions above
				if (i < 1) {
					createTables(getDatabase());//try to recover by creating missing tables
				} else {
					return -1;
				}
			}
		}
	}

	/**
	 * updateOrInsert
	 *
	 * @param tables table
	 * @param primaryValues primary values
	 * @param secondaryValues secondary values
	 * @param whereClause where clause
	 * @param whereArgs where args
	 */
	public final void updateOrInsert(DbHelper.Tables tables, ContentValues primaryValues, ContentValues secondaryValues, String whereClause, String[] whereArgs) {
		// Errors are swallowed and nothing is returned, so callers cannot tell a failed write from
		// a successful one.
		for (int i = 0; ; i++) {
			try {
				int updated = getDatabase().update(tables.name(), primaryValues,
						whereClause, whereArgs);
				// Only when no row matches is a row inserted. secondaryValues is added after
				// primaryValues, so a key present in both takes the secondary value.
				if (updated == 0) {
					ContentValues values = new ContentValues(primaryValues);
					values.putAll(secondaryValues);
					getDatabase().insertWithOnConflict(tables.name(), null, values,
							2);
				}
				break;
			} catch (final SQLiteDatabaseCorruptException
					| SQLiteDiskIOException
					| SQLiteFullException
					| SQLiteOutOfMemoryException e) {
				// no recovery is attempted for the errors above
				break;
			} catch (final SQLiteException e) {
				//WARNING: must be last! this will catch all exceptions above
				if (i < 1) {
					// The retry starts again with the update, not just the insert.
					createTables(getDatabase());//try to recover by creating missing tables
				} else {
					break;
				}
			}
		}
	}

    /**
     * Inserts or updates the records in one transaction.
     *
     * @param records the records to save
     * @return 0 on success, -1 if a record could be neither inserted nor updated
     */
    public final long upsertRecords(ContactRecord[] records){
        // All records share one transaction. An early return of -1 or an exception skips
        // setTransactionSuccessful, so every record in the call is rolled back.
        getDatabase().beginTransaction();
        try {
            for (ContactRecord record : records) {
                //insert ignore
                ContentValues cv2 = new ContentValues(record.phoneValues);
                cv2.putAll(record.extraValues);
                // record.comment is passed as the table name. The insert uses phoneValues plus
                // extraValues.
                long insert = getDatabase().insertWithOnConflict(record.comment, null, cv2, 4);
                if (insert < 0) {//if id == -1, then insert was ignored
                    //update
                    int update = getDatabase().updateWithOnConflict(record.comment,
                            record.phoneValues, record.name,
                            record.categoryNames,
                            4);
                    // Exactly one row must be updated; zero or several rows abort the whole batch.
                    if (update != 1) {
                        return -1;
                    }
                }
            }
            getDatabase().setTransactionSuccessful();
        } finally {
            getDatabase().endTransaction();
        }
        // An empty records array commits an empty transaction and returns 0.
        return 0;
    }

	/**
	 * Queries the table.
	 *
	 * @param from table name
	 * @param columns columns
	 * @param selection selection
	 * @param selectionArgs selection args
	 * @param sortOrder sort order
	 * @return table cursor
	 */
	public final Cursor queryTable(final DbHelper.Tables from, final String[] columns,
			final String selection, final String[] selectionArgs, final String sortOrder){

		// Nothing is caught or retried here, so SQLiteException reaches the caller. The caller
		// owns the returned cursor and must close it.
		return getDatabase().query(from.name(), columns,
				selection, selectionArgs, null, null, sortOrder);
	}

	/**
	 * Inserts a new row into a table. This is a helper method for the insertWithOnConflict method.
	 *
	 * @param table table name
	 * @param values New KEY-VALUE pairs
	 * @param conflictAlgorithm conflict algorithms
	 * @return row id in which the data was inserted, or -1 on error
	 */
	public final long insertRow(DbHelper.Tables table, ContentValues values, int conflictAlgorithm) {
		for (int i = 0; ; i++) {
			try {
				return getDatabase().insertWithOnConflict(table.name(), null, values, conflictAlgorithm);
			} catch (final SQLiteDatabaseCorruptException
					| SQLiteDiskIOException
					| SQLiteFullException
					| SQLiteOutOfMemoryException e) {
				// no recovery is attempted for the errors above
				return -1;
			} catch (final SQLiteException e) {
				//WARNING: must be last! this will catch all exceptions above
				if (i < 1) {
					// Same two-attempt rule as insertContacts.
					createTables(getDatabase());//try to recover by creating missing tables
				} else {
					return -1;
				}
			}
		}
	}

	/**
	 * Updates rows of a table. This is a helper method for the updateWithOnConflict method.
	 *
	 * @param table table name
	 * @param values New KEY-VALUE pairs
	 * @param whereClause where clause
	 * @param whereArgs where args
	 * @param conflictAlgorithm conflict algorithms
	 * @return the number of rows affected, or 0 on error
	 */
	public final int updateRow(DbHelper.Tables table, ContentValues values, String whereClause,
			String[] whereArgs, int conflictAlgorithm) {
		for (int i = 0;; i++) {
			try {
				return getDatabase().updateWithOnConflict(table.name(), values, whereClause, whereArgs, conflictAlgorithm);
			} catch (final SQLiteDatabaseCorruptException
					| SQLiteDiskIOException
					| SQLiteFullException
					| SQLiteOutOfMemoryException e) {
				// no recovery is attempted for the errors above
				return 0;
			} catch (final SQLiteException e) {
				//WARNING: must be last! this will catch all exceptions above
				if (i < 1) {
					// A return of 0 here cannot be told apart from an update that matched no rows.
					createTables(getDatabase());//try to recover by creating missing tables
				} else {
					return 0;
				}
			}
		}

	}

	/**
	 * create Tables
	 *
	 * @param db database
	 */
    public static void createTables(final SQLiteDatabase db) {
        DbHelper.Tables contactTable = DbHelper.Tables.Contact;
        // Every statement uses IF NOT EXISTS, so repeated calls from the retry paths leave
        // existing tables and data as they are.
        executeSqlSafely(db, "CREATE TABLE IF NOT EXISTS " + contactTable +
                "\n" +
                "(\n" +
                "    ContactId           INTEGER PRIMARY KEY AUTOINCREMENT,\n" +
                "    E164Number          TEXT NOT NULL,\n" +
                "    LocalName           TEXT,\n" +
                "    LocalComment        TEXT,\n" +
                "    InBlackOrWhiteList  INTEGER NOT NULL DEFAULT(0),\n" +
                "    LastCallTime        INTEGER,\n" +
                "    LastCallType        INTEGER,\n" +
                "    PhoneBookContactIds TEXT,\n" +
                "    PhoneBookName       TEXT,\n" +
                "    PhoneBookTimestamp  INTEGER,\n" +
                "    PhoneBookPhotoUri   TEXT,\n" +
                "    KsnResult           INTEGER,\n" +
                "    KsnSpammer          INTEGER,\n" +
                "    KsnName             TEXT,\n" +
                "    KsnLabel            TEXT,\n" +
                "    KsnEmail            TEXT,\n" +
                "    KsnWebsite          TEXT,\n" +
                "    KsnIconUrl          TEXT,\n" +
                "    KsnImageUrl         TEXT,\n" +
                "    KsnCity             TEXT,\n" +
                "    KsnCountry          TEXT,\n" +
                "    KsnStreet           TEXT,\n" +
                "    KsnZip              TEXT,\n" +
                "    KsnRegion           TEXT,\n" +
                "    KsnTimestamp        INTEGER,\n" +
                "    KsnCategories       TEXT,\n" +
                "    KsnPhoneNumbers     TEXT,\n" +
                "    UserData            TEXT,\n" +
                "    RawNumber           TEXT NOT NULL,\n" +
                "    RequestTimestamp    INTEGER NOT NULL DEFAULT(0),\n" +
                "\n" +
                "    UNIQUE (E164Number)\n" +
                ");\n" +
                "\n" +
                "CREATE INDEX IF NOT EXISTS Contact_InBlackOrWhiteList on " + contactTable + " (InBlackOrWhiteList);");

        // Each table runs in its own executeSqlSafely call, so one failing table does not stop the
        // rest from being created.
        executeSqlSafely(db, "CREATE TABLE IF NOT EXISTS " + DbHelper.Tables.BlackPool +
                "\n" +
                "(\n" +
                "    PhoneNumberFrom INTEGER NOT NULL,\n" +
                "    PhoneNumberTo   INTEGER NOT NULL,\n" +
                "    Comment         TEXT,\n" +
                "    UserData        TEXT,\n" +
                "    PRIMARY KEY(PhoneNumberFrom, PhoneNumberTo)\n" +
                ");\n");

        DbHelper.Tables settingsTable = DbHelper.Tables.Settings;
        // The unique index allows only one row per Key.
        executeSqlSafely(db, "CREATE TABLE IF NOT EXISTS " + settingsTable +
                "\n" +
                "(\n" +
                "    SettingId       INTEGER PRIMARY KEY AUTOINCREMENT,\n" +
                "    Key             TEXT NOT NULL,\n" +
                "    Value           TEXT\n" +
                ");\n" +
                "CREATE UNIQUE INDEX IF NOT EXISTS Settings_Key on " + settingsTable + " (Key);");

        // The composite key allows one CategoryId to have several rows with different Timestamps.
        executeSqlSafely(db, "CREATE TABLE IF NOT EXISTS " + DbHelper.Tables.Categories.name() + " \n" +
                "(\n" +
                "    CategoryId          INTEGER NOT NULL,\n" +
                "    Name                TEXT NOT NULL,\n" +
                "    Timestamp           INTEGER NOT NULL,\n" +
                "    PRIMARY KEY (CategoryId, Timestamp)\n" +
                ");\n");
        executeSqlSafely(db, "CREATE TABLE IF NOT EXISTS " + DbHelper.Tables.SpamFeedback.name() + " \n" +
                "(\n" +
                "    FeedbackId        INTEGER PRIMARY KEY AUTOINCREMENT,\n" +
                "    BeginRaw          TEXT NOT NULL,\n" +
                "    BeginE164         TEXT NOT NULL,\n" +
                "    EndRaw            TEXT,\n" +
                "    EndE164           TEXT,\n" +
                "    Message           TEXT NOT NULL,\n" +
                "    Spam              INTEGER NOT NULL,\n" +
                "    KsnSent           INTEGER NOT NULL\n" +
                ");\n");
        executeSqlSafely(db, "CREATE TABLE IF NOT EXISTS " + DbHelper.Tables.MessengerCallLog.name() + " \n" +
                "(\n" +
                "    CallId            INTEGER PRIMARY KEY AUTOINCREMENT,\n" +
                "    PhoneNumber       TEXT NOT NULL,\n" +
                "    Time              INTEGER NOT NULL,\n" +
                "    EndTime           INTEGER NOT NULL,\n" +
                "    CallType          INTEGER NOT NULL,\n" +
                "    CallSource        INTEGER NOT NULL,\n" +
                "    PossiblePhoneNumbers TEXT,\n" +
                "    Nickname          TEXT,\n" +
                "    CallState         INTEGER NOT NULL DEFAULT(-1)\n" +
                ");\n");
    }

    /**
     * A null array returns null and an empty array returns an empty array. Example: enumNames(A,
     * B) gives {"A", "B"}. A null element throws NullPointerException.
     */
    public static String[] enumNames(Enum... columns){
        if (columns == null) {
            return null;
        }

        ArrayList<String> list = new ArrayList<String>(columns.length);
        for (Enum column : columns) {
            list.add(column.name());
        }

        return list.toArray(new String[columns.length]);
    }
}
