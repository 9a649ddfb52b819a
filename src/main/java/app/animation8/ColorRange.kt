/*
 * Pairs an ARGB colour with the character indices that MaskedDotsSpan paints in it.
 */
package app.animation8

class ColorRange(
    val color: Int,
    val range: IntRange,
)
