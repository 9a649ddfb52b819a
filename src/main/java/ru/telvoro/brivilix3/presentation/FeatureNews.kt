/*
 * Declares the closed set of FeatureNews values, grouped by area into nested sealed classes. Every
 * concrete event extends FeatureNews directly, so the groups are not FeatureNews subtypes. Each
 * event carries only constructor values such as tabs, search results, messages, messaging
 * commands, attachments, errors or analytics parameters. Data classes and data objects compare by
 * value, while plain classes compare by identity.
 */
package ru.telvoro.brivilix3.presentation

import ru.telvoro.brivilix3.domain.ChatsMessagingCommand
import ru.telvoro.brivilix3.domain.MessagingCommand
import ru.telvoro.brivilix3.domain.model.ChatAttachments
import ru.telvoro.brivilix3.domain.model.ChatsContentItem
import ru.telvoro.brivilix3.domain.model.EventParams
import ru.telvoro.brivilix3.domain.model.FoundMessage
import ru.telvoro.brivilix3.domain.model.MessageItem
import ru.telvoro.brivilix3.domain.type.ChatActiveTab

/**
 * Because FeatureNews is sealed, a when over it can be exhaustive. It must list leaf types such as
 * Tabs.TabSelected, since no group class is itself a FeatureNews.
 */
sealed class FeatureNews {
    /**
     * This group declares no subclasses of itself, so it can never be instantiated. The same holds
     * for every sibling group.
     */
    sealed class Tabs {

        /**
         * fromPush keeps a tab change caused by a push apart from one made by the user. The two
         * share the same ChatActiveTab type.
         */
        data class TabSelected(val selected: ChatActiveTab, val fromPush: Boolean) : FeatureNews()
    }

    sealed class Init {

        data object UserDataLoaded : FeatureNews()
    }

    sealed class Search {

        /**
         * Carries the chosen message together with the full result list. The receiver gets the
         * selection and the set it belongs to in one event.
         */
        data class ResultRequested(
            val message: FoundMessage,
            val results: List<FoundMessage>,
        ) : FeatureNews()

        data object SearchReset : FeatureNews()

        data object SearchCanceled : FeatureNews()
    }

    sealed class ActionMode {

        /**
         * As a plain class, two CopyToClipboard events holding equal lists are still unequal. Only
         * the same instance matches.
         */
        class CopyToClipboard(val messages: List<MessageItem>) : FeatureNews()

        class QuoteMessage(val messages: List<MessageItem>) : FeatureNews()

        data object ClearSelection : FeatureNews()
    }

    sealed class PremiumActionMode {

        /**
         * This class shares its simple name with ActionMode.CopyToClipboard but is a distinct
         * type. Code must qualify it as PremiumActionMode.CopyToClipboard to tell them apart.
         */
        class CopyToClipboard(val messages: List<MessageItem>) : FeatureNews()

        class QuoteMessage(val messages: List<MessageItem>) : FeatureNews()

        data object ClearSelection : FeatureNews()
    }

    sealed class WebSocket {

        data object Connected : FeatureNews()

        data object Restored : FeatureNews()

        /**
         * Wraps a MessagingCommand, while Chats.UpdateHistory wraps a ChatsMessagingCommand. The
         * two history updates accept different command types.
         */
        class UpdateHistory(val command: MessagingCommand) : FeatureNews()

        data object ChatResumed : FeatureNews()

        data object MessageSent : FeatureNews()
    }

    sealed class PremiumWebSocket {

        data object Connected : FeatureNews()

        data object Restored : FeatureNews()

        class UpdateHistory(val command: MessagingCommand) : FeatureNews()

        data object ChatResumed : FeatureNews()
    }

    sealed class TextInput {

        /**
         * replyId is nullable, so a send request can be built without a reply id.
         */
        class MessageSendRequested(val text: String, val replyId: Long?) : FeatureNews()

        class UserTypedTextAvailable(val text: String) : FeatureNews()
    }

    sealed class PremiumTextInput {

