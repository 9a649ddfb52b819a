package ru.telvoro.authentication.presentation.event

import ru.telvoro.authentication.presentation.event.OtpViewEvent

/**
 * Событие изменения значения поля ввода кода
 */
data class OtpCodeChangedEvent(val codeValue: String) : OtpViewEvent {
    /**
     * Label printed for this event, built from the entered code value.
     */
    override fun toString(): String = "CodeValueChanged(codeValue=$codeValue)"
}
