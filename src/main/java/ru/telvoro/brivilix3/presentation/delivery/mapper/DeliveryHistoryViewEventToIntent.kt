/*
 * Translates view events from the chat history into intents for the delivery history store. Each
 * recognised ChatsHistoryViewEvent maps to exactly one intent and carries over its item, flag or
 * index range where it has one. Every other event gives null. The mapper keeps no state, so each
 * event is mapped on its own.
 */
package ru.telvoro.brivilix3.presentation.delivery.mapper

import javax.inject.Inject
import ru.telvoro.brivilix3.di.scope.ScreenScope
import ru.telvoro.brivilix3.framework.base.MviView
import ru.telvoro.brivilix3.presentation.delivery.store.DeliveryHistoryStore
import ru.telvoro.brivilix3.presentation.delivery.viewevent.ChatsHistoryViewEvent

@ScreenScope
class DeliveryHistoryViewEventToIntent @Inject constructor() :
    (MviView.ViewEvent) -> DeliveryHistoryStore.Intent? {

    /**
     * Paused and Resumed are not mirror images: pausing sends ChatPaused, while resuming sends
     * LoadLatestOrResume. MessagesRead passes its first and last indices to ReadMessages in the
     * same order, and ScrolledToEnd forwards its flag unchanged.
     */
    override fun invoke(event: MviView.ViewEvent): DeliveryHistoryStore.Intent? = when (event) {
        is ChatsHistoryViewEvent.ItemClicked ->
            DeliveryHistoryStore.Intent.HandleItemClick(event.item)
        is ChatsHistoryViewEvent.ItemLongClicked ->
            DeliveryHistoryStore.Intent.HandleItemLongClick(event.item)
        is ChatsHistoryViewEvent.OlderHistoryRequested ->
            DeliveryHistoryStore.Intent.LoadOlderHistory
        is ChatsHistoryViewEvent.DoNotAnimateSelected ->
            DeliveryHistoryStore.Intent.MarkAsAnimated
        is ChatsHistoryViewEvent.CancelDownloadClicked ->
            DeliveryHistoryStore.Intent.HandleDownloadCancel(event.item)
        is ChatsHistoryViewEvent.Paused ->
            DeliveryHistoryStore.Intent.ChatPaused
        is ChatsHistoryViewEvent.Resumed ->
            DeliveryHistoryStore.Intent.LoadLatestOrResume
        is ChatsHistoryViewEvent.ScrolledToEnd ->
            DeliveryHistoryStore.Intent.HandleScrollToEnd(event.scrolledToEnd)
        is ChatsHistoryViewEvent.MessagesRead ->
            DeliveryHistoryStore.Intent.ReadMessages(event.firstIndex, event.lastIndex)
        is ChatsHistoryViewEvent.RetryHistoryLoading ->
            DeliveryHistoryStore.Intent.RetryHistoryLoading
        else -> null
    }
}
