package transactionhistory

import ru.telvoro.businessmodel.history.CategoryEntity
import ru.telvoro.dorlevan.presentation.model.transactionhistory.TransactionHistoryState

class CategoryStateUpdater(
    val category: CategoryEntity,
    val categories: List<TransactionHistoryState.FilterType>,
    val kind: Int,
) : (TransactionHistoryState) -> TransactionHistoryState {

    /**
     * Kind 0 leaves the current category in place and sets only the subcategory. Any other kind
     * replaces the category and drops the previous subcategory.
     */
    override fun invoke(state: TransactionHistoryState): TransactionHistoryState = when (kind) {
        // subcategory applied together with the new filter order
        0 -> state.copy(
            selectedSubCategory = category,
            appliedFiltersOrder = categories,
        )
        // category applied, subcategory cleared, together with the new filter order
        else -> state.copy(
            selectedCategory = category,
            selectedSubCategory = null,
            appliedFiltersOrder = categories,
        )
    }
}
