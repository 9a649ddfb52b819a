/*
 * Loaded state of the block, holding the statistic to show and whether its categories can be
 * clicked.
 */
package categorybreakdown

import ru.telvoro.dorlevan.presentation.ui.compose.categorybreakdown.CategoryBreakdownState

/**
 * Состояние блока в полностью загруженном состоянии.
 */
internal data class ContentState2(
    override val isExpanded: Boolean,
    override val isExpandable: Boolean,
    override val isShowChevron: Boolean,
    val statistic: Statistic,
    val isCategoryClickable: Boolean,
) : CategoryBreakdownState {
    /**
     * Prints as Content(...) instead of the class name, listing all five properties.
     */
    override fun toString(): String =
        "Content(isExpanded=$isExpanded, isExpandable=$isExpandable, isShowChevron=$isShowChevron, " +
            "statistic=$statistic, isCategoryClickable=$isCategoryClickable)"
}
