/*
 * Copies the chats store state into the view state that the chats screen renders.
 */
package ru.telvoro.brivilix3.presentation.chats.mapper

import ru.telvoro.brivilix3.di.scope.ScreenScope
import ru.telvoro.brivilix3.presentation.chats.store.ChatsStore
import ru.telvoro.brivilix3.presentation.chats.viewstate.ChatsViewState
import javax.inject.Inject

@ScreenScope
class ChatsStateToViewState @Inject constructor() : (ChatsStore.State) -> ChatsViewState {

    override fun invoke(from: ChatsStore.State): ChatsViewState {
        // The arguments are positional, so their order must match the ChatsViewState constructor:
        // loading, error, scroll requests, then chats.
        return ChatsViewState(
            from.isLoading,
            from.isError,
            from.scrollRequests,
            from.chats
        )
    }
}
