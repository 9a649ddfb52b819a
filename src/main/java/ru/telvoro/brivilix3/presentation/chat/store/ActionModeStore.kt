/*
 * Declares the store contract for chat action mode: message clicks, cancelling, copying and
 * quoting come in as intents, and feature news goes out as labels.
 */
package ru.telvoro.brivilix3.presentation.chat.store

import com.arkivanov.mvikotlin.core.store.Store
import ru.telvoro.brivilix3.domain.model.MessageItem
import ru.telvoro.brivilix3.presentation.FeatureNews

interface ActionModeStore :
    Store<ActionModeStore.Intent, ActionModeStore.State, FeatureNews> {

    sealed interface Intent {
        class ConsumeItemClick(val item: MessageItem) : Intent
        class ConsumeItemLongClick(val item: MessageItem) : Intent
        data object CancelActionMode : Intent
        data object CopySelectedMessages : Intent
        data object QuoteSelectedMessage : Intent
    }


    /**
     * The defaults give action mode off with an empty message list.
     */
    data class State(
        val enabled: Boolean = false,
        val messages: List<MessageItem> = emptyList()
    )
}
