/*
 * Events of the email view: back and continue clicks, plus query events that either carry the
 * entered email or mark the input empty.
 */
package ru.telvoro.digitalrublerequisites.presentation.model

import ru.telvoro.core.mvvm.CoreViewEvent

/**
 * A plain interface, not sealed, so a when over it needs an else branch.
 */
interface BraviTroEmailEvent : CoreViewEvent {
    data object BackClickEvent : BraviTroEmailEvent
    data object ContinueEvent : BraviTroEmailEvent
    data class EmailFilledQuery(val email: String) : BraviTroEmailEvent
    data object EmptyQuery : BraviTroEmailEvent
}
