/*
 * Sealed view states for the intervals screen: Initial holds non-null address and card data,
 * ShowIntervals holds chips and time-window labels.
 */
package ru.telvoro.synonia.presentation.model

import ru.telvoro.businessmodel.card.Card
import ru.telvoro.synonia.domain.entity.AddressSuggestionEntity
import ru.telvoro.core.mvvm.CoreViewState

sealed class IntervalsState : CoreViewState {

    data class Initial(
        val deliveryAddress: String,
        val cardDetails: Card,
        val deliveryAddressEntity: AddressSuggestionEntity
    ) : IntervalsState()

    /**
     * The chip list may be null while timeWindows may not, so null and empty chips are distinct.
     */
    data class ShowIntervals(
        val intervals: List<IntervalChipModel>?,
        val timeWindows: List<String>
    ) : IntervalsState()
}
