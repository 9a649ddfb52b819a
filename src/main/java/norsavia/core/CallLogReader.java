/*
 * Reads the system call log through the ContentResolver and returns the rows as a
 * CallRecordCursor. Only calls whose start date plus duration already lies in the past are
 * included. getLatestCall builds on queryCalls by sorting on end time, newest first, taking the
 * first row and then closing the cursor.
 */
package norsavia.core;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.provider.CallLog;

import app.info.Utils2;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Queries the system call log.
 */
public final class CallLogReader {

    public final CopyOnWriteArrayList listeners = new CopyOnWriteArrayList();
    public final Context context;
    public final ContentResolver resolver;
    public final String[] projection;

    public CallLogReader(Context context) {
        this.context = context;
        resolver = context.getContentResolver();
        // The order of these columns is not relied on, because CallRecordCursor looks each column
        // up by name.
        projection = new String[]{
                CallLog.Calls.NUMBER,
                CallLog.Calls.DATE,
                CallLog.Calls.DURATION,
                CallLog.Calls.TYPE,
                CallLog.Calls.PHONE_ACCOUNT_ID,
                CallLog.Calls.COUNTRY_ISO
        };
    }

    public CallRecordCursor queryCalls(String sortOrder, String selection) {
        // only calls that have already ended
        String finishedCalls = " date + duration * 1000 < " + System.currentTimeMillis() + " ";
        // Example: a call at date 1000 ms lasting 30 s ends at 1000 + 30 * 1000 = 31000, and is
        // kept only if that is before the current time. Any caller selection is ANDed with this
        // filter.
        selection = selection != null ? Utils2.concat(selection, " AND ", finishedCalls) : finishedCalls;

        Cursor cursor = null;
        try {
            // If the query fails, cursor stays null and CallRecordCursor is built without a
            // wrapped cursor; the exception does not reach the caller.
            cursor = resolver.query(CallLog.Calls.CONTENT_URI, projection, selection, null, sortOrder);
        } catch (Exception ignored) { }

        return new CallRecordCursor(context, cursor);
    }

    public CallLogEntry getLatestCall() {
        CursorIterator records = queryCalls(" date + duration  * 1000 DESC ",
                " date + duration * 1000 < " + System.currentTimeMillis() + " ");
        try {
            // hasNextRow is checked before next, so an empty log returns null. The finally block
            // closes the cursor on both paths.
            return records.hasNextRow ? (CallLogEntry) records.next() : null;
        } finally {
            records.close();
        }
    }
}
