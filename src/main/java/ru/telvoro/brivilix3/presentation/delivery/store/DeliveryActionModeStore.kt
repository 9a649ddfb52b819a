/*
 * Defines the MVIKotlin store contract for an action mode over chat messages: it takes click,
 * long-click, copy and cancel intents, exposes State, and publishes FeatureNews labels.
 */
package ru.telvoro.brivilix3.presentation.delivery.store

import com.arkivanov.mvikotlin.core.store.Store
import ru.telvoro.brivilix3.domain.model.ChatsContentItem
import ru.telvoro.brivilix3.presentation.FeatureNews

interface DeliveryActionModeStore :
    Store<DeliveryActionModeStore.Intent, DeliveryActionModeStore.State, FeatureNews> {

    sealed interface Intent {
        class ConsumeItemClick(val item: ChatsContentItem.Message) : Intent
        class ConsumeItemLongClick(val item: ChatsContentItem.Message) : Intent
        data object CopySelectedMessages : Intent
        data object CancelActionMode : Intent
    }

    /**
     * By default the mode is off and holds no messages.
     */
    data class State(val enabled: Boolean = false, val messages: List<ChatsContentItem.Message> = emptyList())

}
