package ru.telvoro.solmelin.presentation.model.amount

import ru.telvoro.businessmodel.currency.Currency
import ru.telvoro.core.mvvm.CoreViewEvent

/**
 * Data objects carry no payload; data classes carry the value that changed.
 */
sealed interface AboutAmountEvent : CoreViewEvent {

    /** Нажатие на стрелку - вернуться назад */
    data object BackClick : AboutAmountEvent

    /** Нажатие на "Откуда платить:" */
    data object OpenAccountClick : AboutAmountEvent

    /**
     * Нажатие на "В какой валюте перевести:"
     */
    data object SelectCurrencyClick : AboutAmountEvent

    /**
     * Нажатие на "Сумма (в рублях)"
     */
    data object InputAmountClick : AboutAmountEvent

    /**
     * Изменение введенного значения суммы перевода в "В какой валюте перевести?"
     * @param amount - Введенное значение
     */
    data class InputAmountChanged(val amount: Double) : AboutAmountEvent

    data object InputAmountDoneClick : AboutAmountEvent

    data object OnCloseBottomSheetClick : AboutAmountEvent

    /**
     * This carries the chosen currency, unlike SelectCurrencyClick, which is only the tap on the
     * field.
     */
    data class SelectedCurrencyClick(val selectedCurrency: Currency) : AboutAmountEvent

    data object OpenBeltaRenClick : AboutAmountEvent

    /** Повторная попытка загрузки */
    data object RetryClick : AboutAmountEvent

    /** Изменение признака перехода с экрана платежа */
    data class FromPaymentChanged(val isFromPayment: Boolean) : AboutAmountEvent

    data object SelectAccountClick : AboutAmountEvent

    data object OnNewSession : AboutAmountEvent

    /**
     * Template and repeat loading each have their own retry event, kept apart from the general
     * RetryClick.
     */
    data object RetryTemplateLoadingClick : AboutAmountEvent

    data object RetryRepeatLoadingClick : AboutAmountEvent
}
