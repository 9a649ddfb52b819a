/*
 * Holds a Coil width and height Dimension. UNDEFINED has both set to Dimension.Undefined, and
 * toString prints them labeled Size.
 */
package app.sizing

import coil3.size.Dimension

data class DimensionSize(
    val width: Dimension,
    val height: Dimension,
) {
    override fun toString(): String {
        return "Size(width=$width, height=$height)"
    }

    companion object {
        val UNDEFINED = DimensionSize(
            width = Dimension.Undefined,
            height = Dimension.Undefined,
        )
    }
}
