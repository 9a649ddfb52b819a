package app.cache.state

/**
 * Values kept per thread id. The first [size] entries of [keys] hold the ids in ascending order, and
 * [values] holds the value of each id at the same index. A value of a thread already present is
 * replaced in place; adding a thread returns a new map, so a reader holding the old map never sees
 * a half-written one.
 */
class ThreadLocalMap(val size: Int, val keys: LongArray, val values: Array<Any?>) {

    /** Index of [threadId] in [keys], or -1 when the map holds no value for it. */
    fun indexOf(threadId: Long): Int {
        var low = 0
        var high = size - 1
        while (low <= high) {
            val mid = (low + high) ushr 1
            val key = keys[mid]
            when {
                key < threadId -> low = mid + 1
                key > threadId -> high = mid - 1
                else -> return mid
            }
        }
        return -1
    }

    /** A new map holding this map's entries plus [value] for [threadId], ids still in order. */
    fun with(threadId: Long, value: Any?): ThreadLocalMap {
        val newKeys = LongArray(size + 1)
        val newValues = arrayOfNulls<Any?>(size + 1)
        var target = 0
        var added = false
        for (index in 0 until size) {
            val key = keys[index]
            if (!added && threadId < key) {
                newKeys[target] = threadId
                newValues[target] = value
                target++
                added = true
            }
            newKeys[target] = key
            newValues[target] = values[index]
            target++
        }
        if (!added) {
            newKeys[target] = threadId
            newValues[target] = value
        }
        return ThreadLocalMap(size + 1, newKeys, newValues)
    }
}
