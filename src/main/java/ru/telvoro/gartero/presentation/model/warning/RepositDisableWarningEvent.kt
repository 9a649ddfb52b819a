/*
 * Defines the two user actions the disable-confirmation screen sends to its view model: confirming
 * the disable or cancelling it.
 */
package ru.telvoro.gartero.presentation.model.warning

import ru.telvoro.core.mvvm.CoreViewEvent

sealed interface RepositDisableWarningEvent : CoreViewEvent {
    data object DisableClick : RepositDisableWarningEvent
    data object CancelClick : RepositDisableWarningEvent
}
