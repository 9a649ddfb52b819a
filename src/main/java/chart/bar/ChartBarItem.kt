/*
 * Holds one bar's raw chart data: an integer value, optional labels below and above, and an
 * optional color. Equality and hashing use every field, including the selected color.
 */
package chart.bar

class ChartBarItem(
    val bottomText: String?,
    val value: Int,
    val topText: String?,
    val color: Int?
) {
    /**
     * Copied from color at construction, so two items built with the same color also share this
     * value.
     */
    val selectedColor = color

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChartBarItem) return false
        return value == other.value
                && bottomText == other.bottomText
                && topText == other.topText
                && color == other.color
                && selectedColor == other.selectedColor
    }

    override fun hashCode(): Int {
        var result = value.hashCode()
        result = 31 * result + (bottomText?.hashCode() ?: 0)
        result = 31 * result + (topText?.hashCode() ?: 0)
        result = 31 * result + (color?.hashCode() ?: 0)
        result = 31 * result + (selectedColor?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "ChartBarItem(value=$value, bottomText=$bottomText, topText=$topText, color=$color, selectedColor=$selectedColor)"
}
