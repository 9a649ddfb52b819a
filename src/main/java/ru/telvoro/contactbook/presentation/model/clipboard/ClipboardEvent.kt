/*
 * Declares the one clipboard view event, OnResume, a singleton carrying no data.
 */
package ru.telvoro.contactbook.presentation.model.clipboard

import ru.telvoro.core.mvvm.CoreViewEvent

sealed interface ClipboardEvent : CoreViewEvent {
    object OnResume : ClipboardEvent
}
