/*
 * Declares the contract of an MVIKotlin store for a delivery history chat screen. Callers send
 * Intent values, observe the immutable State data class, and receive FeatureNews as one-off
 * labels. The store's behaviour lives in whatever implements this interface.
 */
package ru.telvoro.brivilix3.presentation.delivery.store

import com.arkivanov.mvikotlin.core.store.Store
import ru.telvoro.brivilix3.domain.ChatsMessagingCommand
import ru.telvoro.brivilix3.domain.model.ChatButtonsBundle
import ru.telvoro.brivilix3.domain.model.ChatsContentItem
import ru.telvoro.brivilix3.presentation.FeatureNews

interface DeliveryHistoryStore : Store<DeliveryHistoryStore.Intent, DeliveryHistoryStore.State, FeatureNews> {

    data class State(
        val olderMessagesNextId : Long = -1,
        val lastLoadedMessageId: Long = -1,
        val emptyScreenVisible: Boolean = false,
        val progressVisible: Boolean = true,
        val errorVisible: Boolean = false,
        val stickyHeaderActive: Boolean = false,
        val loadOlderActive: Boolean = false,
        val olderHistoryAvailable: Boolean = true,
        val preventScrollToEnd: Boolean = false,
        val resumed: Boolean = false,
        val initialLoaded: Boolean = false,
        val pendingChecked: Boolean = false,
        val messages: List<ChatsContentItem> = listOf(),
        val hasPredictiveButtons: Boolean = false,
        val scrollRequests: Int = 0,
        val cachedButtons: ChatButtonsBundle? = null,
        val scrolledToEnd: Boolean = true,
        val historyWasLoaded: Boolean = false,
    )

    /**
     * Payload-free intents are data objects. The payload intents are plain classes, so two
     * instances with the same values are not equal.
     */
    sealed interface Intent {
        data object LoadLatestOrResume : Intent
        data object LoadOlderHistory : Intent
        data object ChatPaused : Intent
        /**
         * The index range is passed as given and is not checked here.
         */
        class ReadMessages(val firstIndex: Int, val lastIndex: Int) : Intent
        class UpdateHistory(val command: ChatsMessagingCommand) : Intent
        class HandleScrollToEnd(val scrolledToEnd: Boolean): Intent
        data object LoadPendingHistory: Intent
        data object RetryHistoryLoading: Intent
        data object MarkAsAnimated : Intent
        class HandleItemLongClick(val item: ChatsContentItem.Message): Intent
        class HandleItemClick(val item: ChatsContentItem.Message): Intent
        class HandleDownloadCancel(val item: ChatsContentItem.Message): Intent

        class ShowUploadProgress(val isMultipleFiles: Boolean) : Intent
        data object HideUploadProgress : Intent
        data object ClearSelection : Intent
    }
}
