/*
 * Exposes the values of a PersistentHashMapBuilder as a mutable collection view. The view reads
 * the builder directly and clears it directly, so clearing the view empties the builder, and
 * changes to the builder show through the view.
 */
package app.common4;

import java.util.Iterator;

import kotlin.collections.AbstractMutableCollection;

public final class BuilderValuesCollection extends AbstractMutableCollection {
    public final PersistentHashMapBuilder builder;

    public BuilderValuesCollection(PersistentHashMapBuilder builder) {
        this.builder = builder;
    }

    @Override
    public final boolean add(Object obj) {
        // No value can be added without a key, so add always throws.
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        this.builder.clear();
    }

    @Override
    public final boolean contains(Object obj) {
        return this.builder.containsValue(obj);
    }

    @Override
    public final int getSize() {
        return this.builder.size();
    }

    @Override
    public final Iterator iterator() {
        PersistentHashMapBuilder builder = this.builder;
        ObjectArrayIterator[] iteratorArr = new ObjectArrayIterator[8];
        for (int i = 0; i < 8; i++) {
            // Kind 2 hits TrieNodeIterator's default branch, so each step yields items[i + 1], the
            // slot after each key.
            iteratorArr[i] = new TrieNodeIterator(2);
        }
        return new BuilderEntryIterator(builder, iteratorArr);
    }
}
