/*
 * Declares the contract of an MVIKotlin store for a chat web socket. Callers dispatch intents for
 * authorization, lifecycle resume and pause, availability, read receipts, typed text and outgoing
 * messages, attachments or button clicks. They observe State flags for connection and retry
 * progress and receive FeatureNews labels.
 */
package ru.telvoro.brivilix3.presentation.premium.store

import com.arkivanov.mvikotlin.core.store.Store

import ru.telvoro.brivilix3.domain.model.ChatAttachments
import ru.telvoro.brivilix3.domain.model.ChatButton
import ru.telvoro.brivilix3.domain.model.MessageItem
import ru.telvoro.brivilix3.presentation.FeatureNews

interface PremiumWebSocketStore :
    Store<PremiumWebSocketStore.Intent, PremiumWebSocketStore.State, FeatureNews> {

    /**
     * Every flag defaults to false and retryCounter to zero, so a new State starts unconnected,
     * with no retry running and an empty read queue.
     */
    data class State(
        val authorized: Boolean = false,
        val resumed: Boolean = false,
        val connected: Boolean = false,
        val enabled: Boolean = false,
        val connectionFailed: Boolean = false,
        val retryingActive: Boolean = false,
        val retryCounter: Int = 0,
        val eventObservingStarted: Boolean = false,
        val commandObservingStarted: Boolean = false,
        val messageReadQueue: List<MessageItem> = emptyList()
    )

    sealed interface Intent {

        data object HandleUserAuthorization : Intent

        data object HandleResumed : Intent

        data object HandlePaused : Intent

        data object HandleAvailability : Intent

        class HandleMessageRead(val item: MessageItem) : Intent

        class SendAttachments(val attachments: ChatAttachments) : Intent

        /**
         * replyId is nullable, so a message can be sent without a reply id.
         */
        class SendTextMessage(val message: String, val replyId: Long?) : Intent

        class HandleButtonClick(val item: ChatButton) : Intent

        class SendUserTypedText(val text: String) : Intent
    }
}
