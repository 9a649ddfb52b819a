/*
 * Defines an MVIKotlin store that takes chat interaction intents, each wrapping EventParams, and
 * emits no labels since its label type is Nothing.
 */
package ru.telvoro.brivilix3.presentation.chat.store

import com.arkivanov.mvikotlin.core.store.Store
import ru.telvoro.brivilix3.domain.model.EventParams

interface ExternalAnalyticsStore : Store<ExternalAnalyticsStore.Intent, ExternalAnalyticsStore.State, Nothing> {
    sealed interface Intent {
        class ChatClick(val params: EventParams) : Intent
        class ChatCardClick(val params: EventParams) : Intent
        class ChatButtonClick(val params: EventParams) : Intent
        class ChatIncomingClick(val params: EventParams) : Intent
        class ChatWindowClose(val params: EventParams) : Intent
    }

    /**
     * Has no properties, so subscribers get no data from state.
     */
    class State()
}
