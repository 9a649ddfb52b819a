/*
 * Serves as a no-op scheduling callback and as a database function chosen by kind. Kind 2 queries
 * the transport contexts that still have events. It then passes the cursor to a new kind-3
 * instance, whose default branch turns each row into a BackendRequest.
 */
package app.transport;

import android.app.ApplicationExitInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;

import app.priority.PriorityMapping;
import app.transport.persistence.DatabaseFunction;
import app.transport.persistence.DatabaseQueries;

import com.google.android.datatransport.TransportScheduleCallback;

import java.util.ArrayList;
import java.util.List;

public final class TransportContextReader implements TransportScheduleCallback, DatabaseFunction {
    public final int kind;

    public TransportContextReader(int i) {
        this.kind = i;
    }

    /**
     * Unchecked cast helper; an argument that is not an ApplicationExitInfo throws
     * ClassCastException.
     */
    public static ApplicationExitInfo castExitInfo(Object obj) {
        return (ApplicationExitInfo) obj;
    }

    /**
     * The scheduling outcome is ignored here. TransportImpl.b relies on this by passing a kind-0
     * instance.
     */
    @Override // com.google.android.datatransport.TransportScheduleCallback
    public void a(Exception exc) {
    }

    @Override // app.transport.persistence.DatabaseFunction
    public Object apply(Object obj) {
        switch (this.kind) {
            case 2:
                // Contexts that still have stored events; the rows are read by the default branch.
                return (List) DatabaseQueries.query(((SQLiteDatabase) obj).rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]), new TransportContextReader(3));
            default:
                // Columns are read by position, matching the SELECT above: 1 is backend_name, 2 is
                // priority and 3 is extras. The _id in column 0 is skipped.
                Cursor cursor = (Cursor) obj;
                ArrayList arrayList = new ArrayList();
                while (cursor.moveToNext()) {
                    BackendRequestBuilder builder = BackendRequest.builder();
                    builder.setBackendName(cursor.getString(1));
                    builder.priority = PriorityMapping.valueToPriority(cursor.getInt(2));
                    String extras = cursor.getString(3);
                    // Stored extras are Base64 text decoded with flag 0, Base64.DEFAULT; a null
                    // column leaves extras null.
                    builder.extras = extras == null ? null : Base64.decode(extras, 0);
                    arrayList.add(builder.build());
                }
                // An empty cursor yields an empty list, never null.
                return arrayList;
        }
    }
}
