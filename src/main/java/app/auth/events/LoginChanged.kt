/*
 * Login input event carrying the entered login string, compared by value.
 */
package app.auth.events

import ru.telvoro.sso.presentation.event.InputLoginEvent

data class LoginChanged(val login: String) : InputLoginEvent {
    override fun toString(): String {
        return "LoginChanged(login=$login)"
    }
}
