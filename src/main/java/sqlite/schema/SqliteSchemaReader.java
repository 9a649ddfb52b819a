package sqlite.schema;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.jdk7.AutoCloseableKt;

import app.payment2.SortComparator;
import bottomsheet2.ButtonDefaults;

public abstract class SqliteSchemaReader {
    public static final List readForeignKeys(SQLiteStatement statement) {
        int columnIndexOrThrow;
        int columnIndexOrThrow2;
        int columnIndexOrThrow3;
        int columnIndexOrThrow4;
        // Column positions are looked up by name once, before stepping, so the loop reads each row
        // by index.
        columnIndexOrThrow = ButtonDefaults.getColumnIndex(statement, "id");
        columnIndexOrThrow2 = ButtonDefaults.getColumnIndex(statement, "seq");
        columnIndexOrThrow3 = ButtonDefaults.getColumnIndex(statement, "from");
        columnIndexOrThrow4 = ButtonDefaults.getColumnIndex(statement, "to");
        List list = CollectionsKt.createListBuilder();
        while (statement.step()) {
            // The statement is not closed here. id and seq are narrowed from long to int.
            list.add(new ForeignKeyInfo((int) statement.getLong(columnIndexOrThrow), (int) statement.getLong(columnIndexOrThrow2), statement.getText(columnIndexOrThrow3), statement.getText(columnIndexOrThrow4)));
        }
        return CollectionsKt.sorted(CollectionsKt.build(list));
    }

    public static final IndexInfo readIndex(SQLiteConnection connection, String name, boolean unique) {
        // The index name is wrapped in backticks so SQLite reads it as a quoted identifier.
        SQLiteStatement statement = connection.prepare("PRAGMA index_xinfo(`" + name + "`)");
        try {
            SQLiteStatement stmt = statement;
            int seqnoIndex = ButtonDefaults.getColumnIndex(stmt, "seqno");
            int idIndex = ButtonDefaults.getColumnIndex(stmt, "cid");
            int nameIndex = ButtonDefaults.getColumnIndex(stmt, "name");
            int orderIndex = ButtonDefaults.getColumnIndex(stmt, "desc");
            // If any of the four columns is missing (index -1), the statement is closed and null
            // is returned instead of an IndexInfo.
            if (!(seqnoIndex == -1 || idIndex == -1 || nameIndex == -1 || orderIndex == -1)) {
                LinkedHashMap orders = new LinkedHashMap();
                LinkedHashMap columns = new LinkedHashMap();
                while (stmt.step()) {
                    // SQLite reports a negative cid for the rowid (-1) and for expressions (-2),
                    // and those rows are skipped. So for a rowid table, the trailing rowid row of
                    // index_xinfo never reaches columns.
                    if (((int) stmt.getLong(idIndex)) >= 0) {
                        int position = (int) stmt.getLong(seqnoIndex);
                        // Both maps are keyed by seqno, so a column's name and its direction stay
                        // tied to the same position.
                        columns.put(position, stmt.getText(nameIndex));
                        // Any positive desc value means descending and 0 means ascending. For
                        // example, desc 1 gives "DESC".
                        String order = stmt.getLong(orderIndex) > 0 ? "DESC" : "ASC";
                        orders.put(position, order);
                    }
                }
                // The entries are sorted with this comparator and then only their values are kept.
                // orders goes through the same steps below with its own comparator.
                List sortedColumns = CollectionsKt.sortedWith(columns.entrySet(), new SortComparator(25));
                ArrayList arrayList = new ArrayList(CollectionsKt.n(sortedColumns));
                for (Map.Entry entry : (Iterable<Map.Entry>) sortedColumns) {
                    arrayList.add((String) entry.getValue());
                }
                List columns2 = CollectionsKt.toList(arrayList);
                List sortedOrders = CollectionsKt.sortedWith(orders.entrySet(), new SortComparator(26));
                ArrayList arrayList2 = new ArrayList(CollectionsKt.n(sortedOrders));
                for (Map.Entry entry2 : (Iterable<Map.Entry>) sortedOrders) {
                    arrayList2.add((String) entry2.getValue());
                }
                IndexInfo indexInfo = new IndexInfo(name, unique, columns2, CollectionsKt.toList(arrayList2));
                AutoCloseableKt.closeFinally(statement, null);
                return indexInfo;
            }
            AutoCloseableKt.closeFinally(statement, null);
            return null;
        } catch (Throwable e) {
            // On failure, the throwable is handed to closeFinally, which closes the statement and
            // attaches any close error as suppressed. The original error is then rethrown.
            AutoCloseableKt.closeFinally(statement, e);
            throw e;
        }
    }
}
