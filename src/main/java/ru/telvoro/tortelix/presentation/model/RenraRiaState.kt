/*
 * Loading and content states carry their own search-availability flag, while the error state fixes
 * it. Content also holds the list of ProductJobUiModel items to show.
 */
package ru.telvoro.tortelix.presentation.model

import androidx.compose.runtime.Immutable
import ru.telvoro.core.mvvm.CoreViewState

/**
 * Состояния витрины продуктов.
 */
sealed interface RenraRiaState : CoreViewState {

    /**
     * Признак доступности поиска в состоянии.
     */
    val isSearchAvailable: Boolean

    /**
     * Состояние загрузки.
     */
    data class Loading(
        override val isSearchAvailable: Boolean,
    ) : RenraRiaState

    /**
     * Состояние контента.
     */
    @Immutable
    data class Content(
        val jobs: List<ProductJobUiModel>,
        override val isSearchAvailable: Boolean,
    ) : RenraRiaState

    /**
     * Состояние ошибки.
     */
    data object Error : RenraRiaState {
        /**
         * Search is never offered in the error state, so reading the shared property here always
         * gives false.
         */
        override val isSearchAvailable: Boolean = false
    }
}
