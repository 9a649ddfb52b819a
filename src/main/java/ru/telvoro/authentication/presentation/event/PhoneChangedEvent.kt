/*
 * Carries the new phone field text; toString labels it PhoneValueChanged and includes the value
 * unchanged.
 */
package ru.telvoro.authentication.presentation.event

import ru.telvoro.authentication.presentation.event.PhoneViewEvent

/**
 * Событие изменения значения поля телефона
 */
data class PhoneChangedEvent(
    val newValue: String,
) : PhoneViewEvent {
    override fun toString(): String = "PhoneValueChanged(newValue=$newValue)"
}
