/*
 * Carries the new password field text as a PasswordViewEvent; toString prints the value under
 * PasswordValueChanged, the same label SetPasswordChangedEvent uses.
 */
package ru.telvoro.authentication.presentation.event

import ru.telvoro.authentication.presentation.event.PasswordViewEvent
import ru.telvoro.authentication.presentation.event.SetPasswordChangedEvent

/**
 * Событие изменения значения поля пароля
 */
data class PasswordChangedEvent(
    val newValue: String,
) : PasswordViewEvent {
    override fun toString(): String = "PasswordValueChanged(newValue=$newValue)"
}
