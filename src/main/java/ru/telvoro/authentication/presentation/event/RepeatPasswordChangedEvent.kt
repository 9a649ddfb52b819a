/*
 * Carries the new repeat-password field text for the set-password screen; toString labels it
 * RepeatPasswordValueChanged and includes the value.
 */
package ru.telvoro.authentication.presentation.event

import ru.telvoro.authentication.presentation.event.SetPasswordViewEvent

/**
 * Событие изменения значения поля повтора пароля
 */
data class RepeatPasswordChangedEvent(
    val newValue: String,
) : SetPasswordViewEvent {
    override fun toString(): String = "RepeatPasswordValueChanged(newValue=$newValue)"
}
