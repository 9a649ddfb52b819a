/*
 * Walks a builder's element chain and lets remove delete the last returned element through the
 * builder. It snapshots the builder map's modCount, and next throws
 * ConcurrentModificationException when the builder changed by other means. remove needs a
 * preceding next, so a second remove in a row throws IllegalStateException.
 */
package persistent.collections

import java.util.ConcurrentModificationException

internal class PersistentHashSetMutableIterator<E>(
    private val builder: PersistentHashSetBuilder<E>
) : PersistentHashSetIterator<E>(
    elementNext = builder.firstElement,
    hashMap = builder.hashMap
), MutableIterator<E> {
    private var elementRemoved: E? = null

    private var canRemove = false

    private var elementsRemovedCount = builder.hashMap.modCount

    override fun next(): E {
        if (builder.hashMap.modCount != elementsRemovedCount) {
            throw ConcurrentModificationException()
        }
        return super.next().also {
            elementRemoved = it
            canRemove = true
        }
    }

    override fun remove() {
        if (!canRemove) {
            throw IllegalStateException()
        }
        builder.remove(elementRemoved as E)
        elementRemoved = null
        canRemove = false
        // Refreshed after its own removal so the following next does not throw.
        elementsRemovedCount = builder.hashMap.modCount
        count--
    }
}
