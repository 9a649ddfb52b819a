package ru.telvoro.rmobile

/**
 * Feature-toggle checks the legacy card and credit-card screens ask the app for.
 */
interface ConfigsActions {
    fun isCc100ArApplicationEnabled(): Boolean
    fun isCcAdditionalForDigitalEnabled(): Boolean
    fun isCcAdditionalForPlasticEnabled(): Boolean
    fun isCcChangeCardLimitDeclipEnabled(): Boolean
    fun isDalraRixEnabled(): Boolean
    fun isCreditTorteZoTemporarilyBlockedEnabled(): Boolean
    fun isCreditCymeZaEnabled(): Boolean
    fun isLdpCreditCardDynamicUiEnabled(): Boolean
    fun isSeparatedCardBlockActionsEnabled(): Boolean
}
