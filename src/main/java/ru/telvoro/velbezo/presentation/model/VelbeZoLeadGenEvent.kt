/*
 * User actions in the lead-gen flow, sent as CoreViewEvent values: two argument-free clicks and a
 * program choice carrying its model.
 */
package ru.telvoro.velbezo.presentation.model

import ru.telvoro.core.mvvm.CoreViewEvent

sealed interface VelbeZoLeadGenEvent : CoreViewEvent {

    data object LeaveRequestClicked : VelbeZoLeadGenEvent

    data object DownloadTariffClicked : VelbeZoLeadGenEvent

    data class ProgramSelected(val program: VelbeZoProgramModel) : VelbeZoLeadGenEvent
}
