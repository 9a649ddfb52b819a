/*
 * Declares an MVIKotlin store contract for searching messages in a chat. Views send Intent values,
 * observe State, and receive FeatureNews as the store's labels. The intents cover starting and
 * resetting a search, stepping between results, scroll reports, showing or hiding controls and a
 * global-search button.
 */
package ru.telvoro.brivilix3.presentation.chat.store

import com.arkivanov.mvikotlin.core.store.Store
import ru.telvoro.brivilix3.domain.model.FoundMessage
import ru.telvoro.brivilix3.presentation.FeatureNews

interface SearchStore : Store<SearchStore.Intent, SearchStore.State, FeatureNews> {

    sealed interface Intent {
        data class PerformSearch(val query: String) : Intent
        data class WaitForResultLoad(val wait: Boolean) : Intent
        /**
         * Its position, total and threshold fields share names and types with State's; State has
         * no dy field, only a Float totalDy.
         */
        data class  OnScroll(
            val position: Int,
            val total: Int,
            val threshold: Float,
            val dy : Int
        ) : Intent
        data object ResetSearch : Intent
        data object ShowPrev : Intent
        data object ShowNext : Intent
        data object ShowControls : Intent
        data object HideControls : Intent
        data object HandleGlobalSearchButtonClick : Intent
    }

    /**
     * Every field has a default, so State() is a blank search: empty query and results, zero
     * counts and indices, and every flag false.
     */
    data class State(
        val query: String = "",
        val featureAvailable: Boolean = false,
        val searchVisible: Boolean = false,
        val backArrowVisible: Boolean = false,
        val navigationVisible: Boolean = false,
        val navigationEnabled: Boolean = false,
        val navigatingToResult: Boolean = false,
        val currentIndex: Int = 0,
        val lastIndex: Int = 0,
        val totalResults: Int = 0,
        val results: List<FoundMessage> = listOf(),
        val position: Int = 0,
        val total: Int = 0,
        val threshold: Float = 0f,
        val totalDy: Float = 0f,
        val suggestGlobalSearch: Boolean = false
    )
}
