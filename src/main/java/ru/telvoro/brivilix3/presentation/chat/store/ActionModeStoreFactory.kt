/*
 * Builds an MVIKotlin store that tracks which chat messages are selected in action mode and turns
 * user actions into news for the UI. Click and long-click intents become messages that the reducer
 * uses to add or remove an item. Copy and quote publish the current selection, then forward the
 * internal DisableActionMode action. That action clears the state and publishes ClearSelection.
 * The executor runs on the main dispatcher from DispatchersProvider.
 */
package ru.telvoro.brivilix3.presentation.chat.store

import com.arkivanov.mvikotlin.core.store.Reducer
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.extensions.coroutines.coroutineExecutorFactory

import javax.inject.Inject

import ru.telvoro.brivilix3.di.scope.SessionScope
import ru.telvoro.brivilix3.domain.model.MessageItem
import ru.telvoro.brivilix3.domain.tools.DispatchersProvider
import ru.telvoro.brivilix3.presentation.FeatureNews
import ru.telvoro.brivilix3.presentation.chat.store.ActionModeStore.Intent
import ru.telvoro.brivilix3.presentation.chat.store.ActionModeStore.State

@SessionScope
class ActionModeStoreFactory @Inject constructor(
    private val storeFactory: StoreFactory,
    private val dispatchers: DispatchersProvider
) {

    fun create(): ActionModeStore =
        object : ActionModeStore, Store<Intent, State, FeatureNews> by storeFactory.create(
            name = "ActionModeStore",
            initialState = State(),
            executorFactory = coroutineExecutorFactory<Intent, Action, State, Msg, FeatureNews>(dispatchers.main) {
                // Shared exit path for copy, quote and cancel: the state is reset first, then the
                // UI is told to clear its own selection marks.
                onAction<Action.DisableActionMode> {
                    dispatch(Msg.ActionModeDisabled)
                    publish(FeatureNews.ActionMode.ClearSelection)
                }

                onIntent<Intent.ConsumeItemClick> { intent ->
                    dispatch(Msg.ClickedItemAvailable(intent.item))
                }

                onIntent<Intent.ConsumeItemLongClick> { intent ->
                    dispatch(Msg.LongClickedItemAvailable(intent.item))
                }

                // state() is read before forward, so the news carries the selection that
                // DisableActionMode is about to empty.
                onIntent<Intent.CopySelectedMessages> {
                    publish(
                        FeatureNews.ActionMode.CopyToClipboard(messages = state().messages)
                    )
                    forward(Action.DisableActionMode)
                }

                onIntent<Intent.QuoteSelectedMessage> {
                    publish(
                        FeatureNews.ActionMode.QuoteMessage(messages = state().messages)
                    )
                    forward(Action.DisableActionMode)
                }

                onIntent<Intent.CancelActionMode> {
                    forward(Action.DisableActionMode)
                }
            },
            reducer = ReducerImpl
        ) {}

    private object ReducerImpl : Reducer<State, Msg> {
        // A click toggles an item's selection; action mode stays visible while something is selected
        override fun State.reduce(msg: Msg): State =
            when (msg) {
                is Msg.ClickedItemAvailable -> {
                    // A plain click adds an item only while selection is already active. For
                    // example, clicking a selected item with id 5 drops every entry with id 5,
                    // while an unselected item with selectionActive false leaves the list
                    // unchanged.
                    val messages = when {
                        msg.item.selected -> messages.filter { it.id != msg.item.id }
                        msg.item.selectionActive -> messages + msg.item
                        else -> messages
                    }

                    // Because enabled is derived from the list, deselecting the last item turns
                    // action mode off without DisableActionMode, so no ClearSelection news is
                    // published.
                    copy(enabled = messages.isNotEmpty(), messages = messages)
                }
                is Msg.LongClickedItemAvailable -> {
                    // A long click adds any unselected item, which lets it start action mode from
                    // an empty list.
                    val messages = when {
                        msg.item.selected -> messages.filter { it.id != msg.item.id }
                        else -> messages + msg.item
                    }

                    copy(enabled = messages.isNotEmpty(), messages = messages)
                }
                is Msg.ActionModeDisabled -> copy(enabled = false, messages = emptyList())
                else -> this
            }
    }

    /**
     * Msg and Action are open interfaces rather than sealed ones, which is why the reducer needs
     * its else branch.
     */
    interface Msg {
        class ClickedItemAvailable(val item: MessageItem) : Msg
        class LongClickedItemAvailable(val item: MessageItem) : Msg
        data object ActionModeDisabled : Msg
    }

    interface Action {
        data object DisableActionMode : Action
    }
}
