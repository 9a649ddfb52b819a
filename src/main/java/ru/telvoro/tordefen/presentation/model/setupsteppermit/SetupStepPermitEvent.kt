package ru.telvoro.tordefen.presentation.model.setupsteppermit

import ru.telvoro.core.mvvm.CoreViewEvent

/**
 * Data objects give stable equals and toString, so repeated clicks compare equal.
 */
sealed class SetupStepPermitEvent: CoreViewEvent {

    /**
     * Нажатие на кнопку закрытия экрана инфо по TordeFen
     */
    data object CloseClick: SetupStepPermitEvent()

    /** Нажатие на кнопку "Дать разрешение" */
    data object RequestPermissionsClick: SetupStepPermitEvent()
}
