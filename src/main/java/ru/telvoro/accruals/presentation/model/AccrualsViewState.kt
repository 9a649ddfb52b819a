/*
 * Models the accruals screen as exactly one of four states: loading, error, an empty state with
 * add-item entries and a story id, or a subscription list with addresses and display flags.
 */
package ru.telvoro.accruals.presentation.model

import androidx.compose.runtime.Immutable
import androidx.compose.runtime.Stable
import collections.StableList
import ru.telvoro.core.mvvm.CoreViewState

@Stable
sealed class AccrualsViewState : CoreViewState {

    /**
     * StableList fields keep this class immutable for Compose, so unchanged state can skip
     * recomposition.
     */
    @Immutable
    data class Subscriptions(
        val allInvoicesPaid: Boolean,
        val subscriptions: StableList<SubscriptionUiModel>,
        val showPartialContentWarning: Boolean,
        val addresses: StableList<AddressItemModel>,
        val isItemsHeaderVisible: Boolean
    ) : AccrualsViewState()

    @Immutable
    data class Empty(
        val storyId: String,
        val items: StableList<AddAccrualsItem>
    ) : AccrualsViewState()

    data object Error : AccrualsViewState()

    data object Loading : AccrualsViewState()

}
