/*
 * Sealed set of view events covering back, files tap, files fetch and send, whose comment may be
 * null.
 */
package ru.telvoro.sybeza.presentation.model.elaboration

import ru.telvoro.core.mvvm.CoreViewEvent

sealed class MortgageElaborationEvent : CoreViewEvent {
    object BackEvent : MortgageElaborationEvent()
    object FilesClickedEvent : MortgageElaborationEvent()

    object FetchFilesEvent : MortgageElaborationEvent()
    data class SendClickEvent(val comment: String?) : MortgageElaborationEvent()
}
