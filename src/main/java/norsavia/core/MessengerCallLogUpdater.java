/*
 * Rewrites the newest messenger call log row for the active call's phone number with values built
 * from that call. execute queries the rows for the number sorted by time descending, takes the
 * first, and updates the row whose id matches it.
 */
package norsavia.core;

import android.database.Cursor;

import com.dorrarex.whocalls.impl.DbHelper$Tables;
import com.dorrarex.whocalls.impl.dao.MessengerCallLogDao$MessengerCallLogColumns;

public final class MessengerCallLogUpdater extends BaseContactTask {
    public final ActiveCall request;
    public final MessengerCallLogTable callLogQuery;

    public MessengerCallLogUpdater(ActiveCall request, MessengerCallLogTable query) {
        this.request = request;
        this.callLogQuery = query;
    }

    @Override
    public final boolean execute() {
        // Holding the shared table object's lock keeps this read-then-update from interleaving
        // with other code that locks the same object.
        synchronized (this.callLogQuery) {
            String[] args = {this.request.getPhoneNumber()};
            DbHelper$Tables table = DbHelper$Tables.MessengerCallLog;
            // Latest log entry for this phone number comes first
            Cursor query = this.callLogQuery.database.query(table, MessengerCallLogTable.projection,
                    MessengerCallLogTable.phoneNumberSelection, args,
                    MessengerCallLogDao$MessengerCallLogColumns.Time + " DESC");
            // Only the first row of the descending order, which is the newest entry, is used.
            MessengerCallLogEntry logEntry = (MessengerCallLogEntry) new MessengerCallLogCursor(query).nextOrNull();
            this.callLogQuery.database.update(table, MessengerCallLogTable.toContentValues(this.request), MessengerCallLogTable.callIdSelection, new String[]{String.valueOf(logEntry.id)}, 2);
        }
        // Always reports true once the update has run; failures surface as exceptions rather than
        // as false.
        return true;
    }
}
