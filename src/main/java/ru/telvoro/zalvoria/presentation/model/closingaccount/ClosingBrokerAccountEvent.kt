/*
 * Sealed CoreViewEvent hierarchy of three argument-free actions, so a when over it can be
 * exhaustive without else.
 */
package ru.telvoro.zalvoria.presentation.model.closingaccount

import ru.telvoro.core.mvvm.CoreViewEvent

sealed class ClosingBrokerAccountEvent : CoreViewEvent {

    data object CloseAccountClick : ClosingBrokerAccountEvent()

    data object DeleteAccountDataClick : ClosingBrokerAccountEvent()

    data object BackClick : ClosingBrokerAccountEvent()

}
