/*
 * Singleton user actions on a history screen: back, statement, search, choosing a period and
 * clearing it.
 */
package ru.telvoro.dorlevan.presentation.model.debitcardhistory

import ru.telvoro.core.mvvm.CoreViewEvent

/**
 * Being sealed, a when over these events can be exhaustive without an else branch.
 */
sealed interface CommonHistoryEvent : CoreViewEvent {

    data object BackClickEvent : CommonHistoryEvent

    data object StatementClickEvent : CommonHistoryEvent

    data object SearchClickEvent : CommonHistoryEvent

    data object PeriodClickEvent : CommonHistoryEvent

    data object ClearPeriodClickEvent : CommonHistoryEvent
}
