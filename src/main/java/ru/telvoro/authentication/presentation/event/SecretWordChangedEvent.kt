/*
 * Carries the new code word field text; toString labels it SecretWordValueChanged and includes the
 * value as entered.
 */
package ru.telvoro.authentication.presentation.event

import ru.telvoro.authentication.presentation.event.SecretWordViewEvent

/**
 * Событие изменения значения поля кодового слова
 */
data class SecretWordChangedEvent(
    val value: String,
) : SecretWordViewEvent {
    override fun toString(): String = "SecretWordValueChanged(value=$value)"
}
