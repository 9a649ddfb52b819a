/*
 * Immutable screen state for the block-transactions list: a mixed sequence of date headers and
 * transaction rows, plus the loading and enabled flags of two action buttons.
 */
package ru.telvoro.securebankmoneyblock.presentation.model.blocktransactions

import androidx.compose.runtime.Immutable
import androidx.compose.runtime.Stable
import ru.telvoro.businessmodel.history.HistoryIconType
import ru.telvoro.core.mvvm.CoreViewState
import ru.telvoro.securebankmoneyblock.domain.entity.TransactionListEntity
import collections.StableList

@Immutable
data class BlockTransactionsState(
    val transactionItems: StableList<TransactionItemModel>,
    val primaryButton: ButtonModel,
    val secondaryButton: ButtonModel,
) : CoreViewState {

    /**
     * The defaults describe an idle button that can be tapped.
     */
    @Immutable
    data class ButtonModel(
        val isLoading: Boolean = false,
        val isEnabled: Boolean = true,
    )

    /**
     * Rows are DateModel labels or TransactionModel entries; the interface is not sealed, so other
     * row kinds may implement it too.
     */
    @Stable
    interface TransactionItemModel {

        @Immutable
        data class DateModel(
            val label: String,
        ) : TransactionItemModel

        /**
         * Because every field is a val, marking a row selected means replacing it with a copy;
         * base points to the domain transaction and may be null.
         */
        @Immutable
        data class TransactionModel(
            val title: String,
            val amountLabel: String,
            val isSelected: Boolean = false,
            val icon: Icon? = null,
            val base: TransactionListEntity.TransactionEntity? = null,
        ) : TransactionItemModel {

            @Immutable
            data class Icon(
                val type: HistoryIconType,
                val value: String,
            )
        }
    }
}
