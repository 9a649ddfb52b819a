/*
 * Closed set of screen events: source and destination selections carrying an Int position, and
 * parameterless clicks for back, transfer, open account and retry.
 */
package ru.telvoro.velsavel.presentation.model

import ru.telvoro.core.mvvm.CoreViewEvent

sealed class VelsaVelViewEvent : CoreViewEvent {
    data class DstAccountSelected(val position: Int) : VelsaVelViewEvent()
    data class SourceAccountSelected(val position: Int) : VelsaVelViewEvent()

    data object BackClicked : VelsaVelViewEvent()

    data object TransferButtonClicked : VelsaVelViewEvent()
    data object OpenAccountClicked : VelsaVelViewEvent()
    data object RetryClicked : VelsaVelViewEvent()

    /**
     * These account-view clicks carry no position, unlike the two selection events.
     */
    data object DstAccountViewClickEvent : VelsaVelViewEvent()
    data object SrcAccountViewClickEvent : VelsaVelViewEvent()
}
