/*
 * Carries the new username field text; toString labels it UsernameValueChanged and includes the
 * value as entered.
 */
package ru.telvoro.authentication.presentation.event

import ru.telvoro.authentication.presentation.event.UsernameViewEvent

/**
 * Событие изменения значения поля имени пользователя
 */
data class UsernameChangedEvent(val newValue: String) : UsernameViewEvent {
    override fun toString(): String = "UsernameValueChanged(newValue=$newValue)"
}
