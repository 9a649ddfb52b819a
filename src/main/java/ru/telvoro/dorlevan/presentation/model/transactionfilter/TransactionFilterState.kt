package ru.telvoro.dorlevan.presentation.model.transactionfilter

import androidx.annotation.DrawableRes
import ru.telvoro.core.mvvm.CoreViewState
import ru.telvoro.dorlevan.domain.entity.OperationTypeFilterEntity
import ru.telvoro.dorlevan.presentation.model.transactionhistory.TransactionHistoryState.AmountChipState

/**
 * The transaction filter screen: operation type, period chips, the products to pick from, the
 * additional switches and the amount chip.
 */
data class TransactionFilterState(
    val operationTypeFilter: OperationTypeFilterEntity,
    val periodFilterState: PeriodFilterState,
    val productsState: ProductsState,
    val additionalFilterState: AdditionalFilterState?,
    val amountChipState: AmountChipState,
) : CoreViewState {

    /**
     * Which period chip is on: this month, last month, this year, or a custom range whose
     * [rangeTitle] the range chip shows ([hasRangeDates] when one is chosen).
     */
    data class PeriodFilterState(
        val isThisMonth: Boolean,
        val isLastMonth: Boolean,
        val isThisYear: Boolean,
        val rangeTitle: String,
        val hasRangeDates: Boolean,
    )

    /** The switches: leave out transfers between own accounts, leave out excluded operations. */
    data class AdditionalFilterState(
        val withoutTransfers: Boolean,
        val excludeFromStatistics: Boolean,
    )

    sealed interface ProductsState {
        data object Loading : ProductsState

        data class Error(val error: Throwable) : ProductsState

        data class Content(val products: List<Product>) : ProductsState {

            sealed interface Product {
                val id: Long

                /** An account with its cards; [secondTitle] is the formatted balance. */
                data class Account(
                    override val id: Long,
                    @param:DrawableRes val iconRes: Int,
                    val title: String,
                    val secondTitle: String,
                    val accountSelected: Boolean,
                    val enabled: Boolean,
                    val cards: List<Card>,
                ) : Product {
                    data class Card(
                        val id: Long,
                        val title: String,
                        val cardSelected: Boolean,
                    )
                }

                /** A card shown on its own, without an account above it. */
                data class CardNoAccount(
                    override val id: Long,
                    val title: String,
                    val secondTitle: String,
                    val cardSelected: Boolean,
                ) : Product
            }
        }
    }
}
