package app.account.events

import ru.telvoro.core.mvvm.CoreViewEvent

/**
 * Events of the cards-for-auth screen, handled by CardsForAuthViewModel.
 */
sealed interface OperationEvent : CoreViewEvent
