/*
 * Connects the chats-tabs store to its fragment: store state is mapped into a view-state flow,
 * view events are mapped into store intents, and store labels are mapped to the active chat tab,
 * which then sets the notification flags. Call setup once the fragment's view exists, because it
 * binds to the view lifecycle.
 */
package ru.telvoro.brivilix3.presentation.chats

import com.arkivanov.essenty.lifecycle.essentyLifecycle
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.arkivanov.mvikotlin.extensions.coroutines.bind
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import com.arkivanov.mvikotlin.extensions.coroutines.states
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.mapNotNull
import ru.telvoro.brivilix3.di.scope.ScreenScope
import ru.telvoro.brivilix3.domain.tools.DispatchersProvider
import ru.telvoro.brivilix3.domain.type.ChatActiveTab
import ru.telvoro.brivilix3.framework.base.Consumer
import ru.telvoro.brivilix3.framework.base.MviView
import ru.telvoro.brivilix3.framework.notification.NotificationsHelper
import ru.telvoro.brivilix3.presentation.chats.mapper.ChatsTabsNewsToConsumer
import ru.telvoro.brivilix3.presentation.chats.mapper.ChatsTabsStateToViewState
import ru.telvoro.brivilix3.presentation.chats.mapper.ChatsTabsViewEventToIntent
import ru.telvoro.brivilix3.presentation.chats.store.ChatsTabsStore
import ru.telvoro.brivilix3.presentation.chats.viewevent.ChatsTabsViewEvent
import ru.telvoro.brivilix3.presentation.chats.viewstate.ChatsTabsViewState

@ScreenScope
class ChatsTabsBindings @Inject constructor(
    private val tabsStore: ChatsTabsStore,
    private val tabsStateToViewState: ChatsTabsStateToViewState,
    private val tabNewsToConsumer: ChatsTabsNewsToConsumer,
    private val tabsViewEventToIntent: ChatsTabsViewEventToIntent,
    private val dispatchers: DispatchersProvider
) {

    /**
     * Seeded from the store's current state so collectors have a value before setup starts the
     * binding.
     */
    val viewState: MutableStateFlow<ChatsTabsViewState> =
        MutableStateFlow(tabsStateToViewState(tabsStore.state))

    // Marks the active chat tab for notifications
    private val chatActivatedConsumer: Consumer<ChatActiveTab> = object : Consumer<ChatActiveTab> {
        override fun accept(from: ChatActiveTab) {
            NotificationsHelper.apply {
                // Only SUPPORT or PREMIUM sets a flag; any other tab clears both.
                setChatActive(from == ChatActiveTab.SUPPORT)
                setPremiumChatActive(from == ChatActiveTab.PREMIUM)
            }
        }
    }

    /**
     * Events of other types are ignored, and a null result from the mapper means the event sends
     * no intent.
     */
    fun dispatch(event: MviView.ViewEvent) {
        (event as? ChatsTabsViewEvent)?.let {
            tabsViewEventToIntent(event)?.let {
                tabsStore.accept(it)
            }
        }
    }

    fun setup(fragment: NewChatsFragment) {
        // With START_STOP, both flows are collected on the main dispatcher only while the fragment
        // view is started, so updates pause after stop.
        bind(
            fragment.viewLifecycleOwner.essentyLifecycle(),
            BinderLifecycleMode.START_STOP,
            dispatchers.main
        ) {
            // A null from the mapper is dropped, so viewState keeps its last value.
            tabsStore.states.mapNotNull(tabsStateToViewState::invoke) bindTo viewState::tryEmit
            tabsStore.labels.mapNotNull(tabNewsToConsumer::invoke) bindTo chatActivatedConsumer::accept
        }
    }
}
