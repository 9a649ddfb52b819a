package ru.telvoro.privilege.presentation.model.disconnect

import ru.telvoro.core.mvvm.CoreViewEvent

/**
 * События на экране опроса об отключении
 */
sealed interface DisconnectSurveyViewEvent : CoreViewEvent {

    /**
     * Нажатие на одну из опций ответа
     */
    data class OptionClick(val option: DisconnectSurveyOptionModel) : DisconnectSurveyViewEvent

    /**
     * Нажатие на кнопку "Повторить"
     */
    data object RetryClick : DisconnectSurveyViewEvent

    /**
     * Нажатие на кнопку "Далее"
     */
    data object NextClick : DisconnectSurveyViewEvent

    /**
     * Нажатие на кнопку "Назад"
     */
    data object BackClick : DisconnectSurveyViewEvent

    /**
     * Нажатие на комментарий
     */
    data class CommentClick(val option: DisconnectSurveyOptionModel) : DisconnectSurveyViewEvent
}
