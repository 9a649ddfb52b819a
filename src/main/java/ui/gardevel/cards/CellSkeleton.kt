package ui.gardevel.cards

/**
 * One placeholder bar of a skeleton row: the gap above it, its height and width (dp), and its
 * opacity.
 */
internal data class CellSkeleton(
    val topOffset: Int,
    val height: Int,
    val width: Int,
    val alpha: Float,
)
