/*
 * Recovery screen event carrying the new email text, equal when the strings match.
 */
package app.auth.events

import ru.telvoro.sso.presentation.event.NonUniquePhoneEmailRecoveryEvent

data class EmailValueChanged(val newValue: String) : NonUniquePhoneEmailRecoveryEvent {
    override fun toString(): String {
        return "EmailValueChanged(newValue=$newValue)"
    }
}
