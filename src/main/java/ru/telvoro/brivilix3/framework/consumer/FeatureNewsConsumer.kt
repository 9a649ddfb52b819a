/*
 * Runs a deferred navigation action, read from ChatInternal.pendingAction, once incoming
 * FeatureNews shows the app is ready for it. While no navigator is attached, accept only queues
 * the news. setNavigator attaches the fragment as both navigator and lifecycle owner, then replays
 * the queue. For each news of a readiness kind, executePendingAction reads the chats, premium
 * history and web socket store states and picks the first branch that matches the action and
 * state. It then launches a coroutine in the fragment's lifecycle scope that calls
 * NewChat.setPendingAction(null), waits PENDING_ACTION_DELAY and runs the chosen action.
 */
package ru.telvoro.brivilix3.framework.consumer

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import java.lang.ref.WeakReference
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ru.telvoro.brivilix3.ChatInternal
import ru.telvoro.brivilix3.NewChat
import ru.telvoro.brivilix3.di.scope.SessionScope
import ru.telvoro.brivilix3.domain.model.basic.PendingAction
import ru.telvoro.brivilix3.framework.base.Consumer
import ru.telvoro.brivilix3.presentation.FeatureNews
import ru.telvoro.brivilix3.presentation.MainScreenFragment
import ru.telvoro.brivilix3.presentation.Navigator
import ru.telvoro.brivilix3.presentation.chat.store.TextInputStore
import ru.telvoro.brivilix3.presentation.chat.store.WebSocketStore
import ru.telvoro.brivilix3.presentation.chats.store.ChatsStore
import ru.telvoro.brivilix3.presentation.premium.store.PremiumHistoryStore

