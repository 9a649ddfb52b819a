/*
 * Builds an MVIKotlin chats store whose coroutine executor runs on the main dispatcher and turns
 * intents into internal messages and published feature news. Fetching loads chats from the
 * repository, sorts them and announces whether the for-you tab is available. Pinning changes local
 * state first and reverts it if the repository call fails. Reading marks a chat locally, and
 * selecting the for-you tab publishes an analytics event built from the current list. Sorting is a
 * separate message, so it always runs after loading or pinning.
 */
package ru.telvoro.brivilix3.presentation.chats.store

import com.arkivanov.mvikotlin.core.utils.ExperimentalMviKotlinApi
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutorScope
import com.arkivanov.mvikotlin.extensions.coroutines.coroutineExecutorFactory
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.logging2.LoggerHolder
import ru.telvoro.brivilix3.di.scope.SessionScope
import ru.telvoro.brivilix3.domain.model.ChatsListItem
import ru.telvoro.brivilix3.domain.model.EventParams
import ru.telvoro.brivilix3.domain.repository.ChatsRepository
import ru.telvoro.brivilix3.domain.tools.DispatchersProvider
import ru.telvoro.brivilix3.domain.type.ChatActiveTab
import ru.telvoro.brivilix3.domain.type.ChatItemType
import ru.telvoro.brivilix3.framework.extension.markAsRead
import ru.telvoro.brivilix3.framework.extension.updatePin
import ru.telvoro.brivilix3.presentation.FeatureNews
import ru.telvoro.brivilix3.presentation.chats.store.ChatsStore.Intent
import ru.telvoro.brivilix3.presentation.chats.store.ChatsStore.State

