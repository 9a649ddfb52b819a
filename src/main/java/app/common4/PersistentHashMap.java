/*
 * Immutable hash map rooted in a TrieNode, with its size stored beside the root instead of
 * counted. Lookups hash the key, using 0 for null, and start at the root with shift 0. The entry,
 * key and value views wrap this map rather than copying it. builder() hands the map to a
 * PersistentHashMapBuilder for batched edits.
 */
package app.common4;

import androidx.compose.runtime.external.kotlinx.collections.immutable.PersistentMap;
import androidx.compose.runtime.r0_2;

import java.util.Collection;
import java.util.Set;

import kotlin.collections.AbstractMap;

import mapvalues.MapValue;

public class PersistentHashMap extends AbstractMap implements PersistentMap {
    /**
     * One shared empty map can serve everywhere, since a map never changes after construction.
     */
    public static final PersistentHashMap EMPTY = new PersistentHashMap(TrieNode.EMPTY, 0);
    public final TrieNode root;
    public final int size;

    public PersistentHashMap(TrieNode root, int size) {
        this.root = root;
        this.size = size;
    }

    @Override
    public final int getSize() {
        return size;
    }

    @Override
    public final Set getEntries() {
        return new MapSetView(this, 0);
    }

    @Override
    public final Set getKeys() {
        return new MapSetView(this, 1);
    }

    @Override
    public final Collection getValues() {
        return new ValuesCollection(this);
    }

    @Override
    public PersistentMap.Builder builder() {
        return createBuilder();
    }

    public PersistentHashMapBuilder createBuilder() {
        PersistentHashMapBuilder builder = new PersistentHashMapBuilder(this);
        return builder;
    }

    @Override
    public boolean containsKey(Object key) {
        int hashCode = key != null ? key.hashCode() : 0;
        return root.containsKey(hashCode, 0, key);
    }

    public final PersistentHashMap remove(Object key, MapValue value) {
        int hashCode = key != null ? key.hashCode() : 0;
        TrieNode root = this.root;
        // The code takes q of the result as the new root and adds p to the current size. For
        // example, a result with p of -1 on a size 5 map gives size 4.
        r0_2 result = root.update(hashCode, key, value, 0);
        // A null result means nothing changed, so the same instance is returned.
        if (result == null) {
            return this;
        }

        return new PersistentHashMap((TrieNode) result.q, getSize() + result.p);
    }

    @Override
    public Object get(Object key) {
        int hashCode = key != null ? key.hashCode() : 0;
        return this.root.get(hashCode, 0, key);
    }
}
