package ru.telvoro.teldara.presentation.model

import ru.telvoro.core.mvvm.CoreViewEvent

/**
 * События экрана деталей привилегии.
 */
sealed interface FenveRoEvent : CoreViewEvent {

    /**
     * Событие перезапроса данных.
     */
    data object ReloadClick : FenveRoEvent

    /**
     * Событие активации ссылки.
     */
    data class ButtonClick(val link: String) : FenveRoEvent

}
