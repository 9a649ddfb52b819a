/*
 * Tracks a user's message selection for an action mode and turns the chosen actions into one-off
 * news for the screen. create() builds an MVIKotlin store whose executor runs on the main
 * dispatcher and maps each Intent either to a Msg for the reducer or to published FeatureNews.
 * Click and long-click intents carry a MessageItem that the reducer adds to or removes from the
 * selected list, and enabled follows whether that list is non-empty. Copy, quote and cancel all
 * end by forwarding DisableActionMode, which empties the state and publishes ClearSelection.
 */
package ru.telvoro.brivilix3.presentation.premium.store

import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.extensions.coroutines.coroutineExecutorFactory
import javax.inject.Inject
import ru.telvoro.brivilix3.di.scope.SessionScope
import ru.telvoro.brivilix3.domain.model.MessageItem
import ru.telvoro.brivilix3.domain.tools.DispatchersProvider
import ru.telvoro.brivilix3.presentation.FeatureNews
import ru.telvoro.brivilix3.presentation.premium.store.PremiumActionModeStore.Intent

@SessionScope
class PremiumActionModeStoreFactory @Inject constructor(
    private val storeFactory: StoreFactory,
    private val dispatchers: DispatchersProvider,
) {
    /**
     * Each call builds a fresh store; the anonymous object delegates every Store member to the
     * instance made by storeFactory so it can be returned as PremiumActionModeStore.
     */
    fun create(): PremiumActionModeStore =
        object : PremiumActionModeStore,
            Store<Intent, PremiumActionModeStore.State, FeatureNews> by storeFactory.create(
                name = "PremiumActionModeStore",
                initialState = PremiumActionModeStore.State(),
                executorFactory = coroutineExecutorFactory<Intent, Action, PremiumActionModeStore.State, Msg, FeatureNews>(
                    dispatchers.main
                ) {
                    // The shared exit path: the reducer first resets state through
                    // ActionModeDisabled, then ClearSelection tells subscribers to drop their own
                    // selection marks.
                    onAction<Action.DisableActionMode> {
                        dispatch(Msg.ActionModeDisabled)
                        publish(FeatureNews.PremiumActionMode.ClearSelection)
                    }

                    onIntent<Intent.ConsumeItemClick> {
                        dispatch(Msg.ClickedItemAvailable(it.item))
                    }

                    onIntent<Intent.ConsumeItemLongClick> {
                        dispatch(Msg.LongClickedItemAvailable(it.item))
                    }

                    onIntent<Intent.CopySelectedMessages> {
                        // The news reads state().messages before DisableActionMode is forwarded,
                        // so it carries the current selection; forwarding first would publish an
                        // empty list.
                        publish(FeatureNews.PremiumActionMode.CopyToClipboard(state().messages))
                        forward(Action.DisableActionMode)
                    }

                    onIntent<Intent.QuoteSelectedMessage> {
                        publish(FeatureNews.PremiumActionMode.QuoteMessage(state().messages))
                        forward(Action.DisableActionMode)
                    }

                    onIntent<Intent.CancelActionMode> {
                        forward(Action.DisableActionMode)
                    }
                },
                reducer = { msg ->
                    when (msg) {
                        is Msg.ClickedItemAvailable -> {
                            // A plain click removes an already selected item by id, adds an
                            // unselected one only while selection is active, and otherwise leaves
                            // the list unchanged.
                            val modifiedList = when {
                                msg.item.selected -> {
                                    messages.filterNot { it.id == msg.item.id }
                                }

                                msg.item.selectionActive -> {
                                    messages.plus(msg.item)
                                }

                                else -> {
                                    messages
                                }
                            }
                            // For example, with messages [a], clicking selected a yields an empty
                            // list, so enabled becomes false and the action mode closes.
                            val actionModeVisible = modifiedList.isNotEmpty()
                            copy(
                                enabled = actionModeVisible,
                                messages = modifiedList,
                            )
                        }

                        is Msg.LongClickedItemAvailable -> {
                            // Unlike a plain click, a long click on an unselected item always adds
                            // it, which is how a selection can begin from an empty list.
                            val modifiedList = when {
                                msg.item.selected -> {
                                    messages.filterNot { it.id == msg.item.id }
                                }

                                else -> {
                                    messages.plus(msg.item)
                                }
                            }
                            val actionModeVisible = modifiedList.isNotEmpty()
                            copy(
                                enabled = actionModeVisible,
                                messages = modifiedList,
                            )
                        }

                        is Msg.ActionModeDisabled -> {
                            // Both fields reset together, so no selection survives a disabled
                            // mode.
                            copy(
                                enabled = false,
                                messages = emptyList(),
                            )
                        }

                        else -> this
                    }
                },
            ) {}

    /**
     * Internal actions that only the executor forwards to itself.
     */
    sealed interface Action {
        data object DisableActionMode : Action
    }

    /**
     * Reducer inputs; only these three change State.
     */
    sealed interface Msg {
        class ClickedItemAvailable(val item: MessageItem) : Msg
        class LongClickedItemAvailable(val item: MessageItem) : Msg
        data object ActionModeDisabled : Msg
    }
}
