@file:JvmName("ArraysProjectKt")

package kotlin.collections

import androidx.compose.runtime.j1_2

import app.coroutine.context.MasterKeyHandle

/**
 * Returns -1 when the array holds no comma.
 */
fun A(chars: CharArray): Int = chars.indexOf(',')

fun B(array: Array<Any?>, builder: StringBuilder, transform: ((Any?) -> CharSequence)?) {
    // Elements are written between angle brackets, separated by ", ".
    array.joinTo(builder, prefix = "<", postfix = ">", transform = transform)
}

// Each set bit of mask makes the matching joinToString parameter take its default value.
fun C(
    bytes: ByteArray,
    separator: String?,
    prefix: String?,
    postfix: String?,
    limit: Int,
    transform: ((Byte) -> CharSequence)?,
    mask: Int
): String = bytes.joinToString(
    separator = if ((mask and 1) != 0) ", " else separator!!,
    prefix = if ((mask and 2) != 0) "" else prefix!!,
    postfix = if ((mask and 4) != 0) "" else postfix!!,
    limit = if ((mask and 8) != 0) -1 else limit,
    transform = if ((mask and 32) != 0) null else transform
)

fun D(chars: CharArray): String = chars.joinToString("")

// Each set bit of mask makes the matching joinToString parameter take its default value.
fun E(
    array: Array<Any?>,
    separator: String?,
    prefix: String?,
    postfix: String?,
    transform: ((Any?) -> CharSequence)?,
    mask: Int
): String = array.joinToString(
    separator = if ((mask and 1) != 0) ", " else separator!!,
    prefix = if ((mask and 2) != 0) "" else prefix!!,
    postfix = if ((mask and 4) != 0) "" else postfix!!,
    limit = if ((mask and 8) != 0) -1 else 0,
    transform = if ((mask and 32) != 0) null else transform
)

fun F(toIndex: Int, array: IntArray) {
    // Sorts only indices 0 until toIndex and leaves the rest as they are; toIndex past the size
    // throws.
    array.sort(0, toIndex)
}

fun G(
    array: Array<Any?>,
    comparator: Comparator<in Any?>
): List<Any?> = array.sortedWith(comparator)

/**
 * Returns the same list it was given, now holding the array elements after any it held before.
 */
fun H(array: Array<Any?>, list: ArrayList<Any?>): Collection<Any?> = array.toCollection(list)

/**
 * The array must already be sorted. A missing element gives minus the insertion point minus one,
 * so 2 in [1, 3] gives -2.
 */
fun j(element: Float, array: FloatArray): Int = array.binarySearch(element)

fun k(source: CharArray, destination: CharArray, destinationOffset: Int, startIndex: Int, endIndex: Int) {
    // The end index is exclusive. A range outside source, or too little room in destination,
    // throws IndexOutOfBoundsException.
    source.copyInto(destination, destinationOffset, startIndex, endIndex)
}

fun l(source: FloatArray, destination: FloatArray, endIndex: Int) {
    // Copies the first endIndex elements to the start of destination.
    source.copyInto(destination, 0, 0, endIndex)
}

fun m(source: IntArray, destination: IntArray, destinationOffset: Int, startIndex: Int, endIndex: Int) {
    source.copyInto(destination, destinationOffset, startIndex, endIndex)
}

fun n(source: LongArray, destination: LongArray, destinationOffset: Int, startIndex: Int, endIndex: Int) {
    source.copyInto(destination, destinationOffset, startIndex, endIndex)
}

fun o(source: ShortArray, destination: ShortArray, destinationOffset: Int, startIndex: Int, endIndex: Int) {
    source.copyInto(destination, destinationOffset, startIndex, endIndex)
}

// Each set bit of mask makes the matching copyInto parameter take its default value.
fun p(source: ByteArray, startIndex: Int, destination: ByteArray, endIndex: Int, mask: Int) {
    source.copyInto(
        destination,
        0,
        if ((mask and 4) != 0) 0 else startIndex,
        if ((mask and 8) != 0) source.size else endIndex
    )
}

fun q(source: FloatArray, destination: FloatArray) {
    // Source must hold at least six elements and destination must have room for them.
    source.copyInto(destination, endIndex = 6)
}

fun r(source: LongArray, destination: LongArray, destinationOffset: Int) {
    // Destination needs room for the whole source starting at destinationOffset.
    source.copyInto(destination, destinationOffset)
}

// Each set bit of mask makes the matching copyInto parameter take its default value.
fun s(source: IntArray, destination: IntArray, destinationOffset: Int, endIndex: Int, mask: Int): IntArray =
    source.copyInto(
        destination,
        if ((mask and 2) != 0) 0 else destinationOffset,
        0,
        if ((mask and 8) != 0) source.size else endIndex
    )

// Each set bit of mask makes the matching copyInto parameter take its default value.
fun t(source: Array<Any?>, destination: Array<Any?>, endIndex: Int, mask: Int): Array<Any?> =
    source.copyInto(destination, 0, 0, if ((mask and 8) != 0) source.size else endIndex)

/**
 * Returns a new array with the first toIndex elements; a toIndex beyond the size throws.
 */
fun u(array: FloatArray, toIndex: Int): FloatArray = array.copyOfRange(0, toIndex)

fun v(array: Array<Any?>, element: j1_2, fromIndex: Int, toIndex: Int) {
    array.fill(element, fromIndex, toIndex)
}

fun w(bytes: ByteArray) {
    // Zeroes the bytes in place.
    bytes.fill(0)
}

// Each set bit of mask makes the matching fill parameter take its default value.
fun x(array: IntArray, element: Int, toIndex: Int, mask: Int) {
    // Fills from index 0 up to, but not including, the end index.
    array.fill(element, 0, if ((mask and 4) != 0) array.size else toIndex)
}

fun y(array: LongArray, element: Long) {
    array.fill(element)
}

fun z(array: Array<Any?>, element: MasterKeyHandle) {
    array.fill(element)
}
