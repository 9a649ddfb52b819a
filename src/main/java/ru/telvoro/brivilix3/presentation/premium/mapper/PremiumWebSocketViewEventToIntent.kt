/*
 * Maps view events from the web-socket screen to web-socket store intents. Read and button-click
 * events pass their item on, while resume and pause are forwarded as lifecycle intents with no
 * payload. Other event types return null.
 */
package ru.telvoro.brivilix3.presentation.premium.mapper

import javax.inject.Inject
import ru.telvoro.brivilix3.di.scope.ScreenScope
import ru.telvoro.brivilix3.framework.base.MviView
import ru.telvoro.brivilix3.presentation.premium.store.PremiumWebSocketStore
import ru.telvoro.brivilix3.presentation.premium.viewevent.PremiumWebSocketViewEvent

@ScreenScope
class PremiumWebSocketViewEventToIntent @Inject constructor() :
    Function1<MviView.ViewEvent, PremiumWebSocketStore.Intent?> {
    override fun invoke(event: MviView.ViewEvent): PremiumWebSocketStore.Intent? {
        return when (event) {
            is PremiumWebSocketViewEvent.MessageRead -> {
                PremiumWebSocketStore.Intent.HandleMessageRead(item = event.item)
            }
            is PremiumWebSocketViewEvent.Resumed -> {
                // Resumed and Paused map to intents without arguments, so repeated lifecycle
                // events yield the same intent each time.
                PremiumWebSocketStore.Intent.HandleResumed
            }
            is PremiumWebSocketViewEvent.Paused -> {
                PremiumWebSocketStore.Intent.HandlePaused
            }
            is PremiumWebSocketViewEvent.ButtonClicked -> {
                PremiumWebSocketStore.Intent.HandleButtonClick(item = event.item)
            }
            else -> null
        }
    }
}
