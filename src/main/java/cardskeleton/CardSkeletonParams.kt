package cardskeleton

/**
 * Параметры скелетона карточки: верхняя и нижняя ячейки.
 */
private data class CardSkeletonParams(
    val topCellSkeleton: CellSkeletonParams,
    val bottomCellSkeleton: CellSkeletonParams,
)
