/*
 * The single user action on a withdrawal-success screen: pressing continue.
 */
package ru.telvoro.cytelix.presentation.model.requestwithdrawal

import ru.telvoro.core.mvvm.CoreViewEvent

internal sealed interface RequestWithdrawalSuccessEvent : CoreViewEvent {
    data object ContinueClick : RequestWithdrawalSuccessEvent
}
