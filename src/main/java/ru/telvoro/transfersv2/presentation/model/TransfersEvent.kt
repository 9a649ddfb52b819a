/*
 * Sealed set of screen events sent to the transfers view model as CoreViewEvent, covering clicks,
 * lifecycle pauses and resumes, refresh, tooltip and callout actions, and widget errors; only
 * DestinationClicked carries data.
 */
package ru.telvoro.transfersv2.presentation.model

import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.transfersv2.domain.entity.DestinationId

sealed class TransfersEvent : CoreViewEvent {
    /**
     * entryPoint defaults to null, so callers may omit it when no entry point applies.
     */
    data class DestinationClicked(val id: DestinationId, val entryPoint: String? = null) : TransfersEvent()
    data object ForceRefresh : TransfersEvent()
    data object OnPause : TransfersEvent()
    data object OnResume : TransfersEvent()
    data object PaymentsCalloutClicked : TransfersEvent()
    data object PaymentsCalloutDismissed : TransfersEvent()
    data object QrTooltipClosed : TransfersEvent()
    data object QrTooltipShown : TransfersEvent()
    data object SearchClicked : TransfersEvent()
    data object WidgetError : TransfersEvent()
}
