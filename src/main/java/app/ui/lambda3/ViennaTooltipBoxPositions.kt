/*
 * Pairs the side a tooltip appears on with where its pointer sits, and compares them by value.
 */
package app.ui.lambda3

data class ViennaTooltipBoxPositions(
    val tooltipPosition: Side,
    val pointerPosition: ItemPosition,
)
