/*
 * Collects one-line wrappers around kotlin.text string functions, many of them fixing one choice
 * such as case sensitivity, a split limit, a fallback when a delimiter is missing, or a literal
 * prefix or suffix. Callers pass the receiver and arguments in the order each wrapper declares,
 * which often puts the string last. Four index-search wrappers and one byte decoder take an extra
 * mask argument that replaces a passed index with the standard default.
 */
@file:JvmName("StringsProjectKt")

package kotlin.text

import kotlin.random.Random
import kotlin.ranges.IntRange

fun A(s: String, o: String): Boolean = s.equals(o, ignoreCase = false)

fun B(s: String): IntRange = s.indices

/**
 * Returns null rather than throwing when i is negative or not below s.length.
 */
fun C(i: Int, s: String): Char? = s.getOrNull(i)

// defaultsMask is a default-argument mask: bit 2 selects the default start index.
fun D(sequence: CharSequence, char: Char, startIndex: Int, defaultsMask: Int): Int = sequence.indexOf(char, if ((defaultsMask and 2) != 0) 0 else startIndex, ignoreCase = false)

// defaultsMask is a default-argument mask: bit 2 selects the default start index.
fun E(string: String, startIndex: Int, defaultsMask: Int, sequence: CharSequence): Int = sequence.indexOf(string, if ((defaultsMask and 2) != 0) 0 else startIndex, ignoreCase = false)

// defaultsMask is a default-argument mask: bit 2 selects the default start index (the last index).
fun F(s: String, char: Char, startIndex: Int, defaultsMask: Int): Int = s.lastIndexOf(char, if ((defaultsMask and 2) != 0) s.lastIndex else startIndex, ignoreCase = false)

// defaultsMask is a default-argument mask: bit 2 selects the default start index (the last index).
fun G(string: String, startIndex: Int, defaultsMask: Int, sequence: CharSequence): Int = sequence.lastIndexOf(string, if ((defaultsMask and 2) != 0) sequence.lastIndex else startIndex, ignoreCase = false)

fun H(s: String): List<kotlin.String> = s.lines()

/**
 * Pads on the right to at least four chars: "7" becomes "7000", and strings of four or more chars
 * come back unchanged.
 */
fun I(s: String): String = s.padEnd(4, '0')

fun J(s: String): String = s.prependIndent()

@Suppress("NOTHING_TO_INLINE")
inline fun kotlin.random.Random.K(): kotlin.Char = "23456789abcdefghjkmnpqrstvwxyz".random(this)

/**
 * Compares length chars of s from startIndex with other from index 0, ignoring case; it is false
 * if either region runs past its string.
 */
fun L(startIndex: Int, length: Int, s: String, other: String): Boolean = s.regionMatches(startIndex, other, 0, length, ignoreCase = true)

fun M(length: Int, s: String, other: String): Boolean = s.regionMatches(0, other, 0, length, false)

fun kotlin.String.N(string: String): String = removePrefix(string)

fun String.O(string: String): String = removeSuffix(string)

/**
 * Strips a quote only when one is present at both ends; a string that starts with a quote but does
 * not end with one is returned unchanged.
 */
fun String.P(): String = removeSurrounding("\"")

fun Q(n: Int, s: String): String = s.repeat(n)

/**
 * Unlike T, matches oldChar regardless of case, so passing 'A' also replaces every 'a'.
 */
fun kotlin.String.R(oldChar: Char, newChar: Char): String = replace(oldChar, newChar, ignoreCase = true)

fun String.S(oldValue: String, newValue: String): String = replace(oldValue, newValue, ignoreCase = true)

inline fun kotlin.String.T(oldChar: Char, newChar: Char): String = replace(oldChar, newChar, false)

fun String.U(oldValue: String, newValue: String): String = replace(oldValue, newValue)

fun String.V(oldValue: String, newValue: String): String = replaceFirst(oldValue, newValue, ignoreCase = false)

fun String.W(): CharSequence = (this as CharSequence).reversed()

inline fun kotlin.String.X(): Char = single()

/**
 * With limit 2, only the first delimiter found splits: "a=b=c" with "=" gives [a, b=c].
 */
fun String.Y(vararg delimiters: String): List<String> = split(*delimiters, ignoreCase = true, limit = 2)

@Suppress("NOTHING_TO_INLINE")
inline fun CharSequence.Z(vararg delimiters: kotlin.Char): kotlin.collections.List<String> = split(*delimiters)

