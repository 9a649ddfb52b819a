/*
 * Maps messaging view events to intents for the delivery messaging store. Opening and closing the
 * chat start and stop the service, and a button click forwards its button. Pause, resume and
 * network-restored events each pass through as a matching intent.
 */
package ru.telvoro.brivilix3.presentation.delivery.mapper

import javax.inject.Inject
import ru.telvoro.brivilix3.di.scope.ScreenScope
import ru.telvoro.brivilix3.framework.base.MviView
import ru.telvoro.brivilix3.presentation.delivery.store.DeliveryMessagingStore
import ru.telvoro.brivilix3.presentation.delivery.viewevent.ChatsMessagingViewEvent

@ScreenScope
class DeliveryMessagingViewEventToIntent @Inject constructor() :
    (MviView.ViewEvent) -> DeliveryMessagingStore.Intent? {

    /**
     * Any other event gives null. ChatOpened and ChatClosed become StartService and StopService,
     * so the store receives service start and stop requests rather than chat open and close
     * events.
     */
    override fun invoke(event: MviView.ViewEvent): DeliveryMessagingStore.Intent? = when (event) {
        is ChatsMessagingViewEvent.ChatOpened ->
            DeliveryMessagingStore.Intent.StartService
        is ChatsMessagingViewEvent.ChatClosed ->
            DeliveryMessagingStore.Intent.StopService
        is ChatsMessagingViewEvent.ButtonClicked ->
            DeliveryMessagingStore.Intent.SendButton(event.button)
        is ChatsMessagingViewEvent.Paused ->
            DeliveryMessagingStore.Intent.HandlePaused
        is ChatsMessagingViewEvent.Resumed ->
            DeliveryMessagingStore.Intent.HandleResumed
        is ChatsMessagingViewEvent.NetworkRestored ->
            DeliveryMessagingStore.Intent.NetworkRestored
        else -> null
    }
}
