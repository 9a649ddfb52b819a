package ru.telvoro.brivilix3.presentation.chat.store

import com.arkivanov.mvikotlin.core.store.Store
import ru.telvoro.brivilix3.presentation.FeatureNews

/**
 * Contract for loading and exposing the emergency banner message.
 */
interface EmergencyStore : Store<EmergencyStore.Intent, EmergencyStore.State, FeatureNews> {
    /**
     * Render model for emergency banner content.
     *
     * @property title Emergency banner title.
     * @property text Emergency banner text.
     */
    data class State(
        val title: String = "",
        val text: String = "",
    )

    /**
     * Intents accepted by [EmergencyStore].
     */
    sealed interface Intent {
        /**
         * Reload the emergency message.
         */
        data object RefreshEmergencyMessage : Intent
    }
}
