package ru.telvoro.mirovan.presentation.model

import ru.telvoro.core.mvvm.CoreViewEvent

/**
 * События виджета заявок на кредит
 */
sealed interface MiroVanEvent : CoreViewEvent {
    /**
     * Событие нажатия на элемент списка
     *
     * @param requestModel модель заявки на кредит
     */
    data class RequestClick(val requestModel: LoanRequestModel) : MiroVanEvent

    /**
     * Событие нажатия на закрытие заявки
     *
     * @param requestModel модель заявки на кредит
     */
    data class CloseRequestClick(val requestModel: LoanRequestModel) : MiroVanEvent

    /**
     * Событие принудительного обновления
     */
    data object ForceRefresh : MiroVanEvent

    /**
     * Событие перехода ко всем заявкам
     */
    data object GoToAllRequests : MiroVanEvent
}
