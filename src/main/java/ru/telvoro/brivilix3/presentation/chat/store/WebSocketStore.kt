/*
 * Declares the contract of an MVIKotlin store: it takes Intent values, exposes State, and
 * publishes FeatureNews as labels. Intents cover lifecycle signals (authorization, resume, pause)
 * and user actions (text, attachments, typing, button clicks, read marks). State holds connection
 * and retry flags plus a queue of read messages.
 */
package ru.telvoro.brivilix3.presentation.chat.store

import com.arkivanov.mvikotlin.core.store.Store
import ru.telvoro.brivilix3.domain.model.ChatAttachments
import ru.telvoro.brivilix3.domain.model.ChatButton
import ru.telvoro.brivilix3.domain.model.MessageItem
import ru.telvoro.brivilix3.presentation.FeatureNews

interface WebSocketStore : Store<WebSocketStore.Intent, WebSocketStore.State, FeatureNews> {

    /**
     * The payload-carrying intents are plain classes, not data classes, so two instances with
     * equal fields are still unequal.
     */
    sealed interface Intent {

        data object HandleUserAuthorization : Intent

        data object HandleResumed : Intent

        data object HandlePaused : Intent

        class SendTextMessage(val message: String, val replyId: Long?) : Intent

        class SendAttachments(val attachments: ChatAttachments) : Intent

        class SendUserTypedText(val text: String) : Intent

        class HandleButtonClick(val item: ChatButton) : Intent

        class HandleMessageRead(val item: MessageItem) : Intent
    }

    /**
     * Every field has a default, so State() gives the starting state: unauthorized, paused,
     * disconnected, zero retries, empty queue.
     */
    data class State(
        val authorized: Boolean = false,
        val resumed: Boolean = false,
        val connected: Boolean = false,
        val connectionFailed: Boolean = false,
        val retryingActive: Boolean = false,
        val retryCounter: Int = 0,
        val eventObservingStarted: Boolean = false,
        val commandObservingStarted: Boolean = false,
        val messageReadQueue: List<MessageItem> = emptyList()
    )
}
