/*
 * Lists the three clicks the draft-found view can emit: close, open the draft, or start over.
 */
package ru.telvoro.a2d.presentation.model.draftfound

import ru.telvoro.core.mvvm.CoreViewEvent

sealed interface DraftFoundEvent : CoreViewEvent {
    object CloseClickEvent : DraftFoundEvent

    object OpenDraftClickEvent : DraftFoundEvent

    object StartOverClickEvent : DraftFoundEvent
}
