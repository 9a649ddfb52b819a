/*
 * Display-ready bar data: a value with its pixel height, labels and colors.
 */
package chart.bar

data class ChartBarItemUi(
    val value: Int,
    val heightInPx: Int,
    val bottomText: CharSequence?,
    val topText: CharSequence?,
    val color: Int?,
    val selectedColor: Int?
)
