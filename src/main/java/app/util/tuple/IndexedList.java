/*
 * Snapshot of a list tagged with a generation number. The constructor copies the list, so later
 * changes to the caller's list do not show here.
 */
package app.util.tuple;

import java.util.ArrayList;

public final class IndexedList {
    public final ArrayList items;
    public final int generation;

    public IndexedList(int generation, ArrayList list) {
        this.items = new ArrayList(list);
        this.generation = generation;
    }

    @Override
    public final boolean equals(Object obj) {
        // Generation is ignored: lists with equal items are equal whatever their generation, and
        // hashCode likewise uses items only.
        if (obj instanceof IndexedList) {
            IndexedList other = (IndexedList) obj;
            if (this.items.equals(other.items)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.items.hashCode() ^ Boolean.FALSE.hashCode();
    }

    @Override
    public final String toString() {
        return "{ " + this.items + " }";
    }
}
