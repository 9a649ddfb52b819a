/*
 * Checks once, in the static initializer, whether java.sql.Date can be loaded, and publishes the
 * date, time and timestamp adapters and readers only when it can. Otherwise every one of those
 * fields stays null, so callers must check sqlTypesAvailable or handle null before using them.
 */
package app.sql.types;

import java.sql.Date;
import java.sql.Timestamp;

import app.valuereader.SpecialValueReader;

public abstract class SqlTypes {
    public static final boolean sqlTypesAvailable;
    public static SpecialValueTypeAdapter dateAdapter;
    public static SpecialValueReader dateReader;
    public static SpecialValueReader timeReader;
    public static SpecialValueTypeAdapter timestampAdapter;
    public static SpecialValueReader timestampReader;

    static {
        boolean available = checkSqlTypesAvailable();
        sqlTypesAvailable = available;
        if (available) {
            dateAdapter = new SpecialValueTypeAdapter(Date.class, 0);
            timestampAdapter = new SpecialValueTypeAdapter(Timestamp.class, 1);
            dateReader = SqlValueReader.date;
            timeReader = SqlValueReader.time;
            timestampReader = SqlValueReader.timestamp;
        } else {
            dateAdapter = null;
            timestampAdapter = null;
            dateReader = null;
            timeReader = null;
            timestampReader = null;
        }
    }

    /**
     * Class.forName throws ClassNotFoundException when java.sql.Date cannot be found; that case
     * returns false rather than failing class initialization.
     */
    private static boolean checkSqlTypesAvailable() {
        try {
            Class.forName("java.sql.Date");
            return true;
        } catch (ClassNotFoundException ignored) {
            return false;
        }
    }
}
