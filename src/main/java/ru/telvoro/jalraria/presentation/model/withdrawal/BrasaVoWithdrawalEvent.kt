/*
 * User actions the withdrawal screen reports as CoreViewEvent singletons: going back, choosing an
 * account, pressing the main button and retrying.
 */
package ru.telvoro.jalraria.presentation.model.withdrawal

import ru.telvoro.core.mvvm.CoreViewEvent

sealed class BrasaVoWithdrawalEvent : CoreViewEvent {
    data object BackClick : BrasaVoWithdrawalEvent()

    data object AccountClick : BrasaVoWithdrawalEvent()

    data object ButtonClick : BrasaVoWithdrawalEvent()

    data object RetryClick : BrasaVoWithdrawalEvent()
}
