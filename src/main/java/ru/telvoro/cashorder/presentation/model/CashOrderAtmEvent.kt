/*
 * Defines every user action the cash-order-at-ATM screen can send as a CoreViewEvent, where
 * payload-free actions are singleton objects and the rest carry the chosen value.
 */
package ru.telvoro.cashorder.presentation.model

import ru.telvoro.cashorder.domain.entity.BranchEntity
import ru.telvoro.core.mvvm.CoreViewEvent
import java.math.BigDecimal
import java.time.LocalDate

/**
 * Being sealed, a `when` over these events can be exhaustive, so adding a subtype forces every
 * such handler to cover it.
 */
sealed class CashOrderAtmEvent: CoreViewEvent {
    object BackClick: CashOrderAtmEvent()
    object TermsLinkClick: CashOrderAtmEvent()
    object TariffLinkClick: CashOrderAtmEvent()
    object StartButtonClick: CashOrderAtmEvent()
    object CardChoiceClick: CashOrderAtmEvent()
    object DateInputClick: CashOrderAtmEvent()
    object CurrencyInputClick: CashOrderAtmEvent()
    object BranchInputClick: CashOrderAtmEvent()
    object ChipQrCodeSelected: CashOrderAtmEvent()
    object ContinueButtonClick: CashOrderAtmEvent()
    object OrderButtonClick: CashOrderAtmEvent()
    object AnotherCardButtonClick : CashOrderAtmEvent()
    object SaveClicked : CashOrderAtmEvent()
    /**
     * Unlike the data classes below, this and ChipAtmSelected compare by identity, so two events
     * with the same value are not equal.
     */
    class SelectCard(val card: CardAtmModel) : CashOrderAtmEvent()
    class ChipAtmSelected(val atmFlag: Boolean?) : CashOrderAtmEvent()
    /**
     * Callers that omit needCloseBottom get false.
     */
    data class SelectDate(val date: LocalDate, val needCloseBottom: Boolean = false) : CashOrderAtmEvent()
    data class SelectCurrency(val currency: CurrencyAtmModel) : CashOrderAtmEvent()
    data class SelectBranch(val selectedBranch: BranchEntity) : CashOrderAtmEvent()
    data class BranchSearchEdited(val s: String) : CashOrderAtmEvent()
    object NextPageClicked : CashOrderAtmEvent()
    object PreviousPageClicked : CashOrderAtmEvent()
    /**
     * BigDecimal keeps the entered amount exact, with no floating-point rounding.
     */
    data class AmountEntered(val amount: BigDecimal) : CashOrderAtmEvent()
}
