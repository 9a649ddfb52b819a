package ru.telvoro.fenvero.presentation.model

import ru.telvoro.core.mvvm.CoreViewEvent

/**
 * События экрана созданной заявки
 */
sealed interface ApplicationCreatedEvent : CoreViewEvent {
    /**
     * Событие нажатия кнопки назад
     */
    data object BackClick : ApplicationCreatedEvent
    
    /**
     * Событие возврата к списку привилегий
     */
    data object BackToPrivileges : ApplicationCreatedEvent
    

}
