/*
 * Turns chat screen view events into web socket store intents, as a screen-scoped function object
 * invoked once per event.
 */
package ru.telvoro.brivilix3.presentation.chat.mapper

import javax.inject.Inject
import ru.telvoro.brivilix3.di.scope.ScreenScope
import ru.telvoro.brivilix3.framework.base.MviView
import ru.telvoro.brivilix3.presentation.chat.store.WebSocketStore
import ru.telvoro.brivilix3.presentation.chat.viewevent.WebSocketViewEvent

@ScreenScope
class WebSocketViewEventToIntent @Inject constructor() :
    (MviView.ViewEvent) -> WebSocketStore.Intent? {

    /**
     * Accepts the general view event type, so events from other views also arrive here and map to
     * null.
     */
    override fun invoke(
        event: MviView.ViewEvent
    ): WebSocketStore.Intent? {
        return when (event) {
            is WebSocketViewEvent.MessageRead -> {
                WebSocketStore.Intent.HandleMessageRead(event.item)
            }

            is WebSocketViewEvent.Resumed -> {
                // Resume and pause carry no data and map to object intents.
                WebSocketStore.Intent.HandleResumed
            }

            is WebSocketViewEvent.Paused -> {
                WebSocketStore.Intent.HandlePaused
            }

            is WebSocketViewEvent.ButtonClicked -> {
                WebSocketStore.Intent.HandleButtonClick(event.item)
            }

            else -> null
        }
    }

}
