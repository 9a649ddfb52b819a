/*
 * Wraps a list in a data class holding a single read-only value.
 */
package app.collections

data class ImmutableList<T>(
    val value: List<T>,
)
