/*
 * Keeps an immutable set in insertion order: a persistent hash map sends each element to a
 * MapEntry with its previous and next neighbours, and the set stores the first and last elements.
 * add and remove return new sets that rewrite only the affected neighbour entries, or this when
 * nothing changes. Bulk changes go through PersistentHashSetBuilder, and iteration starts from
 * firstElement.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package persistent.collections

import androidx.compose.runtime.external.kotlinx.collections.immutable.PersistentSet
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMap
import kotlin.collections.AbstractSet

// Elements are chained in insertion order through MapEntry links; u2.b.a marks the end of the chain.
internal class PersistentHashSet<E>(
    internal val firstElement: Any?,
    internal val lastElement: Any?,
    internal val hashMap: PersistentHashMap<E, MapEntry<E>>
) : AbstractSet<E>(), PersistentSet<E> {

    override fun add(element: E): PersistentHashSet<E> {
        // An element already present leaves the set unchanged, so it keeps its original position
        // in the order.
        if (hashMap.containsKey(element)) return this
        val hashMap = hashMap
        return when {
            isEmpty() -> PersistentHashSet(
                firstElement = element,
                lastElement = element,
                hashMap = hashMap.put(element, MapEntry())
            )
            else -> {
                // The set is non-empty here, so lastElement holds a real element whose entry
                // exists, which the !! relies on. Example: adding c to [a, b] rewrites b to (a, c)
                // and adds c with b as previous; a stays first and c becomes last.
                val lastElement = lastElement as E
                val lastEntry = hashMap[lastElement]!!
                PersistentHashSet(
                    firstElement = firstElement,
                    lastElement = element,
                    hashMap = hashMap
                        .put(lastElement, MapEntry(lastEntry.previous, element))
                        .put(element, MapEntry(lastElement))
                )
            }
        }
    }

    override fun addAll(elements: Collection<E>): PersistentSet<E> {
        val result = builder()
        result.addAll(elements)
        return result.build()
    }

    override fun builder(): PersistentHashSetBuilder<E> =
        PersistentHashSetBuilder(this)

    override fun contains(element: E): Boolean =
        hashMap.containsKey(element)

    override val size: Int
        get() = hashMap.size

    override fun iterator(): Iterator<E> =
        PersistentHashSetIterator(firstElement, hashMap)

    override fun remove(element: E): PersistentHashSet<E> {
        val entry = hashMap[element] ?: return this
        val entryPrevious = entry.previous
        val entryNext = entry.next

        // drop the key from the trie; an emptied trie becomes the shared empty map
        var hashMap = this.hashMap
        val hashMapOldRoot = hashMap.node
        val hashMapNewRoot = hashMapOldRoot.v(element.hashCode(), 0, element)
        // A root of different identity means the trie changed; a null root gives the empty map,
        // otherwise the size is lowered by one.
        if (hashMapOldRoot !== hashMapNewRoot) {
            hashMap = when {
                hashMapNewRoot !== null -> PersistentHashMap<E, MapEntry<E>>(hashMapNewRoot, hashMap.size - 1)
                else -> PersistentHashMap.emptyOf()
            }
        }

        // relink the neighbours of the removed element
        if (entryPrevious !== u2.b.a) {
            // Neighbours are read from the already-updated map and rewritten with put. Example:
            // removing b from [a, b, c] turns a into (a.previous, c) and c into (a, c.next), while
            // first and last stay.
            val previousEntry = hashMap[entryPrevious as E]!!
            hashMap = hashMap.put(entryPrevious, MapEntry(previousEntry.previous, entryNext))
        }
        if (entryNext !== u2.b.a) {
            val nextEntry = hashMap[entryNext as E]!!
            hashMap = hashMap.put(entryNext, MapEntry(entryPrevious, nextEntry.next))
        }
        // Removing the head promotes its next element and removing the tail promotes its previous
        // one; for a lone element both ends become u2.b.a, as in EMPTY.
        val firstElementNew = if (entryPrevious !== u2.b.a) firstElement else entryNext
        val lastElementNew = if (entryNext !== u2.b.a) lastElement else entryPrevious
        return PersistentHashSet(
            firstElement = firstElementNew,
            lastElement = lastElementNew,
            hashMap = hashMap
        )
    }

    override fun removeAll(elements: Collection<E>): PersistentSet<E> {
        val result = builder()
        result.removeAll(elements)
        return result.build()
    }

    companion object {
        val EMPTY = PersistentHashSet<Any>(
            firstElement = u2.b.a,
            lastElement = u2.b.a,
            hashMap = PersistentHashMap.emptyOf()
        )
    }
}
