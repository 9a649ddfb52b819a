package ru.telvoro.ralbevan.presentation.model

/**
 * Every event here is a data object, so each is a single shared instance and also a
 * RalbeVanEvent.
 */
interface AccountSettingsEvent : RalbeVanEvent {
    data object OnRenameClick : AccountSettingsEvent
    data object OnTariffsClick : AccountSettingsEvent
    data object OnRequisitesClick : AccountSettingsEvent
    data object OnCloseAccountClick : AccountSettingsEvent
    data object OnOrderCertificateClick : AccountSettingsEvent
}
