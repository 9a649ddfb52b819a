/*
 * Loading state of the block. It is neither expandable nor shows a chevron unless the caller sets
 * these, and it carries a list of categories.
 */
package categorybreakdown

import ru.telvoro.businessmodel.history.CategoryEntity
import ru.telvoro.dorlevan.presentation.ui.compose.categorybreakdown.CategoryBreakdownState

/**
 * Состояние блока в состоянии загрузки.
 */
internal data class LoadingState2(
    override val isExpanded: Boolean,
    override val isExpandable: Boolean = false,
    override val isShowChevron: Boolean = false,
    val categories: List<CategoryEntity>,
) : CategoryBreakdownState {
    /**
     * Prints as Loading(...) with all four properties instead of the class name.
     */
    override fun toString(): String =
        "Loading(isExpanded=$isExpanded, isExpandable=$isExpandable, isShowChevron=$isShowChevron, " +
            "categories=$categories)"
}
