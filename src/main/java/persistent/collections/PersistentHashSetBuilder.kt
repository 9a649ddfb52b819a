/*
 * Edits a set in place through a builder of its hash map, keeping the same linked insertion order
 * with firstElement and lastElement fields. build freezes the map and wraps it in a new set, or
 * hands back the current root when the map instance is unchanged. firstElement and hashMap are
 * internal so the mutable iterator can start its walk from them.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package persistent.collections

import androidx.compose.runtime.external.kotlinx.collections.immutable.PersistentSet
import kotlin.collections.AbstractMutableSet

internal class PersistentHashSetBuilder<E>(
    set: PersistentHashSet<E>
) : AbstractMutableSet<E>(), PersistentSet.Builder<E> {
    /**
     * Replaced on each build, so a later build with no map changes returns that same instance.
     */
    private var root = set
    internal var firstElement = root.firstElement
    private var lastElement = root.lastElement
    internal val hashMap = root.hashMap.builder()

    override fun build(): PersistentHashSet<E> {
        val result = hashMap.build().let { newHashMap ->
            if (newHashMap !== root.hashMap) PersistentHashSet<E>(
                firstElement = firstElement,
                lastElement = lastElement,
                hashMap = newHashMap
            ) else root
        }
        root = result
        return result
    }

    override fun add(element: E): Boolean {
        if (hashMap.containsKey(element)) return false
        when {
            isEmpty() -> {
                firstElement = element
                lastElement = element
                hashMap[element] = MapEntry()
            }
            else -> {
                // The local shadows the field, hence this.lastElement below to move the tail.
                val lastElement = lastElement as E
                val lastEntry = hashMap[lastElement]!!
                hashMap[lastElement] = MapEntry(
                    previous = lastEntry.previous,
                    next = element
                )
                hashMap[element] = MapEntry(
                    previous = lastElement
                )
                this.lastElement = element
            }
        }
        return true
    }

    /**
     * Both ends go back to the marker, matching an empty set.
     */
    override fun clear() {
        hashMap.clear()
        firstElement = u2.b.a
        lastElement = u2.b.a
    }

    override fun iterator(): MutableIterator<E> =
        PersistentHashSetMutableIterator(this)

    override fun remove(element: E): Boolean {
        // The element leaves the map first, so a missing element returns false and the neighbour
        // lookups never see it.
        val entry = hashMap.remove(element) ?: return false
        val entryNext = entry.next
        val entryPrevious = entry.previous
        when {
            // Removing the head makes its next element first; for a lone element both ends become
            // u2.b.a.
            entryPrevious === u2.b.a -> firstElement = entryNext
            else -> {
                val key = entryPrevious as E
                val entryPreviousNew = hashMap[key]!!.let { MapEntry(it.previous, entryNext) }
                hashMap[key] = entryPreviousNew
            }
        }
        when {
            entryNext === u2.b.a -> lastElement = entryPrevious
            else -> {
                val key = entryNext as E
                val entryNextNew = hashMap[key]!!.let { MapEntry(entryPrevious, it.next) }
                hashMap[key] = entryNextNew
            }
        }
        return true
    }

    override val size: Int
        get() = hashMap.size

    override fun contains(element: E): Boolean =
        hashMap.containsKey(element)
}
