/*
 * Declares the contract of an MVIKotlin store for chat history. Callers send Intent values,
 * observe State snapshots and receive FeatureNews as labels, which MVIKotlin delivers as one-off
 * events kept apart from state. The intents cover paging in both directions, quotes, search,
 * selection, upload progress, and tab or widget changes. State gathers paging ids, visibility
 * flags, the message list and search data into one immutable snapshot.
 */
package ru.telvoro.brivilix3.presentation.chat.store

import com.arkivanov.mvikotlin.core.store.Store
import ru.telvoro.brivilix3.domain.MessagingCommand
import ru.telvoro.brivilix3.domain.model.ChatButtonsBundle
import ru.telvoro.brivilix3.domain.model.ChatItem
import ru.telvoro.brivilix3.domain.model.FoundMessage
import ru.telvoro.brivilix3.domain.model.MessageItem
import ru.telvoro.brivilix3.domain.type.ChatActiveTab
import ru.telvoro.brivilix3.domain.type.PaginationDirection
import ru.telvoro.brivilix3.presentation.FeatureNews

/**
 * Only the type parameters are fixed here; how intents turn into State and when labels are
 * published is left to whatever implements this interface.
 */
interface HistoryStore :
    Store<HistoryStore.Intent, HistoryStore.State, FeatureNews> {

    /**
     * Intents without a payload are data objects, while the ones with a payload are plain classes.
     * Two instances carrying the same values are therefore not equal, so each instance sent stays
     * distinct under equality checks.
     */
    sealed interface Intent {
        data object LoadLatestHistory : Intent
        data object LoadOlderHistory : Intent
        data object LoadNewerHistory : Intent
        data object LoadPendingHistory : Intent
        data object LoadLatestOrResume : Intent
        class LoadQuote(val messageId: Long, val quoteId: Long) : Intent
        class UpdateHistory(val command: MessagingCommand) : Intent
        class LoadSearchResult(
            val message: FoundMessage,
            val results: List<FoundMessage>,
        ) : Intent
        data object CancelSearchMode : Intent
        data object HideButtons : Intent
        data object MarkAsAnimated : Intent
        data object ResetQuoteScrollTarget : Intent
        class ShowUploadProgress(val isMultipleFiles: Boolean) : Intent
        data object HideUploadProgress : Intent
        class HandleChatTabChange(val activeTab: ChatActiveTab) : Intent
        class HandleItemClick(val item: MessageItem) : Intent
        class HandleItemLongClick(val item: MessageItem) : Intent
        class HandleQuoteClick(val messageId: Long, val quoteId: Long, val expand: Boolean) : Intent
        class HandleDownloadCancel(val item: MessageItem) : Intent
        class HandleScrollToEnd(val scrolledToEnd: Boolean) : Intent
        class HandleEmergencyWidget(val isActive: Boolean) : Intent
        data object ClearSelection : Intent
        data object CancelSearchHighlight : Intent
    }

    /**
     * A default State shows progress, treats older history as available and newer as not, counts
     * the view as scrolled to the end and uses DESC direction. The three message ids and both
     * target ids default to -1L. Every field is a val, so changes go through copy().
     */
    data class State(
        val olderMessagesNextId: Long = -1L,
        val newerMessagesNextId: Long = -1L,
        val lastLoadedMessageId: Long = -1L,
        val emptyScreenVisible: Boolean = false,
        val progressVisible: Boolean = true,
        val errorVisible: Boolean = false,
        val stickyHeaderActive: Boolean = false,
        val loadOlderActive: Boolean = false,
        val olderHistoryAvailable: Boolean = true,
        val loadNewerActive: Boolean = false,
        val newerHistoryAvailable: Boolean = false,
        val preventScrollToEnd: Boolean = false,
        val resumed: Boolean = false,
        val initialLoaded: Boolean = false,
        val pendingChecked: Boolean = false,
        val buttonsChecked: Boolean = false,
        val messages: List<ChatItem> = emptyList(),
        val hasPredictiveButtons: Boolean = false,
        val scrollRequests: Int = 0,
        val searchTargetId: Long = -1L,
        val quoteTargetId: Long = -1L,
        val direction: PaginationDirection = PaginationDirection.DESC,
        val searchActive: Boolean = false,
        val searchPaginationActive: Boolean = false,
        val searchResults: List<FoundMessage> = emptyList(),
        val cachedButtons: ChatButtonsBundle? = null,
        val operatorTypingAvatar: String = "",
        val operatorTypingTime: Long = 0,
        val scrolledToEnd: Boolean = true,
        val newMessagesCounter: Int = 0,
        val historyWasLoaded: Boolean = false,
        val chatActiveTab: ChatActiveTab = ChatActiveTab.SUPPORT,
        val emergencyActive: Boolean = false,
    )
}
