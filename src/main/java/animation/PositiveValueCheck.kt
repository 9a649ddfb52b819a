/*
 * Suspend predicate: true only for values strictly above 0f, so NaN gives false.
 */
package animation

internal val isPositiveValue: suspend (Float) -> Boolean = { v -> v > 0f }
