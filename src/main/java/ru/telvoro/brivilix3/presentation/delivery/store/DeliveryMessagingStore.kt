/*
 * Declares the contract of an MVIKotlin store that accepts the Intent commands below, exposes
 * State, and publishes FeatureNews as its labels.
 */
package ru.telvoro.brivilix3.presentation.delivery.store

import com.arkivanov.mvikotlin.core.store.Store
import ru.telvoro.brivilix3.domain.model.ChatAttachments
import ru.telvoro.brivilix3.domain.model.ChatButton
import ru.telvoro.brivilix3.presentation.FeatureNews

interface DeliveryMessagingStore :
    Store<DeliveryMessagingStore.Intent, DeliveryMessagingStore.State, FeatureNews> {
    sealed interface Intent {
        /**
         * These senders are plain classes, not data classes, so two sends with equal content are
         * still unequal objects.
         */
        class SendTextMessage(val message: String) : Intent
        class SendAttachments(val attachments: ChatAttachments) : Intent
        class SendButton(val button: ChatButton) : Intent

        data object StartService : Intent
        data object StopService : Intent
        data object NetworkRestored : Intent

        data object HandlePaused : Intent
        data object HandleResumed : Intent
    }

    /**
     * With all defaults, State describes a disconnected, paused, non-retrying store with a zero
     * retry counter and no used indexes.
     */
    data class State(
        val connected: Boolean = false,
        val connectionFailed: Boolean = false,
        val resumed: Boolean = false,
        val retryingActive: Boolean = false,
        val retryCounter: Int = 0,
        val usedIndexes: List<Long> = emptyList()
    )
}
