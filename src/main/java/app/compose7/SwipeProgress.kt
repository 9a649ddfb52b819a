/*
 * Records from and to values plus a float progress fraction.
 */
package app.compose7

data class SwipeProgress(
    val from: Any?,
    val to: Any?,
    val fraction: Float
)
