package ru.telvoro.taldaza.presentation.model.payment

import ru.telvoro.businessmodel.accruals.AccrualModel
import ru.telvoro.core.mvvm.CoreViewEvent

/**
 * Sealed, so a when over these events can be exhaustive without an else branch; each new event
 * type must be handled wherever such a when exists.
 */
internal sealed interface PaymentEvent : CoreViewEvent {

    /**
     * Модель события, получаемая при запуске флоу.
     */
    data class StartFlowEvent(
        val accrual: AccrualModel,
        val payPartially: Boolean = false,
    ) : PaymentEvent

    /**
     * Событие нажатия на кнопку назад.
     */
    data object BackClickEvent : PaymentEvent

    /**
     * Событие нажатия на кнопку оплаты.
     */
    data object PayButtonClickEvent : PaymentEvent

    /**
     * Событие нажатия на кнопку "Детали начисления"
     */
    data object AccrualDetailsClickEvent : PaymentEvent

    /**
     * Событие изменения счета списания.
     * [position] - позиция счета из которого будет произведено списание в списке аккаунтов.
     */
    data class AccountPositionChangedEvent(val position: Int): PaymentEvent
}
