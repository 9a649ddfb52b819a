/*
 * Card input view event carrying the new input text as one string.
 */
package app.auth.events

import ru.telvoro.sso.presentation.event.CardInputViewEvent

data class CardValueChanged(val newValue: String) : CardInputViewEvent {
    override fun toString(): String {
        return "CardValueChanged(newValue=$newValue)"
    }
}
