/*
 * Declares the MVIKotlin store contract for an outbound details screen. User actions, such as
 * refreshing blocks by outbound id and keys, item and button clicks, back and copy-mode commands,
 * enter as Intent values. The store exposes State and emits FeatureNews as its label type for
 * one-off events.
 */
package ru.telvoro.brivilix3.presentation.outbound.store

import com.arkivanov.mvikotlin.core.store.Store
import ru.telvoro.brivilix3.domain.model.BusinessActionBlock
import ru.telvoro.brivilix3.domain.model.ChatsContentItem
import ru.telvoro.brivilix3.presentation.FeatureNews

interface OutboundDetailsStore : Store<OutboundDetailsStore.Intent, OutboundDetailsStore.State, FeatureNews> {
    sealed interface Intent {
        class RefreshBlocks(val outboundId: Long, val keys: List<String>) : Intent

        /**
         * Plain classes, not data classes, so two intents with the same message are not equal.
         */
        class HandleItemClick(val message: ChatsContentItem.Outbound) : Intent

        class HandleItemLongClick(val message: ChatsContentItem.Outbound) : Intent

        class HandleButtonClick(
            val externalId: String,
            val actionBlock: BusinessActionBlock
        ) : Intent

        data object HandleBackButtonClick : Intent

        data object CancelCopyMode : Intent

        data object CopySelection : Intent
    }

    /**
     * The defaults give a loading state with no error, no pin and an empty message list, so the
     * first render shows progress until the store replaces them.
     */
    data class State(
        val title: String = "",
        val subtitle: String = "",
        val shortText: String = "",
        val isLoading: Boolean = true,
        val isError: Boolean = false,
        val isPinned: Boolean = false,
        val messages: List<ChatsContentItem> = emptyList()
    )
}
