/*
 * Mutable holder whose public cursor field callers set and read directly; it starts null.
 */
package app.database2;

import android.database.Cursor;

public final class CursorHolder {
    public Cursor cursor;
}
