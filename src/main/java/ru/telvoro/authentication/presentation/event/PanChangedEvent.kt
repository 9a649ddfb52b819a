/*
 * Carries the new PAN field text; toString labels it PanValueChanged and includes the full value.
 */
package ru.telvoro.authentication.presentation.event

import ru.telvoro.authentication.presentation.event.PanInputViewEvent

/**
 * Событие изменения значения поля PAN
 */
data class PanChangedEvent(val newValue: String) : PanInputViewEvent {
    override fun toString(): String = "PanValueChanged(newValue=$newValue)"
}
