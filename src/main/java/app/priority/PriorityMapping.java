/*
 * Keeps a two-way table between Priority constants and integers 0 to 2. The static block fills the
 * forward HashMap first and then derives the SparseArray from it, so the two tables always hold
 * the same three pairs. Each lookup method throws instead of returning null when its key is
 * absent.
 */
package app.priority;

import android.util.SparseArray;

import java.util.HashMap;
import java.util.Iterator;

import app.util.ext.GeneralUtils;

import of.Priority;

public abstract class PriorityMapping {
    public static final HashMap<Priority, Integer> valueByPriority = new HashMap<>();
    public static final SparseArray<Priority> priorityByValue = new SparseArray<>();

    static {
        valueByPriority.put(Priority.DEFAULT, 0);
        valueByPriority.put(Priority.VERY_LOW, 1);
        valueByPriority.put(Priority.HIGHEST, 2);
        // Build the reverse lookup from the forward table
        Iterator<Priority> it = valueByPriority.keySet().iterator();
        while (it.hasNext()) {
            Priority next = it.next();
            // HashMap iteration order is not sorted. SparseArray.append is still correct for
            // out-of-order keys because it falls back to an ordinary insert.
            priorityByValue.append(valueByPriority.get(next).intValue(), next);
        }
    }

    public static int priorityToValue(Priority priority) {
        Integer num = valueByPriority.get(priority);
        if (num != null) {
            return num.intValue();
        }
        // Thrown for null or for any Priority other than DEFAULT, VERY_LOW and HIGHEST.
        throw new IllegalStateException("PriorityMapping is missing known Priority value " + priority);
    }

    public static Priority valueToPriority(int i) {
        Priority priority = priorityByValue.get(i);
        if (priority != null) {
            return priority;
        }
        // Only 0, 1 and 2 resolve; for example, an input of 3 or -1 throws here.
        throw new IllegalArgumentException(GeneralUtils.concatInt(i, "Unknown Priority for value "));
    }
}
