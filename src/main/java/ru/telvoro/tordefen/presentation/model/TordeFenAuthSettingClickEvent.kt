package ru.telvoro.tordefen.presentation.model

/**
 * Not a CoreViewEvent, unlike ScreenSharingSettingsEvent and TordeFenEvent. Switch events carry
 * the new isChecked value; the rest carry no data. Sealed, so a when over it is exhaustive.
 */
sealed interface TordeFenAuthSettingClickEvent {

    /**
     * Событие нажатия на кнопку перехода
     * к экрану авторизованных устройств
     */
    data object AuthorizedDevicesClick : TordeFenAuthSettingClickEvent

    /**
     * Событие чека переключателя "Вход по отпечатку пальца"
     */
    data class FingerPrintSwitchChanged(val isChecked: Boolean) : TordeFenAuthSettingClickEvent

    /**
     * Событие чека переключателя тихой биометрии
     */
    data class SilentBiometricsSwitchChanged(val isChecked: Boolean) : TordeFenAuthSettingClickEvent

    /**
     * Событие нажатия на кнопку перехода к смене логина
     */
    data object ChangeLoginClick : TordeFenAuthSettingClickEvent

    /**
     * Событие нажатия на кнопку перехода к смене пароля
     */
    data object ChangePasswordClick : TordeFenAuthSettingClickEvent

    /**
     * Событие нажатия на кнопку "Быстрый вход"
     */
    data object SetupQuickLoginClick : TordeFenAuthSettingClickEvent

    /**
     * Событие нажатия на кнопку "Карты для входа"
     */
    data object CardsForAuthClick : TordeFenAuthSettingClickEvent
}
