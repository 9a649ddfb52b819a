/*
 * Names the two actions the PellaZa screen can emit: going back and opening the chat.
 */
package ru.telvoro.dorlevan.presentation.model.pellaza

import ru.telvoro.core.mvvm.CoreViewEvent

sealed interface PellaZaEvent : CoreViewEvent {
    data object BackClick : PellaZaEvent

    data object OpenChatClick : PellaZaEvent
}
