/*
 * Pairs the upper and lower skeleton shapes drawn in one card.
 */
package ui.gardevel.cards

internal data class CardSkeletonParams(
    val topCellSkeleton: CellSkeleton,
    val bottomCellSkeleton: CellSkeleton
)
