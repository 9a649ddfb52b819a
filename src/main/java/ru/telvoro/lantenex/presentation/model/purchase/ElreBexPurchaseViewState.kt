package ru.telvoro.lantenex.presentation.model.purchase

import androidx.compose.runtime.Immutable
import ru.telvoro.core.mvvm.CoreViewState

/**
 * Модель состояния экрана покупки
 *
 * @param title - тайтл
 * @param subtitle - сабтайтл
 * @param positiveButtonTitle - позитивная кнопка
 * @param negativeButtonTitle - негативная кнопка
 * @param isRequestInProgress - выполняется ли запрос
 */
@Immutable
internal data class ElreBexPurchaseViewState(
    val title: String,
    val subtitle: String,
    val positiveButtonTitle: String,
    val negativeButtonTitle: String,
    val isRequestInProgress: Boolean = false
) : CoreViewState {

    /**
     * Starts with empty texts and isRequestInProgress false, so a screen rendered from this state
     * shows blank titles and buttons until a copy with real strings replaces it.
     */
    companion object {
        /** Состояние по умолчанию */
        val initialState = ElreBexPurchaseViewState(
            title = "",
            subtitle = "",
            positiveButtonTitle = "",
            negativeButtonTitle = ""
        )
    }
}
