/*
 * Wires the session's chat, chat-list and premium MVI stores into one graph. Each binding takes
 * one store's labels and runs them through a mapper, which turns a label into another store's
 * intent or drops it by returning null. The result goes to that target store. Error labels from
 * six stores go through one shared mapper to ChatErrorHandler, and four stores also pass their raw
 * labels to FeatureNewsConsumer. All bindings live in a single Binder built at construction on the
 * main dispatcher. Nothing flows until restart() starts it, and stop() halts every binding at
 * once.
 */
package ru.telvoro.brivilix3.presentation

import com.arkivanov.mvikotlin.core.binder.Binder
import com.arkivanov.mvikotlin.extensions.coroutines.bind
import com.arkivanov.mvikotlin.extensions.coroutines.labels

import javax.inject.Inject

import kotlinx.coroutines.flow.mapNotNull

import ru.telvoro.brivilix3.data.tools.ChatErrorHandler
import ru.telvoro.brivilix3.di.scope.SessionScope
import ru.telvoro.brivilix3.domain.tools.DispatchersProvider
import ru.telvoro.brivilix3.framework.consumer.FeatureNewsConsumer
import ru.telvoro.brivilix3.presentation.attach.mapper.AttachmentNewsToHistory
import ru.telvoro.brivilix3.presentation.attach.mapper.AttachmentNewsToWebSocket
import ru.telvoro.brivilix3.presentation.attach.store.AttachmentStore
import ru.telvoro.brivilix3.presentation.chat.mapper.ActionModeNewsToHistory
import ru.telvoro.brivilix3.presentation.chat.mapper.ActionModeNewsToTextInput
import ru.telvoro.brivilix3.presentation.chat.mapper.AnalyticsNewsToIntent
import ru.telvoro.brivilix3.presentation.chat.mapper.CommonNewsToErrorHandler
import ru.telvoro.brivilix3.presentation.chat.mapper.EmergencyNewsToHistory
import ru.telvoro.brivilix3.presentation.chat.mapper.ExternalAnalyticsNewsToIntent
import ru.telvoro.brivilix3.presentation.chat.mapper.HistoryNewsToActionMode
import ru.telvoro.brivilix3.presentation.chat.mapper.HistoryNewsToSearch
import ru.telvoro.brivilix3.presentation.chat.mapper.SearchNewsToHistory
import ru.telvoro.brivilix3.presentation.chat.mapper.TextInputNewsToWebSocket
import ru.telvoro.brivilix3.presentation.chat.mapper.TokenNewsToHistory
import ru.telvoro.brivilix3.presentation.chat.mapper.TokenNewsToWebSocket
import ru.telvoro.brivilix3.presentation.chat.mapper.WebSocketNewsToHistory
import ru.telvoro.brivilix3.presentation.chat.mapper.WebSocketNewsToTextInput
import ru.telvoro.brivilix3.presentation.chat.store.ActionModeStore
import ru.telvoro.brivilix3.presentation.chat.store.AnalyticsStore
import ru.telvoro.brivilix3.presentation.chat.store.EmergencyStore
import ru.telvoro.brivilix3.presentation.chat.store.ExternalAnalyticsStore
import ru.telvoro.brivilix3.presentation.chat.store.HistoryStore
import ru.telvoro.brivilix3.presentation.chat.store.InitChatStore
import ru.telvoro.brivilix3.presentation.chat.store.SearchStore
import ru.telvoro.brivilix3.presentation.chat.store.TextInputStore
import ru.telvoro.brivilix3.presentation.chat.store.WebSocketStore
import ru.telvoro.brivilix3.presentation.chats.mapper.ChatsNewsToChatsTabs
import ru.telvoro.brivilix3.presentation.chats.mapper.ChatsTabsNewsToAnalytics
import ru.telvoro.brivilix3.presentation.chats.mapper.ChatsTabsNewsToChatsList
import ru.telvoro.brivilix3.presentation.chats.mapper.ChatsTabsNewsToHistory
import ru.telvoro.brivilix3.presentation.chats.mapper.TokenNewsToChats
import ru.telvoro.brivilix3.presentation.chats.mapper.TokenNewsToNewTabs
import ru.telvoro.brivilix3.presentation.chats.store.ChatsStore
import ru.telvoro.brivilix3.presentation.chats.store.ChatsTabsStore
import ru.telvoro.brivilix3.presentation.premium.mapper.AttachmentNewsToPremiumHistory
import ru.telvoro.brivilix3.presentation.premium.mapper.AttachmentNewsToPremiumWebSocket
import ru.telvoro.brivilix3.presentation.premium.mapper.PremiumActionModeNewsToHistory
import ru.telvoro.brivilix3.presentation.premium.mapper.PremiumActionModeNewsToTextInput
import ru.telvoro.brivilix3.presentation.premium.mapper.PremiumHistoryNewsToActionMode
import ru.telvoro.brivilix3.presentation.premium.mapper.PremiumHistoryToPremiumWebSocket
import ru.telvoro.brivilix3.presentation.premium.mapper.PremiumNewsToChatsTabs
import ru.telvoro.brivilix3.presentation.premium.mapper.PremiumTextInputNewsToWebSocket
import ru.telvoro.brivilix3.presentation.premium.mapper.PremiumWebSocketNewsToHistory
import ru.telvoro.brivilix3.presentation.premium.mapper.PremiumWebSocketNewsToTextInput
import ru.telvoro.brivilix3.presentation.premium.mapper.TokenNewsToPremium
import ru.telvoro.brivilix3.presentation.premium.mapper.TokenNewsToPremiumWebSocket
import ru.telvoro.brivilix3.presentation.premium.store.PremiumActionModeStore
import ru.telvoro.brivilix3.presentation.premium.store.PremiumHistoryStore
import ru.telvoro.brivilix3.presentation.premium.store.PremiumTextInputStore
import ru.telvoro.brivilix3.presentation.premium.store.PremiumWebSocketStore

