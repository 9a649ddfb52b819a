/*
 * Iterates a list stored as a trie of full blocks followed by a tail array. An inner TrieIterator
 * walks the trie part, while this iterator's own index runs over the whole list. In the trie part
 * both indexes advance together, and past the trie's size each read comes from tail at index minus
 * that size.
 */
package app.persistent;

import java.util.NoSuchElementException;

import kotlin.ranges.RangesKt;

public final class TrieWithTailIterator extends PersistentIteratorBase {
    public final Object[] tail;
    public final TrieIterator trieIterator;

    public TrieWithTailIterator(Object[] objectBuffer, int i, Object[] objectArr, int i2, int i3) {
        super(i, i2);
        this.tail = objectArr;
        // Number of elements held in the trie, rounded down to a multiple of 32
        int i4 = (i2 - 1) & (-32);
        // For size 70, (69 & -32) is 64, so 64 elements sit in the trie and 6 in the tail. A start
        // index of 66 is capped to 64, which leaves the trie iterator exhausted, so the first next
        // reads tail[2].
        this.trieIterator = new TrieIterator(objectBuffer, RangesKt.coerceAtMost(i, i4), i4, i3);
    }

    @Override
    public final Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        TrieIterator trieIterator = this.trieIterator;
        if (!trieIterator.hasNext()) {
            int i = this.index;
            this.index = i + 1;
            return this.tail[i - trieIterator.size];
        }
        this.index++;
        return trieIterator.next();
    }

    @Override
    public final Object previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        int i = this.index;
        TrieIterator trieIterator = this.trieIterator;
        int i2 = trieIterator.size;
        // From index 65 with a trie size of 64, previous reads tail[0]. From index 64 it steps
        // back into the trie instead.
        if (i > i2) {
            this.index = i - 1;
            return this.tail[(i - 1) - i2];
        }
        this.index = i - 1;
        return trieIterator.previous();
    }
}
