/*
 * Defines the chats list store contract: intents for switching tabs, reading, pinning and
 * refetching chats, an immutable state snapshot, and FeatureNews labels.
 */
package ru.telvoro.brivilix3.presentation.chats.store

import com.arkivanov.mvikotlin.core.store.Store
import ru.telvoro.brivilix3.domain.model.ChatsListItem
import ru.telvoro.brivilix3.domain.type.ChatActiveTab
import ru.telvoro.brivilix3.presentation.FeatureNews

interface ChatsStore : Store<ChatsStore.Intent, ChatsStore.State, FeatureNews> {

    sealed interface Intent {
        class TabSelected(val tab: ChatActiveTab, val fromPush: Boolean) : Intent
        class ReadItem(val chatId: String): Intent
        class PinItem(val chatId: String, val pin: Boolean) : Intent
        data object FetchItems: Intent
    }

    /**
     * Defaults describe the first frame: loading, an empty chat list, no error and every flag off;
     * as a data class it compares by value.
     */
    data class State(
        val isLoading: Boolean = true,
        val isError: Boolean = false,
        val contentChecked: Boolean = false,
        val deliveryAvailable: Boolean = false,
        val outboundsAvailable: Boolean = false,
        val scrollRequests: Int = 0,
        val chats: List<ChatsListItem> = emptyList()
    )
}