@SessionScope
class ChatsStoreFactory @Inject constructor(
    private val storeFactory: StoreFactory,
    private val repository: ChatsRepository,
    private val dispatchers: DispatchersProvider,
) {

    /**
     * Each call builds a new store with its own executor, starting from a default State; passing
     * autoInit = false leaves the caller to initialise it.
     */
    @OptIn(ExperimentalMviKotlinApi::class)
    fun create(autoInit: Boolean = true): ChatsStore = object : ChatsStore,
        Store<Intent, State, FeatureNews> by storeFactory.create(
            name = "ChatsStore",
            autoInit = autoInit,
            initialState = ChatsStore.State(),
            executorFactory = buildExecutor(),
            reducer = ::reduce,
        ) {}

    @OptIn(ExperimentalMviKotlinApi::class)
    private fun buildExecutor() = coroutineExecutorFactory<Intent, Any, State, Any, FeatureNews>(dispatchers.main) {
        onIntent<Intent.FetchItems> { onFetchItems(it) }
        onIntent<Intent.PinItem> { onPinItem(it) }
        onIntent<Intent.ReadItem> { onReadItem(it) }
        onIntent<Intent.TabSelected> { onTabSelected(it) }
    }

    private fun CoroutineExecutorScope<ChatsStore.State, Any, Any, FeatureNews>.onFetchItems(
        @Suppress("unused") intent: Intent.FetchItems,
    ) {
        launch {
            runCatching {
                val items = repository.getChats()
                // SortingUpdated is sent after ChatsLoaded so the fresh list gets pinned-first
                // ordering and the scroll request counter is bumped.
                dispatch(Msg.ChatsLoaded(items = items))
                dispatch(Msg.SortingUpdated)

                when {
                    // Decided by whether the list is empty at all, whatever the chat types, unlike
                    // outboundsAvailable in the reducer, which needs an OUTBOUND chat.
                    items.isNotEmpty() -> publish(FeatureNews.Chats.ForYouTabAvailable)
                    else -> publish(FeatureNews.Chats.ForYouTabNotAvailable)
                }
            }.onFailure { e ->
                dispatch(Msg.ChatsLoadingFailed)
                // On failure the previous chat list is left in state; only the loading and error
                // flags change, and the error goes to subscribers and to the log.
                publish(FeatureNews.Common.HandleError(e))
                LoggerHolder.Logger2.tag("BrivilixLogApi")
                LoggerHolder.Logger2.logError(e)
            }
        }
    }

    private fun CoroutineExecutorScope<ChatsStore.State, Any, Any, FeatureNews>.onPinItem(
        intent: Intent.PinItem,
    ) {
        // A chat id that is not in the current list is ignored, and no request is sent.
        val item = state().chats.firstOrNull { it.chatId == intent.chatId } ?: return
        // The pin is shown before the request completes, but the list is not re-sorted until the
        // repository call returns.
        dispatch(Msg.ChatPinned(chatId = item.chatId, pinned = intent.pin))

        launch {
            runCatching {
                repository.updatePinStatus(chatId = item.chatId, pin = intent.pin)
                dispatch(Msg.SortingUpdated)
            }.onFailure {
                // Откатываем пин, если запрос завершился ошибкой.
                dispatch(Msg.ChatPinned(chatId = item.chatId, pinned = intent.pin.not()))
                // Sorting again after the rollback moves the chat back to its place by pinnedAt
                // and priority.
                dispatch(Msg.SortingUpdated)
                LoggerHolder.Logger2.tag("BrivilixLogApi")
                LoggerHolder.Logger2.logError(it)
            }
        }
    }

    private fun CoroutineExecutorScope<State, Any, Any, FeatureNews>.onReadItem(
        intent: Intent.ReadItem,
    ) {
        // This changes local state only; no repository call is made here.
        dispatch(Msg.ChatRead(chatId = intent.chatId))
    }

    private fun CoroutineExecutorScope<State, Any, Any, FeatureNews>.onTabSelected(
        intent: Intent.TabSelected,
    ) {
        // Tabs other than FOR_YOU publish nothing.
        if (intent.tab != ChatActiveTab.FOR_YOU) return
        publish(
            FeatureNews.ExternalAnalytics.ChatIncomingClick(
                state().chats.run {
                    // Only the emptiness flag looks at all chats; the counts and ids use OUTBOUND
                    // chats alone. For example, 3 chats of which 2 are OUTBOUND and 1 of those is
                    // new give EventParams(true, fromPush, 1, 2, ids), and chats without a
                    // lastMessageId are left out of the id list.
                    val outboundChats = filter { it.chatType == ChatItemType.OUTBOUND }
                    EventParams(
                        isNotEmpty(),
                        intent.fromPush,
                        outboundChats.count { it.isNew },
                        outboundChats.size,
                        propositionIdList = outboundChats.mapNotNull { it.lastMessageId },
                    )
                }
            )
        )
    }

    /**
     * This is the only place where state changes. Messages from the executor are applied one at a
     * time, in the order they were dispatched.
     */
    private fun reduce(
        state: State,
        msg: Any,
    ): State {
        // A successful load clears the error flag and sets contentChecked; a failure leaves
        // contentChecked as it was. Sorting uses sortedByDescending, which is stable, so chats
        // with equal pinnedAt keep their priority order. Any unknown message returns the state
        // unchanged.
        return when(msg) {
            is Msg.ChatsLoaded -> state.copy(
                chats = msg.items,
                deliveryAvailable = msg.items.count { it.chatType == ChatItemType.DELIVERY } > 0,
                outboundsAvailable = msg.items.count { it.chatType == ChatItemType.OUTBOUND } > 0,
                isLoading = false,
                isError = false,
                contentChecked = true,
            )
            is Msg.ChatsLoadingFailed -> state.copy(
                isLoading = false,
                isError = true,
            )
            is Msg.ChatPinned -> state.copy(
                chats = state.chats.updatePin(chatId = msg.chatId, pinned = msg.pinned)
            )
            // Pinned chats go first (latest pin on top), the rest keep priority order.
            is Msg.SortingUpdated -> state.copy(
                chats = state.chats.sortedBy { it.priority }.sortedByDescending { it.pinnedAt },
                scrollRequests = state.scrollRequests + 1,
            )
            is Msg.ChatRead -> state.copy(
                chats = state.chats.markAsRead(msg.chatId)
            )
            else -> state
        }
    }

    /**
     * These messages stay inside the store; only the reducer reads them, and only intents and
     * FeatureNews cross the store boundary.
     */
    sealed interface Msg {
        class ChatPinned(val chatId: String, val pinned: Boolean) : Msg
        class ChatRead(val chatId: String) : Msg
        class ChatsLoaded(val items: List<ChatsListItem>) : Msg
        data object ChatsLoadingFailed : Msg
        data object SortingUpdated : Msg
    }
}
