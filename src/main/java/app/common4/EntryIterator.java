/*
 * Walks a flat items array that holds each key followed by its value, and yields one MapEntry
 * bound to the map per pair.
 */
package app.common4;

public final class EntryIterator extends ObjectArrayIterator {
    public final EntrySource map;
    public EntryIterator(EntrySource map) {
        this.map = map;
    }

    @Override
    public final Object next() {
        int i = this.index;
        this.index = i + 2;
        return new MapEntry(map, items[i], items[i + 1]);
    }
}
