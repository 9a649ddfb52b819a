/*
 * Finds an ActionType2 by scanning its entries in declared order.
 */
package app.action;

import kotlin.text.StringsKt;

public final class ActionTypeLookup {

    public static ActionType2 fromName(String name) {
        for (ActionType2 entry : ActionType2.getEntries()) {
            if (StringsKt.z(entry.name(), name)) {
                return entry;
            }
        }
        // Null when no entry passes the StringsKt.z check.
        return null;
    }
}
