/*
 * Lists every user action the calculation screen can send as a CoreViewEvent. Because the class is
 * sealed, a `when` over it can cover every case with no else branch. Only three events carry data:
 * a picked card, a chosen installment option and the amount text.
 */
package ru.telvoro.qualetra.presentation.model.calculation

import ru.telvoro.qualetra.domain.entity.InstallmentOptionsEntity
import ru.telvoro.core.mvvm.CoreViewEvent

sealed class QualeTraCalcEvent : CoreViewEvent {

    data object OnTransferClick : QualeTraCalcEvent()

    data object OnCloseClick : QualeTraCalcEvent()

    data object OnBackClick : QualeTraCalcEvent()

    data object OnToCardCardClick : QualeTraCalcEvent()

    data object OnTryAgainClick : QualeTraCalcEvent()

    data object OnOpenBenefits : QualeTraCalcEvent()

    data object OnOpenTheDebitCardClick : QualeTraCalcEvent()

    data class OnDestinationCardClick(val cardCellModel: CardCellModel) : QualeTraCalcEvent()

    data class OnOptionChanged(val option: InstallmentOptionsEntity) : QualeTraCalcEvent()

    /**
     * The amount arrives as raw text, so any parsing or validation has to happen where this event
     * is handled.
     */
    data class OnTransferMoneyAmountChanged(val newAmount: String) : QualeTraCalcEvent()
}
