/*
 * Holds the view state of the transaction list screen as one of two screen variants. The content
 * variant carries list items, a scroll position, a refresh flag and a paging status. The common
 * variant wraps a shared transaction history state. Paging status is one of three cases: an
 * availability flag, an error, or finished pages.
 */
package ru.telvoro.dorlevan.presentation.model.transactionlist

import ru.telvoro.compositeadapter.DelegateAdapter
import ru.telvoro.core.mvvm.CoreViewState
import ru.telvoro.dorlevan.presentation.model.transactionhistory.TransactionHistoryModel

data class TransactionListState(
    val screenState: ScreenState
) : CoreViewState {

    sealed class ScreenState {
        /**
         * scrollToPosition defaults to 0 when omitted, while pagingLoadingState, data and
         * isRefreshing must always be given.
         */
        data class ContentScreenState(
            val pagingLoadingState: PagingLoadingState,
            val data: List<DelegateAdapter.ItemType>,
            val scrollToPosition: Int = 0,
            val isRefreshing: Boolean
        ) : ScreenState()

        data class CommonScreenState(val model: TransactionHistoryModel.CommonState) : ScreenState()
    }

    sealed class PagingLoadingState {
        data class AvailableState(val isAvailable: Boolean) : PagingLoadingState()

        object ErrorState : PagingLoadingState()
        object PageFinishState : PagingLoadingState()
    }
}
