/*
 * Sealed set of view events for the intervals screen, each a CoreViewEvent, so a when over them
 * can be exhaustive.
 */
package ru.telvoro.synonia.presentation.model

import ru.telvoro.businessmodel.card.Card
import ru.telvoro.synonia.domain.entity.AddressSuggestionEntity
import ru.telvoro.synonia.domain.entity.GetIntervalsResponseEntity
import ru.telvoro.core.mvvm.CoreViewEvent

sealed class IntervalsEvent : CoreViewEvent {

    /**
     * Unlike IntervalsState.Initial, the address text and entity here may be null.
     */
    data class InitEvent(
        val deliveryAddress: String?,
        val intervals: List<GetIntervalsResponseEntity.Interval>,
        val cardDetails: Card,
        val deliveryAddressEntity: AddressSuggestionEntity?
    ) : IntervalsEvent()

    /**
     * Declared as objects because these events carry no data.
     */
    object BackPressedEvent : IntervalsEvent()

    object InitialSetupCompleteEvent : IntervalsEvent()

    data class IntervalClickEvent(
        val chipIndex: Int
    ) : IntervalsEvent()

    data class TimeWindowClickEvent(
        val chipIndex: Int
    ) : IntervalsEvent()

    /**
     * The address entity is non-null here, unlike in InitEvent, so one must exist before this
     * event is built.
     */
    data class ProceedClickEvent(
        val comments: String,
        val fullAddress: String,
        val cardDetails: Card,
        val deliveryAddressEntity: AddressSuggestionEntity
    ) : IntervalsEvent()
}
