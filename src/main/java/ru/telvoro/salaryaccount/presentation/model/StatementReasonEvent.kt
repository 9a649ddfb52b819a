/*
 * The two purposes a user can pick for a statement: for themselves or for an authority.
 */
package ru.telvoro.salaryaccount.presentation.model

import ru.telvoro.core.mvvm.CoreViewEvent

sealed class StatementReasonEvent : CoreViewEvent {
    data object OnForMyselfClick : StatementReasonEvent()
    data object OnForAuthorityClick : StatementReasonEvent()
}
