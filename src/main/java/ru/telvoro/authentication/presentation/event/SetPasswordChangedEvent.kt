/*
 * Carries the new password text for the set-password screen; toString prints the value under
 * PasswordValueChanged, the same label PasswordChangedEvent uses.
 */
package ru.telvoro.authentication.presentation.event

import ru.telvoro.authentication.presentation.event.SetPasswordViewEvent
import ru.telvoro.authentication.presentation.event.PasswordChangedEvent

/**
 * Событие изменения значения поля пароля
 */
data class SetPasswordChangedEvent(
    val newValue: String,
) : SetPasswordViewEvent {
    override fun toString(): String = "PasswordValueChanged(newValue=$newValue)"
}
