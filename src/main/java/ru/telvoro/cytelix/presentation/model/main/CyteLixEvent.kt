package ru.telvoro.cytelix.presentation.model.main

import androidx.lifecycle.Lifecycle
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.cytelix.presentation.model.CyteLixUserModel

/**
 * Sealed, so a when over these events can be exhaustive, and each new subtype must be handled
 * there. Events with a payload are data classes and compare by their fields. TryAgainClickEvent
 * may carry a null error. ShowOnboardingEvent holds a Lifecycle reference.
 */
sealed class CyteLixEvent : CoreViewEvent {

    /**
     * Событие для обновления данных
     */
    data object RefreshEvent : CyteLixEvent()

    /**
     * Событие для возврата назад
     */
    data object BackClickEvent : CyteLixEvent()

    /**
     * Событие по нажатию на иконку информации
     */
    data object InfoClickEvent : CyteLixEvent()

    /**
     * Событие по нажатию добавить защиту
     */
    data object AddDefenderClickEvent : CyteLixEvent()

    /**
     * Событие по клику на защитника
     */
    data class DefenderClickEvent(val userDefender: CyteLixUserModel) : CyteLixEvent()

    /**
     * Событие по клику на защищаемого
     */
    data class UserUnderProtectionClickEvent(val protectedUser: CyteLixUserModel) : CyteLixEvent()

    /**
     * Событие по клику на отмену запроса в защитники
     */
    data class CancelRequestClickEvent(val userDefender: CyteLixUserModel) : CyteLixEvent()

    /**
     * Событие, показать окно онбординга
     */
    data class ShowOnboardingEvent(val lifecycle: Lifecycle) : CyteLixEvent()

    /**
     * Событие ответа на запрос разрешения
     */
    data object PermissionResponseEvent : CyteLixEvent()

    /**
     * Событие по нажатию повторить
     */
    data class TryAgainClickEvent(val error: Throwable?) : CyteLixEvent()
}
