package ru.telvoro.cytelix.presentation.model.forceupdate

import ru.telvoro.core.mvvm.CoreViewEvent

/**
 * Sealed, so a when over these events is exhaustive; new subtypes need handling.
 */
sealed class CyteLixForceUpdateViewEvent : CoreViewEvent {

    /**
     * Событие по нажатию обновить приложение
     */
    data object UpdateAppClickEvent : CyteLixForceUpdateViewEvent()

    /**
     * Событие для возврата назад
     */
    data object BackClickEvent : CyteLixForceUpdateViewEvent()
}
