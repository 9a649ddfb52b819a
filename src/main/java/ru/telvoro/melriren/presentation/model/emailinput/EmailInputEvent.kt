/*
 * User actions on the email input screen: pressing add, closing it, and editing the text.
 */
package ru.telvoro.melriren.presentation.model.emailinput

import ru.telvoro.core.mvvm.CoreViewEvent

sealed interface EmailInputEvent : CoreViewEvent {

    data object AddClicked : EmailInputEvent

    data object EmailInputClosed : EmailInputEvent

    data class EmailChanged(
        val email: String,
    ) : EmailInputEvent
}
