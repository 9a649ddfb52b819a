/*
 * Sealed chat events for moving further and for clicking enable camera.
 */
package ru.telvoro.eltavo.presentation.model

import ru.telvoro.core.mvvm.CoreViewEvent

sealed interface ChatEvent : CoreViewEvent {
    object NavigateFurtherEvent : ChatEvent
    object ClickEnableCameraEvent : ChatEvent
}