@SessionScope
class FeatureNewsConsumer @Inject constructor(
    private val webSocketStore: WebSocketStore,
    private val chatsListStore: ChatsStore,
    private val textInputStore: TextInputStore,
    private val premiumHistoryStore: PremiumHistoryStore
) : Consumer<FeatureNews> {

    /**
     * The fragment is held only weakly, so this session-scoped object does not keep a destroyed
     * screen alive. A collected reference makes the action steps below do nothing.
     */
    private var lifecycleOwner: WeakReference<LifecycleOwner>? = null
    private var navigator: WeakReference<Navigator>? = null
    /**
     * Holds the news received while no navigator is attached, in arrival order. It is emptied
     * after each replay.
     */
    private val newsQueue: MutableList<FeatureNews> = mutableListOf()

    /**
     * Each queued news is run once and the queue is then cleared. A news that finds no pending
     * action or no live navigator is dropped, not kept.
     */
    private fun checkQueuedActions() {
        if (newsQueue.isNotEmpty()) {
            newsQueue.forEach { executePendingAction(it) }
            newsQueue.clear()
        }
    }

    /**
     * Without a pending action or a live navigator the call returns and does nothing.
     */
    private fun executePendingAction(news: FeatureNews) {
        val pendingAction = ChatInternal.pendingAction
            ?: return
        val currentNavigator = navigator?.get()
            ?: return
        if (getShouldExecutePendingAction(news)) {
            val chatsListState = chatsListStore.state
            val premiumHistoryState = premiumHistoryStore.state
            // Both flags require contentChecked, so before the chats content is checked no branch
            // that uses them can match.
            val deliveryChatsRendered = chatsListState.contentChecked && chatsListState.deliveryAvailable
            val outboundsRendered = chatsListState.contentChecked && chatsListState.outboundsAvailable
            val connected = webSocketStore.state.connected
            val premiumChatEnabled = premiumHistoryState.isFeatureEnabled == true &&
                premiumHistoryState.managerInfo != null
            // Branches are tried in order, and the first match wins. If nothing matches, action is
            // null and the pending action is left for a later news. For OpenChatsList, checked
            // content with an available section switches to the For You tab, checked content with
            // none shows the empty outbounds screen, and unchecked content waits. OpenDeliveryChat
            // follows the same pattern, ending with the chat tab.
            val action: (() -> Unit)? = when {
                pendingAction is PendingAction.OpenRateBotScreen -> {
                    {
                        currentNavigator.openBotProfile(pendingAction.dialogId)
                    }
                }
                pendingAction is PendingAction.OpenRateOperatorScreen -> {
                    {
                        currentNavigator.openOperatorProfile(
                            pendingAction.privateUserId,
                            pendingAction.dialogId,
                            true
                        )
                    }
                }
                pendingAction is PendingAction.OpenChatsItem &&
                    chatsListState.contentChecked && (deliveryChatsRendered || outboundsRendered) -> {
                    {
                        currentNavigator.switchTabAndOpenChatItem(pendingAction.externalId)
                    }
                }
                pendingAction is PendingAction.PopulateTextInput -> {
                    {
                        currentNavigator.switchTabToChat()
                        textInputStore.accept(
                            TextInputStore.Intent.HandleInputText(pendingAction.message)
                        )
                    }
                }
                // Sent only while the web socket is connected. The text has the form
                // "[message](command)": message "Help" with command "/help" gives "[Help](/help)".
                pendingAction is PendingAction.SendBotCommand && connected -> {
                    {
                        currentNavigator.switchTabToChat()
                        webSocketStore.accept(
                            WebSocketStore.Intent.SendTextMessage(
                                "[${pendingAction.message}](${pendingAction.command})",
                                null
                            )
                        )
                    }
                }
                pendingAction is PendingAction.OpenChat -> {
                    {
                        currentNavigator.switchTabToChat()
                    }
                }
                // isFeatureEnabled must be exactly true (null counts as off) and managerInfo must
                // be present.
                pendingAction is PendingAction.PrireLixChat && premiumChatEnabled -> {
                    {
                        currentNavigator.switchTabToPremium()
                    }
                }
                pendingAction is PendingAction.OpenChatsList &&
                    chatsListState.contentChecked && (outboundsRendered || deliveryChatsRendered) -> {
                    {
                        currentNavigator.switchTabsToForYou()
                    }
                }
                pendingAction is PendingAction.OpenChatsList && chatsListState.contentChecked -> {
                    {
                        currentNavigator.showEmptyOutbounds()
                    }
                }
                pendingAction is PendingAction.OpenDeliveryChat &&
                    chatsListState.contentChecked && deliveryChatsRendered -> {
                    {
                        currentNavigator.switchTabsToForYou()
                    }
                }
                pendingAction is PendingAction.OpenDeliveryChat &&
                    chatsListState.contentChecked -> {
                    {
                        currentNavigator.switchTabToChat()
                    }
                }
                else -> {
                    null
                }
            }
            // If the lifecycle owner has been collected, nothing is launched. The pending action
            // is cleared before the delay. Because the coroutine lives in lifecycleScope, it is
            // cancelled if the fragment is destroyed during the delay.
            action?.run {
                lifecycleOwner?.get()?.let {
                    it.lifecycleScope.launch {
                        NewChat.setPendingAction(null)
                        delay(PENDING_ACTION_DELAY)
                        this@run()
                    }
                }
            }
        }
    }

    /**
     * Only these seven news kinds can trigger the pending action; every other news is ignored.
     */
    private fun getShouldExecutePendingAction(news: FeatureNews): Boolean {
        return news is FeatureNews.WebSocket.Connected
            || news is FeatureNews.WebSocket.ChatResumed
            || news is FeatureNews.History.HistoryLoaded
            || news is FeatureNews.Chats.ForYouTabAvailable
            || news is FeatureNews.Chats.ForYouTabNotAvailable
            || news is FeatureNews.PremiumWebSocket.Connected
            || news is FeatureNews.PremiumWebSocket.ChatResumed
    }

    /**
     * After this call, accept queues incoming news again until setNavigator is called.
     */
    fun resetNavigator() {
        navigator?.clear()
        navigator = null
        lifecycleOwner?.clear()
        lifecycleOwner = null
    }

    /**
     * Any previous fragment is detached first. Queued news is then replayed against the new one.
     */
    fun setNavigator(fragment: MainScreenFragment) {
        resetNavigator()
        navigator = WeakReference(fragment)
        lifecycleOwner = WeakReference(fragment)
        checkQueuedActions()
    }

    override fun accept(from: FeatureNews) {
        if (navigator == null) {
            newsQueue.add(from)
        } else {
            // The queue is drained first so older news is handled before the new one.
            checkQueuedActions()
            executePendingAction(from)
        }
    }

    private companion object {
        /**
         * Delay in milliseconds before the chosen action runs.
         */
        private const val PENDING_ACTION_DELAY = 500L
    }
}
