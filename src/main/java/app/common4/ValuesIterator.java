/*
 * Iterates values from a TrieNode root by passing the root and its node-iterator path to
 * TrieMapIterator.
 */
package app.common4;

public final class ValuesIterator extends TrieMapIterator {
    public ValuesIterator(TrieNode root, ObjectArrayIterator[] path) {
        super(root, path);
    }
}
