package ru.telvoro.quabebex.presentation.model

import ru.telvoro.core.mvvm.CoreViewState

/**
 * Состояния повышенного кэшбэка
 */
sealed class QuabeBexState : CoreViewState {

    /**
     * Состояние загрузки
     */
    data object Loading : QuabeBexState()

    /**
     * Состояние ошибки
     */
    data object Error : QuabeBexState()

    /**
     * Состояние контента
     *
     * @property model Модель контента
     */
    data class Content(
        val model: QuabeBexModel,
    ) : QuabeBexState()
}
