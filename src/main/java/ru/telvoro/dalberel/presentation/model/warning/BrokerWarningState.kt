package ru.telvoro.dalberel.presentation.model.warning

import ru.telvoro.core.mvvm.CoreViewState
import app.ui.compose11.AnnotatedText

/**
 * Состояние экрана предупреждения
 */
sealed class BrokerWarningState : CoreViewState {

    /**
     * Состояние загрузки
     */
    data object Loading : BrokerWarningState()

    /**
     * Состояние контента
     *
     * @param title заголовок страницы
     * @param description текст страницы
     */
    data class Content(
        val title: AnnotatedText,
        val description: AnnotatedText,
    ) : BrokerWarningState()
}
