package ru.telvoro.privilege.presentation.model.disconnect

import ru.telvoro.core.mvvm.CoreViewState

/**
 * Состояния экрана опроса об отключении
 */
sealed interface DisconnectSurveyViewState : CoreViewState {

    /**
     * Состояние загрузки
     */
    data object LoadingState : DisconnectSurveyViewState

    /**
     * Состояние с сообщением об ошибке
     */
    data object ErrorState : DisconnectSurveyViewState

    /**
     * Состояние с контентом экрана
     * @property title заголовок с вопросом
     * @property options список вариантов ответа
     * @property isNextButtonVisible признак видимости кнопки "Далее"
     */
    data class ContentState(
        val title: String,
        val options: List<DisconnectSurveyOptionModel>,
    ) : DisconnectSurveyViewState {
        /**
         * Computed once when the state is built, so options must arrive with their final checks;
         * empty or all-unchecked options hide "Next". Declared in the body, so equals and copy
         * ignore it.
         */
        val isNextButtonVisible: Boolean = options.any { it.isChecked }
    }
}
