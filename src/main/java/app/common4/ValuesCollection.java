/*
 * Read-only view of a PersistentHashMap's values. Membership and size are delegated to the map.
 * Iteration starts from the map's root, with eight value-yielding node iterators handed to
 * ValuesIterator.
 */
package app.common4;

import androidx.compose.runtime.external.kotlinx.collections.immutable.ImmutableCollection;

import java.util.Iterator;

import kotlin.collections.AbstractCollection;

public final class ValuesCollection extends AbstractCollection implements ImmutableCollection {
    public final PersistentHashMap map;

    public ValuesCollection(PersistentHashMap persistentHashMap) {
        this.map = persistentHashMap;
    }

    @Override
    public final boolean contains(Object obj) {
        return this.map.containsValue(obj);
    }

    @Override
    public final int getSize() {
        return this.map.size();
    }

    @Override
    public final Iterator iterator() {
        TrieNode root = this.map.root;
        ObjectArrayIterator[] iteratorArr = new ObjectArrayIterator[8];
        for (int i = 0; i < 8; i++) {
            // Kind 2 selects TrieNodeIterator's default branch, which returns the slot after each
            // key.
            iteratorArr[i] = new TrieNodeIterator(2);
        }
        return new ValuesIterator(root, iteratorArr);
    }
}
