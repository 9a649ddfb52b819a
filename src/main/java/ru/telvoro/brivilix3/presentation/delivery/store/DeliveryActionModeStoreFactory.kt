/*
 * Builds an MVIKotlin store that tracks which chat messages are selected while action mode is on.
 * Click and long-click intents become messages, and the reducer folds them into State as a list of
 * messages plus a flag that is true while that list is non-empty. The copy intent publishes the
 * selected messages and then forwards DisableActionMode. That action empties the state and
 * publishes a ClearSelection news.
 */
package ru.telvoro.brivilix3.presentation.delivery.store

import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.extensions.coroutines.coroutineExecutorFactory
import javax.inject.Inject
import ru.telvoro.brivilix3.di.scope.ScreenScope
import ru.telvoro.brivilix3.domain.model.ChatsContentItem
import ru.telvoro.brivilix3.domain.tools.DispatchersProvider
import ru.telvoro.brivilix3.presentation.FeatureNews
import ru.telvoro.brivilix3.presentation.delivery.store.DeliveryActionModeStore.Intent
import ru.telvoro.brivilix3.presentation.delivery.store.DeliveryActionModeStore.State

/**
 * Этот стор отвечает за ActionMode для дельвери
 */
@ScreenScope
class DeliveryActionModeStoreFactory @Inject constructor(
    private val storeFactory: StoreFactory,
    private val dispatchers: DispatchersProvider,
) {

    /**
     * Each call builds a separate store that starts from an empty State, with storeFactory
     * supplying the implementation.
     */
    fun create(): DeliveryActionModeStore =
        object : DeliveryActionModeStore,
            Store<Intent, State, FeatureNews> by storeFactory.create(
                name = "DeliveryActionModeStore",
                initialState = State(),
                executorFactory = createExecutor(),
                reducer = ::reduceState,
            ) {}

    private fun createExecutor() =
        coroutineExecutorFactory<Intent, Action, State, Msg, FeatureNews>(dispatchers.main) {
            // The state is reset before ClearSelection is published, so listeners of that news
            // already see an empty selection.
            onAction<Action.DisableActionMode> {
                dispatch(Msg.ActionModeDisabled)
                publish(FeatureNews.Chats.ClearSelection)
            }
            onIntent<Intent.ConsumeItemClick> {
                dispatch(Msg.ClickedItemAvailable(item = it.item))
            }
            onIntent<Intent.ConsumeItemLongClick> {
                dispatch(Msg.LongClickedItemAvailable(it.item))
            }
            onIntent<Intent.CopySelectedMessages> {
                // state() is read before the forward, so the copied list is the selection from
                // before it gets cleared.
                publish(FeatureNews.Chats.CopyToClipboard(state().messages))
                forward(Action.DisableActionMode)
            }
            onIntent<Intent.CancelActionMode> {
                forward(Action.DisableActionMode)
            }
        }

    /**
     * Any message type not matched below returns the previous state unchanged.
     */
    private fun reduceState(
        previousState: State,
        message: Any
    ): State = when (message) {
        is Msg.ClickedItemAvailable -> {
            val action = message
            // A message that is already selected is removed by id. An unselected one is added only
            // while selection is active. For example, with [A], a click on a selected A gives [],
            // which turns the flag false.
            val messages = when {
                action.item.selected -> {
                    previousState.messages.filter { it.id != action.item.id }
                }

                action.item.selectionActive -> {
                    previousState.messages + action.item
                }

                else -> previousState.messages
            }
            // The first positional argument is recomputed from the new list, so it stays true only
            // while something is selected.
            previousState.copy(
                messages.isNotEmpty(),
                messages,
            )
        }

        is Msg.LongClickedItemAvailable -> {
            val action = message
            // Unlike a plain click, a long click adds an unselected message even when selection is
            // inactive. This makes the list non-empty and turns the flag true.
            val messages = when {
                action.item.selected -> {
                    previousState.messages.filter { it.id != action.item.id }
                }

                else -> previousState.messages + action.item
            }
            previousState.copy(
                messages.isNotEmpty(),
                messages,
            )
        }

        is Msg.ActionModeDisabled -> previousState.copy(
            false,
            emptyList(),
        )

        else -> previousState
    }

    sealed interface Msg {
        data object ActionModeDisabled : Msg

        class ClickedItemAvailable(
            val item: ChatsContentItem.Message,
        ) : Msg

        class LongClickedItemAvailable(
            val item: ChatsContentItem.Message,
        ) : Msg
    }

    sealed interface Action {
        data object DisableActionMode : Action
    }
}
