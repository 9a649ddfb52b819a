/*
 * Two view events carrying a string: text to copy, or a clicked link.
 */
package ru.telvoro.qualelix.presentation.model

import ru.telvoro.core.mvvm.CoreViewEvent

sealed interface TaskEvent : CoreViewEvent {

    data class CopyClick(val text: String) : TaskEvent

    data class LinkClick(val link: String) : TaskEvent
}
