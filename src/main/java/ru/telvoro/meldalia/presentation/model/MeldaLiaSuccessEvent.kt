/*
 * The two user actions the success screen emits: OK and back.
 */
package ru.telvoro.meldalia.presentation.model

import ru.telvoro.core.mvvm.CoreViewEvent

sealed interface MeldaLiaSuccessEvent : CoreViewEvent {
    data object OnOkClick : MeldaLiaSuccessEvent
    data object OnBackClick : MeldaLiaSuccessEvent
}
