/*
 * Preview screen events: a success signal, an error holding a message and its cause, and two
 * navigation clicks.
 */
package ru.telvoro.alledex.presentation.model.event

import ru.telvoro.core.mvvm.CoreViewEvent

interface PreviewEvent : CoreViewEvent {
    data object Success : PreviewEvent
    data class Error(val msg: String, val error: Throwable) : PreviewEvent
    data object NextButtonClick : PreviewEvent
    data object BackClick : PreviewEvent
}