        class MessageSendRequested(val text: String, val replyId: Long?) : FeatureNews()

        class UserTypedTextAvailable(val text: String) : FeatureNews()
    }

    sealed class History {

        class ConsumeItemClick(val item: MessageItem) : FeatureNews()

        class ConsumeItemLongClick(val item: MessageItem) : FeatureNews()

        data object HistoryLoaded : FeatureNews()

        data object ScrollMessageList : FeatureNews()

        class ShowSearchLoader(val show: Boolean) : FeatureNews()
    }

    sealed class PremiumHistory {

        data object LoadMessagesCounterStarted : FeatureNews()

        data object PremiumAvailable : FeatureNews()

        data object PremiumHidden : FeatureNews()

        /**
         * Unlike History.ConsumeItemClick, this is a data class. Two clicks on equal items are
         * therefore equal, and it gets a generated toString and copy.
         */
        data class ConsumeItemClick(val item: MessageItem) : FeatureNews()

        data class ConsumeItemLongClick(val item: MessageItem) : FeatureNews()
    }

    sealed class Attachment {

        /**
         * show and isMultipleFiles travel together. A receiver reads both flags from one event
         * instead of two.
         */
        class ShowUploadIndicator(val show: Boolean, val isMultipleFiles: Boolean) : FeatureNews()

        data class ShowPremiumUploadIndicator(
            val show: Boolean,
            val isMultipleFiles: Boolean,
        ) : FeatureNews()

        data class ShowDeliveryUploadIndicator(
            val show: Boolean,
            val isMultipleFiles: Boolean,
        ) : FeatureNews()

        class SendFiles(val upload: ChatAttachments) : FeatureNews()

        data class SendPremiumFiles(val upload: ChatAttachments) : FeatureNews()

        data class SendDeliveryFiles(val upload: ChatAttachments) : FeatureNews()
    }

    /**
     * Emergency related news
     */
    sealed class Emergency {

        /**
         * A single event carries both states. Active(true) and Active(false) differ only by
         * isActive.
         */
        data class Active(val isActive: Boolean) : FeatureNews()
    }

    sealed class Common {

        /**
         * Holds the Throwable itself, not a message, so receivers keep its type and stack trace.
         */
        class HandleError(val throwable: Throwable) : FeatureNews()
    }

    sealed class Chats {

        class UpdateHistory(val command: ChatsMessagingCommand) : FeatureNews()

        /**
         * Chats click events carry ChatsContentItem.Message rather than MessageItem. They are not
         * interchangeable with the History click events.
         */
        class ConsumeItemClick(val item: ChatsContentItem.Message) : FeatureNews()

        class ConsumeItemLongClick(val item: ChatsContentItem.Message) : FeatureNews()

        class CopyToClipboard(val messages: List<ChatsContentItem>) : FeatureNews()

        data object ClearSelection : FeatureNews()

        class MessageSendRequested(val text: String, val replyId: Long?) : FeatureNews()

        data object ForYouTabAvailable : FeatureNews()

        data object ForYouTabNotAvailable : FeatureNews()
    }

    sealed class ExternalAnalytics {

        class ChatClick(val params: EventParams) : FeatureNews()

        class ChatWindowClose(val params: EventParams) : FeatureNews()

        class ChatIncomingClick(val params: EventParams) : FeatureNews()

        class ChatButtonClick(val params: EventParams) : FeatureNews()

        class ChatCardClick(val params: EventParams) : FeatureNews()
    }

    /**
     * News for sending analytics events
     */
    sealed class Analytics {

        /**
         * offerId is a String here but a Long in OfferButtonClicked. A value for one cannot be
         * passed to the other without conversion.
         */
        data class OutboundButtonClicked(val offerId: String, val rawAction: String) : FeatureNews()

        data class OfferButtonClicked(val offerId: Long, val rawAction: String) : FeatureNews()

        data class OfferRead(val offerId: Long) : FeatureNews()

        data class SearchRedirected(val query: String) : FeatureNews()

        data class SearchNoResults(val query: String) : FeatureNews()
    }
}
