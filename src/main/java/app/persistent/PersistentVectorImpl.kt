/*
 * Implements an immutable list backed by one flat array. Every change copies the array into a new
 * instance and leaves this one untouched. Operations here never produce a flat array longer than
 * 32. Growing past 32 turns the full array into the root of a PersistentVectorWithTail and starts
 * a 32-slot tail for the overflow. A larger addAll goes through PersistentVectorBuilder, which
 * takes this array as its tail. Index checks go through ScreenComponents, and the unchecked casts
 * from Any? to E rely on the array holding only E values.
 */
@file:Suppress("UNCHECKED_CAST")

package app.persistent

import androidx.compose.runtime.external.kotlinx.collections.immutable.ImmutableList
import androidx.compose.runtime.external.kotlinx.collections.immutable.PersistentList

import app.ixtario.content.ScreenComponents

class PersistentVectorImpl<out E>(
    val elements: Array<Any?>
) : PersistentListBase<E>(), ImmutableList<E> {

    init {
        val length = elements.size
    }

    override val size: Int
        get() = elements.size

    override fun get(index: Int): E {
        ScreenComponents.checkElementIndex(index, size)
        return elements[index] as E
    }

    override fun indexOf(element: @UnsafeVariance E): Int {
        return elements.indexOf(element)
    }

    override fun lastIndexOf(element: @UnsafeVariance E): Int {
        return elements.lastIndexOf(element)
    }

    override fun add(element: @UnsafeVariance E): PersistentList<E> {
        val oldSize = size
        val root = elements
        // Example: with 5 elements the array is copied to length 6 and the new element is stored
        // at index 5. With 32 elements the full array becomes the root and the new element fills
        // slot 0 of a fresh tail, giving size 33.
        return if (oldSize < 32) {
            val newElements = root.copyOf(oldSize + 1)
            newElements[oldSize] = element
            PersistentVectorImpl(newElements)
        } else {
            PersistentVectorWithTail(
                root,
                tail = arrayOfNulls<Any?>(32).apply { this[0] = element },
                size = oldSize + 1,
                rootShift = 0
            )
        }
    }

    override fun add(index: Int, element: @UnsafeVariance E): PersistentList<E> {
        ScreenComponents.checkPositionIndex(index, size)
        // Inserting at the end is the same as appending.
        if (index == size) return add(element)

        val oldSize = size
        val root = elements
        if (oldSize < 32) {
            val newElements = arrayOfNulls<Any?>(oldSize + 1)
            root.copyInto(newElements, endIndex = index)
            // Elements before index are copied unchanged and the rest shift right by one, leaving
            // slot index free for the new element.
            root.copyInto(newElements, index + 1, index, oldSize)
            newElements[index] = element
            return PersistentVectorImpl(newElements)
        }

        // When the array is full, the root keeps exactly 32 slots. Elements from index onward
        // shift right, and the last one (root[31]) is pushed out into slot 0 of the new tail.
        // Example: inserting at 10 into 32 elements moves old 10..30 to 11..31 and old 31 into the
        // tail.
        val newElements = root.copyOf(root.size)
        root.copyInto(newElements, index + 1, index, oldSize - 1)
        newElements[index] = element

        return PersistentVectorWithTail(
            root = newElements,
            tail = arrayOfNulls<Any?>(32).apply { this[0] = root[31] },
            size = oldSize + 1,
            rootShift = 0
        )
    }

    override fun set(index: Int, element: @UnsafeVariance E): PersistentList<E> {
        ScreenComponents.checkElementIndex(index, size)
        val root = elements
        val newElements = root.copyOf(root.size)
        newElements[index] = element
        return PersistentVectorImpl(newElements)
    }

    override fun removeAt(index: Int): PersistentList<E> {
        ScreenComponents.checkElementIndex(index, size)
        // Removing the only element returns the shared EMPTY instance.
        if (size == 1) return EMPTY
        val root = elements
        val newElements = root.copyOf(size - 1)
        // Elements after index shift left by one into the shorter copy.
        root.copyInto(newElements, index, index + 1, size)
        return PersistentVectorImpl(newElements)
    }

    override fun listIterator(index: Int): ListIterator<E> {
        ScreenComponents.checkPositionIndex(index, size)
        return ElementIterator(elements, index, size)
    }

    /**
     * No array is copied until the first matching element is found. That element's index becomes
     * the write position, and later non-matching elements are compacted into it. Example: removing
     * b from [a,b,c,d] copies at b with newSize 1, then writes c and d to slots 1 and 2, giving
     * [a,c,d].
     */
    override fun removeAll(predicate: (E) -> Boolean): PersistentList<E> {
        var filtered: Array<Any?>? = null
        var newSize = size
        val oldSize = size
        val root = elements
        repeat(oldSize) { index ->
            val element = root[index]
            if (predicate(element as E)) {
                if (filtered == null) {
                    filtered = root.copyOf(root.size)
                    newSize = index
                }
            } else if (filtered != null) {
                filtered!![newSize++] = element
            }
        }
        return when {
            // If nothing matched, no copy was made and this same instance is returned.
            newSize == oldSize -> this
            newSize == 0 -> EMPTY
            else -> PersistentVectorImpl(filtered!!.copyOfRange(0, newSize))
        }
    }

    override fun addAll(
        elements: Collection<@UnsafeVariance E>
    ): PersistentList<E> {
        // If everything fits into a single buffer, the buffers are merged directly;
        // otherwise the builder is used.
        val oldSize = size
        // Example: 20 elements plus 10 fit into one array of 30. 20 plus 13 go through the builder
        // instead.
        if (elements.size + oldSize <= 32) {
            val root = elements.size + oldSize
            val newElements = this.elements.copyOf(root)
            var i = oldSize
            val iterator = elements.iterator()
            while (iterator.hasNext()) {
                newElements[i] = iterator.next()
                i++
            }
            return PersistentVectorImpl(newElements)
        }

        return builder()
            .apply { addAll(elements) }
            .build()
    }

    /**
     * The builder starts with no root, this array as its tail and this list as its owner.
     */
    override fun builder(): PersistentVectorBuilder<E> {
        return PersistentVectorBuilder<E>(
            owner = this,
            root = null,
            tail = elements,
            rootShift = 0
        )
    }

    companion object {
        /**
         * A single shared empty list, returned by removeAt and removeAll when nothing is left.
         */
        val EMPTY: PersistentVectorImpl<Nothing> =
            PersistentVectorImpl<Nothing>(arrayOf<Any?>()) as PersistentVectorImpl<Nothing>
    }

}
