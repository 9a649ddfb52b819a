/*
 * Iterates a PersistentHashMapBuilder by handing the builder and its path of node iterators
 * unchanged to BuilderBaseIterator.
 */
package app.common4;

public final class BuilderEntryIterator extends BuilderBaseIterator {
    public BuilderEntryIterator(PersistentHashMapBuilder builder, ObjectArrayIterator[] path) {
        super(builder, path);
    }
}
