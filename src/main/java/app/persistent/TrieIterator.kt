package app.persistent

import app.bundle.BundleFactory

import java.util.NoSuchElementException

/**
 * An iterator over a sparse array data structure (trie).
 */
class TrieIterator<out T>(
    root: Array<*>,
    index: Int,
    size: Int,
    depth: Int
) : PersistentIteratorBase<T>(
    index = index,
    size = size
) {
    /**
     * Depth of the trie structure.
     */
    var depth = depth

    /**
     * The trace of the trie containing links to each 'node' from root (path[0]) to leaf (path[depth - 1]).
     */
    var path: Array<Any?> = arrayOfNulls<Any?>(depth)

    /**
     * Shows whether index points at end of the leaf node.
     */
    var atLeafEnd = false

    init {
        // There is no element at index == size, so in that case the path is filled for the last
        // element and atLeafEnd marks the offset.
        path[0] = root
        atLeafEnd = index == size
        fillPath(index - (if (atLeafEnd) 1 else 0), 1)
    }

    @Suppress("UNCHECKED_CAST")
    fun currentElement(): T = (path[depth - 1] as Array<T>)[index and 0x1f]

    /**
     * Fill the [path] trace with correct values to trie iterator.
     *
     * @param index absolute index in trie iterator
     * @param currentDepth trie depth of path filled
     */
    @Suppress("UNCHECKED_CAST")
    fun fillPath(index: Int, currentDepth: Int) {
        val depthInv = depth - currentDepth
        // Segments are read from high bits to low, 5 bits per level. For example, with depth 3
        // starting at level 1, shift goes 10 and then 5.
        var shift = depthInv * 5
        for (d in currentDepth until depth) {
            path[d] = (path[d - 1] as Array<Any?>)[BundleFactory.indexSegment(index, shift)]
            shift -= 5
        }
    }

    /**
     * Resets fragments of [path] trace with values having different [index] so that
     * [BundleFactory.indexSegment(index, shift)] equals to its [elementIndex].
     *
     * @param elementIndex current node index
     */
    fun resetPath(elementIndex: Int) {
        var shift = 0
        // Counts the lowest segments equal to elementIndex: 0 after moving forward, 31 after
        // moving back. Those are the levels that just wrapped, and only their nodes are reloaded.
        // For example, index 64 at depth 2 reloads just the leaf.
        while (BundleFactory.indexSegment(index, shift) == elementIndex) {
            shift += 5
        }
        // if shift == 0 there is a leaf node
        if (shift > 0) {
            val nodeDepth = depth - 1 - (shift / 5)
            fillPath(index, nodeDepth + 1)
        }
    }

    override fun next(): T {
        if (!hasNext()) throw NoSuchElementException()
        val result = currentElement()
        ++index
        if (index == size) {
            // No leaf follows the last element, so the path is left on the last leaf.
            atLeafEnd = true
            return result
        } else {
            resetPath(0)
            return result
        }
    }

    override fun previous(): T {
        if (!hasPrevious()) throw NoSuchElementException()
        --index
        if (atLeafEnd) {
            // The path already points at the leaf of index - 1, so no reload is needed.
            atLeafEnd = false
            return currentElement()
        }

        resetPath(31)
        return currentElement()
    }
}
