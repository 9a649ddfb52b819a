/*
 * Builds reducers over TransactionFilterState from the current fields of the owning
 * TransactionFilterViewModel, with caseIndex choosing which parts to rebuild. Each mapper runs
 * when invoke is called, not at construction, so the result reflects the owner's fields at that
 * moment. Cases 0, 5 and the else branch all rebuild only the products state from the same inputs.
 */
package app.coroutines5

import ru.telvoro.dorlevan.presentation.model.transactionfilter.TransactionFilterState

internal class TransactionFilterReducer(
    private val owner: TransactionFilterViewModel,
    private val caseIndex: Int
) : Function1<Any, Any> {
    override fun invoke(p1: Any): Any {
        when (caseIndex) {
            0 -> {
                val state = p1 as TransactionFilterState
                return state.copy(
                    productsState = owner.productsStateMapper.map(
                        owner.selectedAccountIds,
                        owner.selectedCardIds,
                        owner.productsLce
                    )
                )
            }

            1 -> {
                val state = p1 as TransactionFilterState
                // A new AdditionalFilterState is built, so both flags are cleared even when the
                // state had no additional filter before (null becomes a non-null filter).
                return state.copy(
                    operationTypeFilter = owner.operationTypeFilter,
                    additionalFilterState = TransactionFilterState.AdditionalFilterState(
                        excludeInternalExchanges = false,
                        excludeFromStatistics = false,
                    )
                )
            }

            2 -> {
                val state = p1 as TransactionFilterState
                // Only excludeFromStatistics is cleared and excludeInternalExchanges keeps its
                // value; a null additional filter stays null because of `?.copy`.
                return state.copy(
                    operationTypeFilter = owner.operationTypeFilter,
                    additionalFilterState = state.additionalFilterState?.copy(
                        excludeFromStatistics = false,
                    )
                )
            }

            3 -> {
                val state = p1 as TransactionFilterState
                // Resets everything at once: operation type, period, products and amount chip come
                // from the owner, and both additional flags are cleared if an additional filter
                // exists.
                return state.copy(
                    operationTypeFilter = owner.operationTypeFilter,
                    periodFilterState = owner.periodFilterStateMapper.map(owner.period),
                    productsState = owner.productsStateMapper.map(owner.selectedAccountIds, owner.selectedCardIds, owner.productsLce),
                    additionalFilterState = state.additionalFilterState?.copy(
                        excludeInternalExchanges = false,
                        excludeFromStatistics = false,
                    ),
                    amountChipState = owner.amountChipStateMapper.map(owner.minAmount, owner.maxAmount)
                )
            }

            4 -> {
                val state = p1 as TransactionFilterState
                return state.copy(
                    periodFilterState = owner.periodFilterStateMapper.map(owner.period),
                )
            }

            5 -> {
                val state = p1 as TransactionFilterState
                return state.copy(
                    productsState = owner.productsStateMapper.map(owner.selectedAccountIds, owner.selectedCardIds, owner.productsLce)
                )
            }

            6 -> {
                val state = p1 as TransactionFilterState
                return state.copy(
                    amountChipState = owner.amountChipStateMapper.map(owner.minAmount, owner.maxAmount)
                )
            }

            else -> {
                val state = p1 as TransactionFilterState
                return state.copy(
                    productsState = owner.productsStateMapper.map(owner.selectedAccountIds, owner.selectedCardIds, owner.productsLce)
                )
            }
        }
    }
}
