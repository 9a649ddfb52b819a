/*
 * Phone input event carrying the new phone field text as a string.
 */
package app.auth.events

import ru.telvoro.sso.presentation.event.PhoneViewEvent

data class PhoneValueChanged(val newValue: String) : PhoneViewEvent {
    override fun toString(): String {
        return "PhoneValueChanged(newValue=$newValue)"
    }
}
