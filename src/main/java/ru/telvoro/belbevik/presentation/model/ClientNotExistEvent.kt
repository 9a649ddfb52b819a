/*
 * Three events with no payload: find an office, show the main screen, and go back. Each is a data
 * object, so it has a single instance.
 */
package ru.telvoro.belbevik.presentation.model

import ru.telvoro.core.mvvm.CoreViewEvent

/**
 * Эвенты
 * */
sealed class ClientNotExistEvent : CoreViewEvent {
    data object FindOfficeEvent : ClientNotExistEvent()
    data object ShowMainScreenEvent : ClientNotExistEvent()
    data object BackEvent : ClientNotExistEvent()
}
