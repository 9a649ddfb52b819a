/*
 * Carries the new email field text; toString prints it in full under the label EmailValueChanged.
 */
package ru.telvoro.authentication.presentation.event

import ru.telvoro.authentication.presentation.event.AccessViaEmailViewEvent

/**
 * Событие изменения значения поля email
 */
data class EmailChangedEvent(
    val newValue: String,
) : AccessViaEmailViewEvent {
    override fun toString(): String = "EmailValueChanged(newValue=$newValue)"
}
