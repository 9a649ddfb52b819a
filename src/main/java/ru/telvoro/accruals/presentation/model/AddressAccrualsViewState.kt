/*
 * Screen state for one address's accruals, holding the header title, an optional detail, a tooltip
 * flag and the screen content wrapped in a SimpleLce.
 */
package ru.telvoro.accruals.presentation.model

import collections.StableList
import ru.telvoro.core.mvvm.CoreViewState
import ru.telvoro.core.utils.lce.simple.SimpleLce

data class AddressAccrualsViewState(
    val title: String,
    val detail: String?,
    val isEditAddressTooltipVisible: Boolean,
    val lce: SimpleLce<AddressAccrualsContent>
) : CoreViewState {
    /**
     * Payload type of the lce, pairing a searching flag with the subscriptions to show.
     */
    data class AddressAccrualsContent(
        val isSearching: Boolean,
        val subscriptions: StableList<SubscriptionUiModel>
    )
}
