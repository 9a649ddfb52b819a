/*
 * Links the chats store to its screen. View events are narrowed to chat events, mapped to intents
 * and sent to the store. Store states are mapped to view states and published through a state
 * flow. setup has to be called with the fragment before store updates reach that flow.
 */
package ru.telvoro.brivilix3.presentation.chats

import com.arkivanov.essenty.lifecycle.essentyLifecycle
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.arkivanov.mvikotlin.extensions.coroutines.bind
import com.arkivanov.mvikotlin.extensions.coroutines.states
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.mapNotNull
import ru.telvoro.brivilix3.di.scope.ScreenScope
import ru.telvoro.brivilix3.domain.tools.DispatchersProvider
import ru.telvoro.brivilix3.framework.base.MviView
import ru.telvoro.brivilix3.presentation.chats.mapper.ChatsStateToViewState
import ru.telvoro.brivilix3.presentation.chats.mapper.ChatsViewEventToIntent
import ru.telvoro.brivilix3.presentation.chats.store.ChatsStore
import ru.telvoro.brivilix3.presentation.chats.viewevent.ChatsViewEvent
import ru.telvoro.brivilix3.presentation.chats.viewstate.ChatsViewState

@ScreenScope
class ChatsServiceBindings @Inject constructor(
    private val chatsStore: ChatsStore,
    private val stateToViewState: ChatsStateToViewState,
    private val chatsViewEventToIntent: ChatsViewEventToIntent,
    private val dispatchers: DispatchersProvider
) {

    /**
     * Starts from the store's current state, so collectors see a value even before setup binds the
     * state stream.
     */
    val viewState: MutableStateFlow<ChatsViewState> = MutableStateFlow(stateToViewState(chatsStore.state))

    fun dispatch(event: MviView.ViewEvent) {
        // Events that are not chat events are dropped here.
        if (event !is ChatsViewEvent) return
        // A null mapping means the event has no matching intent, so the store receives nothing.
        chatsViewEventToIntent(event)?.let(chatsStore::accept)
    }

    fun setup(fragment: NewChatsFragment) {
        // Store states are mapped to view states and pushed into viewState while the view is started
        bind(fragment.viewLifecycleOwner.essentyLifecycle(), BinderLifecycleMode.START_STOP, dispatchers.main) {
            // States that the mapper turns into null are skipped, which leaves the last view state
            // in place. tryEmit on a MutableStateFlow always succeeds.
            chatsStore.states.mapNotNull(stateToViewState::invoke) bindTo viewState::tryEmit
        }
    }
}
