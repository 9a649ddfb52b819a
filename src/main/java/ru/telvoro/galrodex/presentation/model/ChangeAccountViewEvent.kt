/*
 * There are two events: a retry request that carries no data, and a click that carries the chosen
 * account.
 */
package ru.telvoro.galrodex.presentation.model

import ru.telvoro.core.mvvm.CoreViewEvent

sealed interface ChangeAccountViewEvent : CoreViewEvent {
    data object Retry : ChangeAccountViewEvent
    data class AccountClicked(val account: CommissionAccountModel) : ChangeAccountViewEvent
}
