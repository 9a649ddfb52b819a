/*
 * Defines the user actions a view reports: clicks on banks, transfer details, back and account;
 * switch toggles that carry their new checked state; and a request for settings.
 */
package ru.telvoro.bralelor.presentation.model.bralelor

import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.bralelor.presentation.model.DefaultBankModel
import ru.telvoro.bralelor.presentation.model.transferallowedbanks.AllowedBanksModel

sealed class BraleLorEvent: CoreViewEvent {
    data object OtherBankClickEvent : BraleLorEvent()
    data class AllowTransferSwitchEvent(val isChecked : Boolean) : BraleLorEvent()
    data class RaiffDefaultBankSwitchEvent(val isChecked: Boolean) : BraleLorEvent()
    /**
     * Carries the bank along with the new state so the handler knows which default bank was
     * toggled.
     */
    data class OtherDefaultBankSwitchEvent(
        val bank: DefaultBankModel,
        val isChecked: Boolean
    ) : BraleLorEvent()

    /**
     * Same pattern as the default-bank switch, but for a bank in the allowed-banks list.
     */
    data class ApprovedBankSwitchEvent(
        val bank: AllowedBanksModel,
        val isChecked: Boolean
        ) : BraleLorEvent()
    data object TransferDetailsClickEvent : BraleLorEvent()

    data object BackClickEvent : BraleLorEvent()

    /**
     * Unlike the others, this event is not tied to a click or a switch.
     */
    data object GetSettingsEvent : BraleLorEvent()

    data object AccountClickEvent : BraleLorEvent()
}
