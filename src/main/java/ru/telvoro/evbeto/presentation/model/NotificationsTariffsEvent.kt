/*
 * Defines every user action the notifications tariffs screen can report. Because the class is
 * sealed, a when over these events can be checked for exhaustiveness. Most events are payload-free
 * data objects, and only three carry data.
 */
package ru.telvoro.evbeto.presentation.model

import ru.telvoro.core.mvvm.CoreViewEvent

sealed class NotificationsTariffsEvent : CoreViewEvent {
    data object OnRefreshClick : NotificationsTariffsEvent()
    data object OnGoToSettingsClick : NotificationsTariffsEvent()
    /**
     * Carries only a position, not the tariff itself, unlike OnChangeTariffClick.
     */
    data class OnTariffChecked(val checkedIndex: Int) : NotificationsTariffsEvent()
    /**
     * Carries the phone string as entered; nothing here validates it.
     */
    data class OnConfirmChangeClick(val phone: String) : NotificationsTariffsEvent()
    data class OnChangeTariffClick(val tariff: NotificationsTariff) : NotificationsTariffsEvent()
    data object OnConfirmUnsubscribeClick : NotificationsTariffsEvent()
    data object OnCancelUnsubscribeClick : NotificationsTariffsEvent()
    data object OnChangePhoneClick : NotificationsTariffsEvent()
    data object OnLicenceClick : NotificationsTariffsEvent()
    data object OnAcceptTariffClick : NotificationsTariffsEvent()
    data object OnCancelTariffClick : NotificationsTariffsEvent()
    data object OnBackButtonClick : NotificationsTariffsEvent()
    data object OnUnsubscribeCardClick : NotificationsTariffsEvent()
}