infix fun CharSequence.a0(strings: Array<String>): kotlin.collections.List<String> = split(*strings)

fun b0(startIndex: Int, s: String, prefix: String): kotlin.Boolean = s.startsWith(prefix, startIndex, ignoreCase = true)

inline fun kotlin.String.c0(prefix: String): kotlin.Boolean = startsWith(prefix, ignoreCase = true)

fun d0(startIndex: Int, s: String, prefix: String): Boolean = s.startsWith(prefix, startIndex, ignoreCase = false)

fun CharSequence.e0(): kotlin.Boolean = startsWith("+7")

fun CharSequence.f0(char: Char): Boolean = startsWith(char)

inline fun kotlin.String.g0(prefix: String): kotlin.Boolean = startsWith(prefix, ignoreCase = false)

@Suppress("NOTHING_TO_INLINE")
inline fun kotlin.String.h0(): String = substringAfter('\n', "")

fun String.i0(): String = substringAfter('$')

inline fun String.j0(delimiter: String): String = substringAfter(delimiter = delimiter)

/**
 * For "a.b.txt" gives "txt"; a string with no dot gives an empty string.
 */
fun kotlin.String.k0(): String = substringAfterLast('.', "")

inline fun kotlin.String.l0(delimiter: Char): String = substringAfterLast(delimiter)

inline fun kotlin.text.StringBuilder.m(vararg elements: String) { append(*elements) }

inline fun kotlin.String.m0(delimiter: String): String = substringAfterLast(delimiter)

fun n(size: kotlin.Int, s: String): kotlin.collections.List<String> = s.chunked(size)

inline fun String.n0(delimiter: kotlin.Char): String = substringBefore(delimiter)

@Suppress("NOTHING_TO_INLINE")
inline fun kotlin.text.StringBuilder.o() { clear() }

fun kotlin.String.o0(delimiter: kotlin.String): kotlin.String = substringBefore(delimiter)

/**
 * The 8 is an end index, not a length: chars run from startIndex up to index 8 exclusive, so
 * startIndex 2 yields 6 chars, and the array needs at least 8 elements.
 */
inline fun kotlin.CharArray.p(startIndex: kotlin.Int): String = concatToString(startIndex, 8)

/**
 * For "a/b/c" gives "a/b"; a string with no slash gives an empty string.
 */
inline fun String.p0(): String = substringBeforeLast('/', "")

fun CharSequence.q(other: CharSequence): kotlin.Boolean = contains(other, ignoreCase = true)

fun kotlin.String.q0(): String = substringBeforeLast(".", "")

fun CharSequence.r(char: Char): Boolean = contains(char)

/**
 * Unlike q0, a string without a dot comes back whole rather than empty.
 */
fun String.r0(): String = substringBeforeLast(".")

inline fun CharSequence.s(other: CharSequence): kotlin.Boolean = contains(other)

fun String.s0(delimiter: kotlin.Char): String = substringBeforeLast(delimiter)

@Suppress("NOTHING_TO_INLINE")
inline fun kotlin.String.t(other: String): kotlin.Boolean = contentEquals(other, ignoreCase = true)

/**
 * Parses base-36 digits in either case, so "z" gives 35; invalid or overflowing input gives null.
 */
fun String.t0(): Int? = toIntOrNull(36)

// defaultsMask is a default-argument mask: bit 2 selects the default start index, bit 4 the default end index.
fun u(startIndex: kotlin.Int, endIndex: kotlin.Int, defaultsMask: kotlin.Int, source: kotlin.ByteArray): String = source.decodeToString(if ((defaultsMask and 2) != 0) 0 else startIndex, if ((defaultsMask and 4) != 0) source.size else endIndex)

@Suppress("NOTHING_TO_INLINE")
inline fun kotlin.String.u0(): kotlin.collections.Set<kotlin.Char> = toSet()

fun String.v(): kotlin.Boolean = endsWith(".class", ignoreCase = true)

/**
 * Drops each line's leading whitespace up to and including the default "|" margin, and removes a
 * blank first and last line.
 */
fun kotlin.String.v0(): kotlin.String = trimMargin()

fun CharSequence.w(): kotlin.Boolean = endsWith(".xml")

inline fun CharSequence.x(char: Char): Boolean = endsWith(char)

fun kotlin.String.y(suffix: String): Boolean = endsWith(suffix, false)

inline fun String.z(other: String): kotlin.Boolean = equals(other, true)
