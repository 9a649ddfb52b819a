package transactionhistory

import ru.telvoro.dorlevan.presentation.model.transactionhistory.TransactionHistoryState

class ProductFilterStateUpdater(
    val viewModel: TransactionHistoryViewModel,
    val kind: Int,
) : (TransactionHistoryState) -> TransactionHistoryState {

    /**
     * Every branch reads viewModel.filter and contentLce when invoke runs, so the result reflects
     * the view model at that moment, not when this updater was built.
     */
    override fun invoke(state: TransactionHistoryState): TransactionHistoryState = when (kind) {
        // refreshes the product chip from the current filter
        // and rebuilds the filter order with the product chip added/removed
        0 -> {
            val newProductFilter = viewModel.productChipMapper.map(
                accountFilter = viewModel.filter.accountIds,
                cardFilter = viewModel.filter.cardIds,
                contentLce = viewModel.contentLce,
            )
            // needToAdd is the negation of the chip's isSelected flag, so the order update depends
            // on the mapping just above.
            val newOrder = viewModel.updateFilterOrder(
                type = TransactionHistoryState.FilterType.PRODUCT,
                needToAdd = !newProductFilter.isSelected,
            )
            state.copy(
                productFilter = newProductFilter,
                filterOrder = newOrder,
            )
        }
        // category and subcategory taken from the current filter
        1 -> state.copy(
            category = viewModel.filter.category,
            subCategory = viewModel.filter.subCategory,
        )
        // only the product chip refreshed from the current filter
        else -> state.copy(
            productFilter = viewModel.productChipMapper.map(
                accountFilter = viewModel.filter.accountIds,
                cardFilter = viewModel.filter.cardIds,
                contentLce = viewModel.contentLce,
            ),
        )
    }
}
