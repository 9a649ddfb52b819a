package ru.telvoro.sso.domain.interactor

import app.authsettings.ui.StateUpdateAction

/**
 * Бизнес-логика сценария: настройка биометрии
 */
interface BiometricsSetupInteractor {

    /**
     * Настройка биометрии
     */
    fun setupBiometrics(
        onSuccess: StateUpdateAction,
        onFailed: StateUpdateAction
    )


    /**
     * Установить колбеки смены состояния биометрии
     */
    fun setupCallbacks(
        onTurnedEnabled: () -> Unit,
        onTurnedDisabled: () -> Unit
    )


}
