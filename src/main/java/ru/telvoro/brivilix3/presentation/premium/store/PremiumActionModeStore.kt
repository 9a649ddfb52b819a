/*
 * MVIKotlin store contract for an action mode over messages: intents go in, a State holding an
 * enabled flag and a message list comes out, and FeatureNews values are published as labels.
 */
package ru.telvoro.brivilix3.presentation.premium.store

import com.arkivanov.mvikotlin.core.store.Store
import ru.telvoro.brivilix3.domain.model.MessageItem
import ru.telvoro.brivilix3.presentation.FeatureNews

interface PremiumActionModeStore : Store<PremiumActionModeStore.Intent, PremiumActionModeStore.State,
                FeatureNews> {
    data class State(
        val enabled: Boolean = false,
        val messages: List<MessageItem> = emptyList(),

    )

    sealed interface Intent {
        data object CancelActionMode : Intent
        data object QuoteSelectedMessage : Intent
        data object CopySelectedMessages : Intent
        /**
         * Plain classes, unlike the data objects above, compare by identity, so two click intents
         * carrying the same item are not equal.
         */
        class ConsumeItemClick(val item: MessageItem) : Intent
        class ConsumeItemLongClick(val item: MessageItem) : Intent
    }
}
