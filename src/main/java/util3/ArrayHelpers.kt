package util3

val EMPTY_INTS: IntArray = IntArray(0)

val EMPTY_LONGS: LongArray = LongArray(0)

val EMPTY_OBJECTS: Array<Any?> = arrayOfNulls<Any?>(0)

/** Returns the index of [value] in the first [size] elements, or the inverted insertion point if absent. */
fun binarySearchInts(
    array: IntArray,
    size: Int,
    value: Int
): Int {
    // The first size elements must be sorted ascending, and size must not exceed array.size.
    var lo: Int = 0
    var hi: Int = size - 1

    while (lo <= hi) {
        // ushr binds looser than +, so this is (lo + hi) ushr 1. The unsigned shift keeps the
        // midpoint correct even if the sum overflows Int.
        val mid: Int = lo + hi ushr 1
        val midVal: Int = array[mid]
        if (midVal < value) {
            lo = mid + 1
        } else if (midVal <= value) {
            return mid
        } else {
            hi = mid - 1
        }
    }
    // This equals -(lo + 1), which is always negative. Insertion point 2 gives -3, and size 0
    // gives -1.
    return 0.inv() xor lo
}

/** Returns the index of [value] in the first [size] elements, or the inverted insertion point if absent. */
fun binarySearchLongs(
    array: LongArray,
    size: Int,
    value: Long
): Int {
    var lo: Int = 0
    var hi: Int = size - 1

    while (lo <= hi) {
        // Same search as binarySearchInts, for longs.
        val mid: Int = lo + hi ushr 1
        val midVal: Long = array[mid]
        if (midVal < value) {
            lo = mid + 1
        } else if (midVal <= value) {
            return mid
        } else {
            hi = mid - 1
        }
    }
    return 0.inv() xor lo
}
