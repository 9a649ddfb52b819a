package ru.telvoro.mirovan.presentation.model

import ru.telvoro.core.mvvm.CoreViewEvent

/**
 * Sealed, so a when over these events is exhaustive; only ActionButtonClicked carries data, the
 * clicked button's state, while the rest are singletons.
 */
sealed interface MiroVanStatusEvent : CoreViewEvent {
    /**
     *  Событие нажатия основной кнопки
     */
    data object MainButtonClickedEvent : MiroVanStatusEvent

    /**
     * Событие возврата назад
     */
    data object BackButtonClickedEvent : MiroVanStatusEvent

    /**
     * Событие нажатия кнопки действия
     */
    data class ActionButtonClicked(val state: MiroVanStatusState.ActionButtonState) :
        MiroVanStatusEvent

    /**
     * Событие удаления заявки на кредит
     */
    data object DeleteLoanEvent : MiroVanStatusEvent
}
