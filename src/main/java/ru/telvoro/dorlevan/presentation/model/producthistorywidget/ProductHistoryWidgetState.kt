/*
 * Holds the history widget's display state: string resource ids for the title and the button, plus
 * a content state that is empty, loading, error or a list of rows. Rows mix date headers, which
 * may carry a day total, with transaction rows.
 */
package ru.telvoro.dorlevan.presentation.model.producthistorywidget

import androidx.annotation.StringRes
import androidx.compose.runtime.Stable

import app.producthistory.StringIds

import ru.telvoro.businessmodel.history.AmountEntity
import ru.telvoro.businessmodel.history.TransactionHistoryItemModel
import ru.telvoro.core.mvvm.CoreViewState
import ru.telvoro.dorlevan.domain.entity.TransactionEntity

data class ProductHistoryWidgetState(
    @StringRes val titleRes: Int = StringIds.producthistorywidget_title,
    @StringRes val buttonTitleRes: Int = StringIds.producthistorywidget_all_button,
    val contentState: ProductHistoryContentState,
) : CoreViewState {

    companion object {
        /**
         * Only contentState has no default, so this factory sets it to Loading and keeps the given
         * or default string ids.
         */
        fun initialState(
            @StringRes titleRes: Int = StringIds.producthistorywidget_title,
            @StringRes buttonTitleRes: Int = StringIds.producthistorywidget_all_button,
        ) = ProductHistoryWidgetState(
            titleRes = titleRes,
            buttonTitleRes = buttonTitleRes,
            contentState = ProductHistoryContentState.Loading
        )
    }

    @Stable
    sealed interface ProductHistoryContentState {

        data object Empty : ProductHistoryContentState

        data object Loading : ProductHistoryContentState

        data object Error : ProductHistoryContentState

        data class Content(
            val items: List<Item>
        ) : ProductHistoryContentState {
            @Stable
            sealed interface Item {
                /**
                 * dayAmount defaults to null, so a date header can appear without a day total.
                 */
                data class Date(
                    val date: String,
                    val dayAmount: AmountEntity? = null
                ) : Item

                /**
                 * Pairs the display model with its domain entity, the same type that
                 * TransactionClickEvent carries.
                 */
                data class Transaction(
                    val model: TransactionHistoryItemModel,
                    val entity: TransactionEntity
                ) : Item
            }
        }
    }
}
