package ru.telvoro.mainpopup.presentation.model

import ru.telvoro.core.mvvm.CoreViewEvent

/**
 * Событие главного попапа.
 */
sealed class MainPopUpEvent : CoreViewEvent {

    /**
     * Действие показа попапа.
     */
    data object Show : MainPopUpEvent()

    /**
     * Действие нажатия на кнопку.
     */
    data object ButtonClick : MainPopUpEvent()

    /**
     * Действие нажатия на кнопку "Назад".
     */
    data object BackClick: MainPopUpEvent()

    /**
     * Завершение анимации цвета.
     */
    data object FinishColorAnimation : MainPopUpEvent()
}