/**
 * Scoped to the session, so the stores and mappers injected here are the session's shared
 * instances, and each one appears in several bindings below.
 */
@SessionScope
class SessionScopedBinder @Inject constructor(
    private val analyticsStore: AnalyticsStore,
    private val externalAnalyticsStore: ExternalAnalyticsStore,
    private val actionModeStore: ActionModeStore,
    private val historyStore: HistoryStore,
    private val webSocketStore: WebSocketStore,
    private val initChatStore: InitChatStore,
    private val textInputStore: TextInputStore,
    private val searchStore: SearchStore,
    private val attachmentStore: AttachmentStore,
    private val emergencyStore: EmergencyStore,
    private val premiumWebSocketStore: PremiumWebSocketStore,
    private val premiumHistoryStore: PremiumHistoryStore,
    private val premiumTextInputStore: PremiumTextInputStore,
    private val premiumActionModeStore: PremiumActionModeStore,
    private val chatsStore: ChatsStore,
    private val chatsTabsStore: ChatsTabsStore,
    //News мапперы
    private val analyticsNewsToIntent:                  AnalyticsNewsToIntent,
    private val externalAnalyticsNewsToIntent:          ExternalAnalyticsNewsToIntent,
    private val actionModeNewsToHistory:                ActionModeNewsToHistory,
    private val actionModeNewsToTextInput:              ActionModeNewsToTextInput,
    private val attachmentNewsToHistory:                AttachmentNewsToHistory,
    private val attachmentNewsToWebSocket:              AttachmentNewsToWebSocket,
    private val historyNewsToActionMode:                HistoryNewsToActionMode,
    private val historyNewsToSearch:                    HistoryNewsToSearch,
    private val webSocketNewsToHistory:                 WebSocketNewsToHistory,
    private val webSocketNewsToInput:                   WebSocketNewsToTextInput,
    private val tokenNewsToHistory:                     TokenNewsToHistory,
    private val tokenNewsToWebSocket:                   TokenNewsToWebSocket,
    private val textInputNewsToWebSocket:               TextInputNewsToWebSocket,
    private val tokenNewsToChats:                       TokenNewsToChats,
    private val tokenNewsToChatsTabs:                   TokenNewsToNewTabs,
    private val chatsNewsToChatsTabs:                   ChatsNewsToChatsTabs,
    private val searchNewsToHistory:                    SearchNewsToHistory,
    private val chatsTabsNewsToChatsList:               ChatsTabsNewsToChatsList,
    private val chatsTabsNewsToHistory:                 ChatsTabsNewsToHistory,
    private val chatsTabsNewsToAnalytics:               ChatsTabsNewsToAnalytics,
    private val premiumNewsToChatsTabs:                 PremiumNewsToChatsTabs,
    private val tokenNewsToPremiumHistory:              TokenNewsToPremium,
    private val attachmentNewsToPremiumWebSocket:       AttachmentNewsToPremiumWebSocket,
    private val attachmentNewsToPremiumHistory:         AttachmentNewsToPremiumHistory,
    private val emergencyNewsToHistory:                 EmergencyNewsToHistory,
    private val premiumActionModeNewsToTextInput:       PremiumActionModeNewsToTextInput,
    private val premiumActionModeNewsToHistory:         PremiumActionModeNewsToHistory,
    private val premiumHistoryNewsToActionMode:         PremiumHistoryNewsToActionMode,
    private val premiumTextInputNewsToWebSocket:        PremiumTextInputNewsToWebSocket,
    private val premiumWebSocketNewsToInput:            PremiumWebSocketNewsToTextInput,
    private val premiumWebSocketNewsToHistory:          PremiumWebSocketNewsToHistory,
    private val tokenNewsToPremiumWebSocket:            TokenNewsToPremiumWebSocket,
    private val premiumHistoryToPremiumWebSocket:       PremiumHistoryToPremiumWebSocket,
    //Ошибки
    private val commonNewsToErrorHandler:               CommonNewsToErrorHandler,
    private val errorHandler:                           ChatErrorHandler,

    private val featureNewsConsumer: FeatureNewsConsumer,
    dispatchers: DispatchersProvider
) {

    // Built once during construction but not started. The flows below are collected on the main
    // context only between start() and stop(). In each mapNotNull step the mapper both translates
    // and filters: a null result drops the label, so a store receives only the intents its mapper
    // chose to produce. bindTo with a store sends each mapped intent into that store's accept, and
    // bindTo with a function reference calls that function with the value.
    private var binder: Binder? = bind(
        mainContext = dispatchers.main
    ){
        // INTENTS

        //history
            historyStore.labels.mapNotNull(historyNewsToActionMode).bindTo(actionModeStore)
            // The labels flow is collected separately for each binding, so one history label is
            // offered to the action mode, search and external analytics mappers, and each decides
            // for itself.
            historyStore.labels.mapNotNull(historyNewsToSearch).bindTo(searchStore)
            // externalAnalyticsNewsToIntent is also applied to chatsStore labels further down, so
            // this one mapper receives labels from both the history and the chats stores.
            historyStore.labels.mapNotNull(externalAnalyticsNewsToIntent).bindTo(externalAnalyticsStore)

        //webSocket
            webSocketStore.labels.mapNotNull(webSocketNewsToHistory).bindTo(historyStore)
            // textInputStore sends back to webSocketStore below, so these two stores form a loop.
            // Only a mapper returning null stops a label from bouncing between them.
            webSocketStore.labels.mapNotNull(webSocketNewsToInput).bindTo(textInputStore)

        //init
            initChatStore.labels.mapNotNull(tokenNewsToHistory).bindTo(historyStore)
            // The same initChatStore label fans out to history, websocket, chats and tabs here,
            // and to the premium history and websocket further down. That is six mapped intents
            // from one source label.
            initChatStore.labels.mapNotNull(tokenNewsToWebSocket).bindTo(webSocketStore)
            // chatsStore itself receives intents only from initChatStore here and from
            // chatsTabsStore further down.
            initChatStore.labels.mapNotNull(tokenNewsToChats).bindTo(chatsStore)
            initChatStore.labels.mapNotNull(tokenNewsToChatsTabs).bindTo(chatsTabsStore)

        //actionMode
            actionModeStore.labels.mapNotNull(actionModeNewsToHistory).bindTo(historyStore)
            // Action mode drives both history and text input. The premium pair further down does
            // the same, targeting the premium stores instead.
            actionModeStore.labels.mapNotNull(actionModeNewsToTextInput).bindTo(textInputStore)

        //textInput
            textInputStore.labels.mapNotNull(textInputNewsToWebSocket).bindTo(webSocketStore)

        //Доабвление вложений
            attachmentStore.labels.mapNotNull(attachmentNewsToHistory).bindTo(historyStore)

            // Attachment labels also reach the premium history and websocket stores further down.
            // Which side acts on a given attachment label depends on what each of the four
            // attachment mappers returns for it.
            attachmentStore.labels.mapNotNull(attachmentNewsToWebSocket).bindTo(webSocketStore)

        //Search
            searchStore.labels.mapNotNull(searchNewsToHistory).bindTo(historyStore)
            // Search feeds back into history, and history feeds search through historyNewsToSearch
            // above, so history and search form another two-way link.
            searchStore.labels.mapNotNull(analyticsNewsToIntent).bindTo(analyticsStore)

        //emergency
            emergencyStore.labels.mapNotNull(emergencyNewsToHistory).bindTo(historyStore)

        //premium
            initChatStore.labels.mapNotNull(tokenNewsToPremiumHistory).bindTo(premiumHistoryStore)
            // initChatStore and attachmentStore are the only regular stores that feed the premium
            // branch. Of the premium stores, only premium history sends anything back out, to
            // chatsTabsStore on the next line.
            initChatStore.labels.mapNotNull(tokenNewsToPremiumWebSocket).bindTo(premiumWebSocketStore)
            // A premium history label can therefore change the chat tabs, and through
            // chatsTabsStore it can reach the regular history, chats and analytics stores.
            premiumHistoryStore.labels.mapNotNull(premiumNewsToChatsTabs).bindTo(chatsTabsStore)
            premiumHistoryStore.labels.mapNotNull(premiumHistoryNewsToActionMode).bindTo(premiumActionModeStore)
            // Premium history and premium websocket feed each other here and on the next line, so
            // they form a loop held in check only by their mappers.
            premiumHistoryStore.labels.mapNotNull(premiumHistoryToPremiumWebSocket).bindTo(premiumWebSocketStore)
            premiumWebSocketStore.labels.mapNotNull(premiumWebSocketNewsToHistory).bindTo(premiumHistoryStore)
            // Premium websocket and premium text input loop the same way, mirroring the regular
            // websocket and text input pair.
            premiumWebSocketStore.labels.mapNotNull(premiumWebSocketNewsToInput).bindTo(premiumTextInputStore)
            premiumTextInputStore.labels.mapNotNull(premiumTextInputNewsToWebSocket).bindTo(premiumWebSocketStore)
            // Premium action mode returns to premium history, closing a history to action mode to
            // history loop.
            premiumActionModeStore.labels.mapNotNull(premiumActionModeNewsToHistory).bindTo(premiumHistoryStore)
            premiumActionModeStore.labels.mapNotNull(premiumActionModeNewsToTextInput).bindTo(premiumTextInputStore)
            // These two bindings reuse the same attachment labels that already go to the regular
            // history and websocket stores.
            attachmentStore.labels.mapNotNull(attachmentNewsToPremiumHistory).bindTo(premiumHistoryStore)
            attachmentStore.labels.mapNotNull(attachmentNewsToPremiumWebSocket).bindTo(premiumWebSocketStore)


        //Chats
            chatsStore.labels.mapNotNull(chatsNewsToChatsTabs).bindTo(chatsTabsStore)
            // The chats and tabs stores feed each other through chatsNewsToChatsTabs and
            // chatsTabsNewsToChatsList, which is another two-way link that depends on the mappers
            // filtering.
            chatsStore.labels.mapNotNull(externalAnalyticsNewsToIntent).bindTo(externalAnalyticsStore)
            chatsTabsStore.labels.mapNotNull(chatsTabsNewsToHistory).bindTo(historyStore)
            chatsTabsStore.labels.mapNotNull(chatsTabsNewsToChatsList).bindTo(chatsStore)
            // analyticsStore is fed from both search and chat tabs, through two different mappers.
            chatsTabsStore.labels.mapNotNull(chatsTabsNewsToAnalytics).bindTo(analyticsStore)


        // ERRORS
        attachmentStore.labels.mapNotNull(commonNewsToErrorHandler).bindTo(errorHandler::accept)
        // commonNewsToErrorHandler is applied to labels from six different stores, and any label
        // it maps to null never reaches errorHandler.accept.
        historyStore.labels.mapNotNull(commonNewsToErrorHandler).bindTo(errorHandler::accept)
        webSocketStore.labels.mapNotNull(commonNewsToErrorHandler).bindTo(errorHandler::accept)
        initChatStore.labels.mapNotNull(commonNewsToErrorHandler).bindTo(errorHandler::accept)
        textInputStore.labels.mapNotNull(commonNewsToErrorHandler).bindTo(errorHandler::accept)
        // premiumHistoryStore is the only premium store whose labels are routed to the error
        // handler.
        premiumHistoryStore.labels.mapNotNull(commonNewsToErrorHandler).bindTo(errorHandler::accept)

        // These four stores pass every label, unmapped and unfiltered, to featureNewsConsumer, in
        // addition to the mapped bindings above. Each label from them is therefore seen both by
        // their mappers and by the consumer.
        historyStore.labels.bindTo(featureNewsConsumer::accept)
        webSocketStore.labels.bindTo(featureNewsConsumer::accept)
        premiumWebSocketStore.labels.bindTo(featureNewsConsumer::accept)
        chatsStore.labels.bindTo(featureNewsConsumer::accept)
    }

    // The only call that ever starts the binder, so the first call after construction switches all
    // bindings on. Stopping first means a running binder is never started a second time.
    fun restart() {
        binder?.stop()
        // The same Binder instance is started again, since binder is assigned only once at
        // construction, so every binding above resumes together.
        binder?.start()
    }

    // Halts every binding at once. Labels emitted while the binder is stopped are not routed by
    // this class until restart() is called.
    fun stop() {
        binder?.stop()
    }
}
