/*
 * Declares a store that decides whether a scroll button is shown. Callers send raw scroll events
 * or a scroll request, and the state holds visibility flags with the last position, total,
 * threshold and accumulated scroll distance.
 */
package ru.telvoro.brivilix3.presentation.chat.store

import com.arkivanov.mvikotlin.core.store.Store
import ru.telvoro.brivilix3.presentation.FeatureNews

interface ScrollButtonStore : Store<ScrollButtonStore.Intent, ScrollButtonStore.State, FeatureNews> {
    data class State(
        val scrollButtonVisible: Boolean = false,

        // Кнопка отображена за счёт прокрутки списка, тогда она дополнительно скрывается
        // при прокрутке в обратную сторону
        val displayedByScroll: Boolean = false,

        val scrollRequested: Boolean = false,
        val position: Int = 0,
        val total: Int = 0,
        val threshold: Float = 0f,
        val totalDy: Float = 0f
    )

    sealed interface Intent {
        data object StartScroll : Intent

        class ConsumeScrollEvent(
            val position: Int,
            val total: Int,
            val threshold: Float,
            val dy: Int
        ) : Intent
    }
}
