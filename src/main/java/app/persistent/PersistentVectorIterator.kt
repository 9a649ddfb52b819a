/*
 * Provides a mutable list iterator over a PersistentVectorBuilder, whose elements sit in a trie
 * reached from root plus a flat tail. Positions below the trie's size are read through a
 * TrieIterator, and the rest index directly into vector.tail. Each mutation goes through the
 * builder, then resyncs size, modCount and the trie iterator. On every call the stored modCount is
 * compared with the builder's, so changes made to the builder elsewhere throw
 * ConcurrentModificationException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.persistent

import java.util.ConcurrentModificationException
import java.util.NoSuchElementException

import kotlin.ranges.coerceAtMost

class PersistentVectorIterator<T>(
    val vector: PersistentVectorBuilder<T>,
    index: Int
) : PersistentIteratorBase<T>(
    index = index,
    size = vector.size
), MutableListIterator<T> {

    var trieIterator: TrieIterator<T>? = null

    // Magical (modCount, lastIndex) pair. lastIndex points to the element returned by the latest next() or previous().
    // modCount is used for checking for modification with 'vector' to fail-fast.
    // When there was no access to the last element, lastIndex is -1
    var modCount: Int = vector.getModCount()
    /**
     * The value -1 means no element may be removed or set: it is the initial state and also
     * follows add and remove.
     */
    var lastIndex: Int = -1

    init {
        updateTrieIterator()
    }

    override fun add(element: T) {
        checkForComodification()
        vector.add(index, element)
        // The cursor moves past the inserted element, so a following next() returns the element
        // that was at the cursor before.
        ++index
        size = vector.size
        modCount = vector.getModCount()
        lastIndex = -1
        updateTrieIterator()
    }

    fun checkForComodification() {
        if (modCount != vector.getModCount()) throw ConcurrentModificationException()
    }

    fun updateTrieIterator() {
        val root = vector.root
        if (root == null) {
            trieIterator = null
            return
        }
        // This is the count of elements held in the trie: size - 1 rounded down to a multiple of
        // 32, so the tail keeps 1 to 32. Example: size 70 gives 69 & ~31 = 64, leaving 6 in the
        // tail. Size 64 gives 32, leaving 32.
        val maxSize = (vector.size - 1) and 0x1f.inv()
        // The trie iterator cannot go past the trie's end, so cursor positions inside the tail are
        // clamped to maxSize.
        val coercedIndex = index.coerceAtMost(maxSize)
        // Each trie level uses 5 index bits, so rootShift / 5 + 1 levels lead from root to leaf.
        val requiredDepth = vector.rootShift / 5 + 1

        // The existing trie iterator is reused, growing its path only when more depth is needed.
        // Its path is refilled from the root the same way the TrieIterator constructor does.
        val trieIt = trieIterator
        if (trieIt == null) {
            trieIterator = TrieIterator(root, coercedIndex, maxSize, requiredDepth)
        } else {
            trieIt.index = coercedIndex
            trieIt.size = maxSize
            trieIt.depth = requiredDepth
            if (trieIt.path.size < requiredDepth) trieIt.path = arrayOfNulls(requiredDepth)
            trieIt.path[0] = root
            val atEnd = coercedIndex == maxSize
            trieIt.atLeafEnd = atEnd
            trieIt.fillPath(coercedIndex - (if (atEnd) 1 else 0), 1)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun next(): T {
        checkForComodification()
        if (!hasNext()) throw NoSuchElementException()
        lastIndex = index

        val trieIt = trieIterator
        if (trieIt == null) {
            val root = vector.tail
            // trie is empty then, buffer is here
            return root[index++] as T
        }

        if (trieIt.hasNext()) {
            ++index
            return trieIt.next()
        }

        // Once the trie is exhausted, elements come from the tail at index minus the trie's size.
        return vector.tail[index++ - trieIt.size] as T
    }

    @Suppress("UNCHECKED_CAST")
    override fun previous(): T {
        checkForComodification()
        if (!hasPrevious()) throw NoSuchElementException()
        lastIndex = index - 1

        val trieIt = trieIterator
        if (trieIt == null) {
            val root = vector.tail
            // trie is empty then, buffer is here
            return root[--index] as T
        }

        val trieSize = trieIt.size
        // If index > trieSize, the previous element is in the tail. At exactly trieSize it is the
        // trie's last element, read through previous().
        if (index > trieSize) {
            val root = vector.tail
            return root[--index - trieSize] as T
        }

        --index
        return trieIt.previous()
    }

    override fun remove() {
        checkForComodification()
        if (lastIndex == -1) throw IllegalStateException()

        vector.removeAt(lastIndex)
        // After next(), the removed element was before the cursor, so the cursor steps back one.
        // After previous(), lastIndex already equals index and the cursor stays.
        if (lastIndex < index) index = lastIndex
        size = vector.size
        modCount = vector.getModCount()
        lastIndex = -1
        updateTrieIterator()
    }

    override fun set(element: T) {
        checkForComodification()
        if (lastIndex == -1) throw IllegalStateException()

        vector.set(lastIndex, element)
        modCount = vector.getModCount()
        // set keeps the size, but modCount is re-read and the trie iterator is rebuilt from the
        // builder's current root.
        updateTrieIterator()
    }

}
