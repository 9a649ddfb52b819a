/*
 * Thin top-level wrappers that each delegate one call to a standard-library collection extension
 * with the receiver and element types fixed, exported for Java under the CollectionsProjectKt
 * class name. The two join wrappers take a bit mask that chooses, argument by argument, whether
 * the stdlib default is used instead of the passed value, imitating Kotlin default parameters.
 */
@file:JvmName("CollectionsProjectKt")
// collectionSizeOrDefault is internal to the standard library
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package kotlin.collections

import kotlin.random.Random

import loan.walkin.ScreenStateMapper

import androidx.navigation3.runtime.NavEntry

fun A(list: List<Any?>, array: Array<Any?>): List<Any?> = list.plus(array)

/**
 * Throws NoSuchElementException when the collection is empty.
 */
fun B(collection: Collection<Any?>, random: Random.Default): Any? = collection.random(random)

fun C(iterable: MutableIterable<Any?>, predicate: (Any?) -> Boolean) {
    iterable.removeAll(predicate)
}

fun D(list: MutableList<Any?>, predicate: (Any?) -> Boolean) {
    list.removeAll(predicate)
}

/**
 * Keeps only the elements matching the predicate, removing the rest through the set's iterator.
 */
fun E(set: java.util.AbstractSet<Any?>, predicate: (Any?) -> Boolean) {
    set.retainAll(predicate)
}

fun F(list: List<Double>): Double = list.sum()

fun G(list: ArrayList<Float>): Float = list.sum()

fun H(list: List<Boolean>): BooleanArray = list.toBooleanArray()

fun I(list: List<Char>): CharArray = list.toCharArray()

fun J(list: List<Double>): DoubleArray = list.toDoubleArray()

fun K(list: List<Float>): FloatArray = list.toFloatArray()

fun L(list: ArrayList<Any?>): HashSet<Any?> = list.toHashSet()

fun M(list: List<Long>): LongArray = list.toLongArray()

/**
 * Splits into non-overlapping groups of four and drops a short tail: 10 elements give two windows,
 * elements 0-3 and 4-7, and the last two are discarded.
 */
fun N(list: ArrayList<Any?>, transform: ScreenStateMapper): List<Any?> = list.windowed(4, 4, false, transform)

/**
 * The result is as long as the shorter input: 3 and 5 elements give 3 pairs.
 */
fun O(iterable: Iterable<Any?>, collection: Collection<Any?>): List<Pair<Any?, Any?>> = iterable.zip(collection)

fun c(elements: Iterable<Any?>, collection: MutableCollection<Any?>) {
    collection.addAll(elements)
}

fun d(collection: MutableCollection<Any?>, sequence: Sequence<Any?>) {
    collection.addAll(sequence)
}

fun e(list: MutableList<Any?>, array: Array<Any?>) {
    list.addAll(array)
}

fun f(collection: Collection<Any?>, predicate: (Any?) -> Boolean): Boolean = collection.all(predicate)

fun g(list: ArrayList<Any?>): MutableList<Any?> = list.asReversed()

/**
 * An empty list yields NaN rather than throwing.
 */
fun h(list: ArrayList<Double>): Double = list.average()

fun i(list: ArrayList<Float>): Double = list.average()

/**
 * The list must be sorted so that comparison returns 0 at the target and a negative value before
 * it; a miss returns -(insertion point) - 1, e.g. -3 when the target would sit at index 2.
 */
fun j(list: List<Any?>, toIndex: Int, comparison: (Any?) -> Int): Int = list.binarySearch(0, toIndex, comparison)

fun <T : Comparable<T>> k(list: List<T?>, element: T?): Int = list.binarySearch(element)

fun l(list: List<Any?>, comparison: (Any?) -> Int): Int = list.binarySearch(comparison = comparison)

/**
 * The last chunk may be shorter: 5 elements with size 2 give chunks of 2, 2 and 1; a non-positive
 * size throws IllegalArgumentException.
 */
fun m(list: List<Any?>, size: Int, transform: (List<Any?>) -> Any?): List<Any?> = list.chunked(size, transform)

/**
 * Returns the size for a Collection and 10 for any other Iterable, as a capacity hint.
 */
fun n(iterable: Iterable<Any?>): Int = iterable.collectionSizeOrDefault(10)

fun o(count: Int, list: List<Any?>): List<Any?> = list.drop(count)

fun <R> p(klass: Class<R>, list: List<*>): List<R> = list.filterIsInstance(klass)

fun q(list: List<Iterable<Any?>>): List<Any?> = list.flatten()

fun r(iterable: Iterable<Any?>, element: NavEntry<*>): Int = iterable.indexOf(element)

// Each set bit of mask makes the matching joinTo parameter take its default value.
fun s(
    iterable: Iterable<Any?>,
    builder: StringBuilder,
    separator: String?,
    prefix: String?,
    postfix: String?,
    transform: ((Any?) -> CharSequence)?,
    mask: Int
): Appendable = iterable.joinTo(
    builder,
    separator = if ((mask and 2) != 0) ", " else separator!!,
    prefix = if ((mask and 4) != 0) "" else prefix!!,
    postfix = if ((mask and 8) != 0) "" else postfix!!,
    limit = if ((mask and 16) != 0) -1 else 0,
    transform = if ((mask and 64) != 0) null else transform
)

// Each set bit of mask makes the matching joinToString parameter take its default value.
fun t(
    iterable: Iterable<Any?>,
    separator: CharSequence?,
    prefix: String?,
    postfix: String?,
    transform: ((Any?) -> CharSequence)?,
    mask: Int
): String = iterable.joinToString(
    separator = if ((mask and 1) != 0) ", " else separator!!,
    prefix = if ((mask and 2) != 0) "" else prefix!!,
    postfix = if ((mask and 4) != 0) "" else postfix!!,
    limit = if ((mask and 8) != 0) -1 else 0,
    transform = if ((mask and 32) != 0) null else transform
)

fun u(collection: Collection<Any?>, transform: (Any?) -> Any?): List<Any?> = collection.map(transform)

fun <T : Comparable<T>> v(list: List<T>): T? = list.maxOrNull()

/**
 * Returns NaN if any element is NaN, and null for an empty list.
 */
fun w(list: ArrayList<Double>): Double? = list.maxOrNull()

/**
 * Unlike the OrNull variants, throws NoSuchElementException on an empty list.
 */
fun <T : Comparable<T>> x(list: ArrayList<T>): T = list.max()

fun y(list: List<Any?>, comparator: Comparator<Any?>): Any? = list.maxWithOrNull(comparator)

fun <T : Comparable<T>> z(list: ArrayList<T>): T? = list.minOrNull()
