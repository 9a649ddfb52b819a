/*
 * Declares the contract of an MVIKotlin store for a premium chat history screen: the intents a
 * view can send, the single immutable State it renders, and FeatureNews as the type of its one-off
 * labels. Intents cover screen lifecycle, clicks on messages and quotes, paging in several
 * directions, upload progress and manager data.
 */
package ru.telvoro.brivilix3.presentation.premium.store

import com.arkivanov.mvikotlin.core.store.Store
import ru.telvoro.brivilix3.domain.MessagingCommand
import ru.telvoro.brivilix3.domain.model.ChatItem
import ru.telvoro.brivilix3.domain.model.MessageItem
import ru.telvoro.brivilix3.domain.model.premium.PelbeZoInfo
import ru.telvoro.brivilix3.domain.model.premium.PremiumWidgetInfo
import ru.telvoro.brivilix3.domain.type.PaginationDirection
import ru.telvoro.brivilix3.presentation.FeatureNews

/**
 * Intents go in, State is observed as a stream, and FeatureNews values are published as labels.
 */
interface PremiumHistoryStore : Store<PremiumHistoryStore.Intent, PremiumHistoryStore.State, FeatureNews> {
    sealed interface Intent {
        data object ChatPaused : Intent
        data object ChatResumed : Intent
        /**
         * Carries both the message id and the quote id, so the quote is tied to the message that
         * holds it.
         */
        class HandleQuoteClick(val messageId: Long, val quoteId: Long, val expand: Boolean) : Intent
        class HandleItemClick(val item: MessageItem) : Intent
        class HandleItemLongClick(val item: MessageItem) : Intent
        class HandleDownloadCancel(val item: MessageItem) : Intent
        data object ClearSelection : Intent
        /**
         * Latest, older, newer and pending loads are separate intents, so each page request names
         * its direction explicitly.
         */
        data object LoadLatestHistory : Intent
        data object LoadOlderHistory : Intent
        data object LoadNewerHistory : Intent
        data object LoadPendingHistory : Intent
        /**
         * Takes a domain MessagingCommand as it is, rather than a UI event.
         */
        class UpdateHistory(val command: MessagingCommand) : Intent
        data object HideUploadProgress : Intent
        class ShowUploadProgress(val isMultipleFiles: Boolean) : Intent
        data object ResetQuoteScrollTarget : Intent
        data object LoadManagerData : Intent
        class LoadQuote(val messageId: Long, val quoteId: Long) : Intent
        class HandleScrollToEnd(val scrolledToEnd: Boolean) : Intent
    }

    /**
     * Ids default to -1 as an "unset" marker. progressVisible starts true and
     * olderHistoryAvailable true while newerHistoryAvailable is false, so a fresh State shows a
     * spinner and allows paging only toward older messages. As a data class it is replaced through
     * copy(), never mutated in place.
     */
    data class State(
        /** null - статус еще не пришел, true - доступно, false - недоступно */
        val isFeatureEnabled: Boolean? = null,
        val olderMessagesNextId: Long = -1,
        val newerMessagesNextId: Long = -1,
        val lastLoadedMessageId: Long = -1,
        val emptyScreenVisible: Boolean = false,
        val errorVisible: Boolean = false,
        val progressVisible: Boolean = true,
        val loadOlderActive: Boolean = false,
        val olderHistoryAvailable: Boolean = true,
        val loadNewerActive: Boolean = false,
        val newerHistoryAvailable: Boolean = false,
        val preventScrollToEnd: Boolean = false,
        val resumed: Boolean = false,
        val initialLoaded: Boolean = false,
        val pendingChecked: Boolean = false,
        val messages: List<ChatItem> = emptyList(),
        val managerInfo: PelbeZoInfo? = null,
        val scrollRequests: Int = 0,
        val quoteTargetId: Long = -1,
        val direction: PaginationDirection = PaginationDirection.DESC,
        val operatorTypingAvatar: String = "",
        val operatorTypingTime: Long = 0,
        val scrolledToEnd: Boolean = true,
        val newMessagesCounter: Int = 0,
        val widgetInfo: PremiumWidgetInfo? = null,
        /** true - был запрос на получение WidgetInfo */
        val isWidgetInfoRequested: Boolean = false
    )
}
