/*
 * Adapts one generic callback to many screens. An instance is fixed to an index, casts each
 * incoming value to the type that index expects, wraps it in the matching event and forwards it.
 * Most indices return Unit. Indices 8 and 9 return a copied flow state, 10 returns a
 * NoOpEffectResult and 11 returns true, so callers can rely on the return value only for those. A
 * value of the wrong type makes the cast fail with an exception.
 */
package refinance.ui

import actions2.NoOpEffectResult
import androidx.compose.material.BottomSheetValue
import app.insurance.model.SectionType
import app.keyboard.KeyboardKey
import app.brinolin.strategy.FeesItemClickEvent

import ru.telvoro.privivo.presentation.model.details.DetailsEvent
import ru.telvoro.privivo.presentation.model.details.DetailsModel
import ru.telvoro.businessmodel.alrelio.entity.widget.WidgetEntity
import ru.telvoro.cardpinv2.presentation.model.CardPinEvent
import ru.telvoro.lantenex.presentation.model.single.LanteNexViewEvent
import ru.telvoro.sybeza.presentation.model.securedloan.pledgelocationsearch.PledgeLocationSearchEvent
import ru.telvoro.prideno.presentation.model.contactsoperators.ContactsOperatorsFlowState
import ru.telvoro.prideno.presentation.model.contactsoperators.ContactsState
import ru.telvoro.prideno.presentation.model.contactsoperators.OperatorsState
import ru.telvoro.norleren.domain.entity.MainInfoItemEntity
import ru.telvoro.norleren.presentation.model.FundsListEvent
import ru.telvoro.norleren.presentation.model.InfoEvent
import ru.telvoro.norleren.presentation.model.MainInfoEvent
import ru.telvoro.norleren.presentation.model.TransferEvent
import ru.telvoro.refin.presentation.model.RefinanceCalculatorEvent
import ru.telvoro.refin.presentation.model.RefinanceLoansEvent
import ru.telvoro.salaryaccount.presentation.model.SalaryAccountEvent
import ru.telvoro.salaryaccount.presentation.model.SalaryAccountStatementEvent

// Wraps the incoming value into the event chosen by index and passes it to the callback
class RefinanceEventForwarder(
    private val index: Int,
    private val callback: (Any?) -> Any?
) : (Any?) -> Any? {
    /**
     * The index is fixed at construction, so one instance always takes the same branch. Any index
     * outside 0 to 28, negatives included, falls through to the keyboard branch.
     */
    override fun invoke(value: Any?): Any? = when (index) {
        0 -> {
            // Like most branches, this one calls back and then returns Unit, discarding whatever
            // the callback returned.
            callback(RefinanceCalculatorEvent.TermFocusChanged(value as Boolean))
            Unit
        }
        1 -> {
            callback(RefinanceCalculatorEvent.TermSliderValueChanged(value as Float))
            Unit
        }
        2 -> {
            callback(RefinanceCalculatorEvent.TermValueChanged(value as String))
            Unit
        }
        3 -> {
            callback(RefinanceCalculatorEvent.InformerStateChanged(value as SectionType))
            Unit
        }
        4 -> {
            callback(RefinanceCalculatorEvent.AmountFocusChanged(value as Boolean))
            Unit
        }
        5 -> {
            callback(RefinanceLoansEvent.CalculateRegularLoan(value as Boolean))
            Unit
        }
        6 -> {
            // Identical to index 5.
            callback(RefinanceLoansEvent.CalculateRegularLoan(value as Boolean))
            Unit
        }
        7 -> {
            callback(CardPinEvent.OnNumClicked(value as Int))
            Unit
        }
        8 -> {
            val state = value as ContactsOperatorsFlowState
            // The callback's result replaces contactsState and must itself be a ContactsState;
            // copy keeps every other field of the state.
            state.copy(contactsState = callback(state.contactsState) as ContactsState)
        }
        9 -> {
            val state = value as ContactsOperatorsFlowState
            // When operatorsState is null, the callback is skipped and the copy keeps null.
            state.copy(operatorsState = state.operatorsState?.let { callback(it) as OperatorsState })
        }
        10 -> {
            callback(SalaryAccountEvent.UpdateBalance)
            // The incoming value is ignored entirely, so it may be anything, even null.
            NoOpEffectResult()
        }
        11 -> {
            // For example, Expanded emits nothing while Collapsed emits the event, yet both return
            // true.
            if (value as BottomSheetValue == BottomSheetValue.Collapsed) {
                callback(SalaryAccountStatementEvent.OnPeriodBottomSheetCollapsed)
            }
            true
        }
        12 -> {
            callback(DetailsEvent.CopyBlockClick(value as DetailsModel.BlockModel))
            Unit
        }
        13 -> {
            // Identical to index 12.
            callback(DetailsEvent.CopyBlockClick(value as DetailsModel.BlockModel))
            Unit
        }
        14 -> {
            callback(LanteNexViewEvent.WidgetClicked(value as WidgetEntity))
            Unit
        }
        15 -> {
            callback(LanteNexViewEvent.CurrencyChipClicked(value as String))
            Unit
        }
        16 -> {
            callback(LanteNexViewEvent.TimePeriodChipClicked(value as Int))
            Unit
        }
        17 -> {
            callback(LanteNexViewEvent.DepositSliderValueChange(value as Float))
            Unit
        }
        18 -> {
            callback(LanteNexViewEvent.DepositInputValueChanged(value as String))
            Unit
        }
        19 -> {
            callback(LanteNexViewEvent.DepositInputFocusChanged(value as Boolean))
            Unit
        }
        20 -> {
            // Identical to index 14.
            callback(LanteNexViewEvent.WidgetClicked(value as WidgetEntity))
            Unit
        }
        21 -> {
            // Passes the Boolean itself to the callback, not wrapped in any event.
            callback(value as Boolean)
            Unit
        }
        22 -> {
            callback(FeesItemClickEvent(value as String))
            Unit
        }
        23 -> {
            // Same raw Boolean pass-through as index 21.
            callback(value as Boolean)
            Unit
        }
        24 -> {
            callback(PledgeLocationSearchEvent.SearchedTextChanged(value as String))
            Unit
        }
        25 -> {
            callback(FundsListEvent.FundClicked(value as String))
            Unit
        }
        26 -> {
            callback(InfoEvent.LinkClick(value as String))
            Unit
        }
        27 -> {
            // The cast only checks that the value is an Int; the value is then dropped, and
            // CategoryClick carries no data.
            value as Int
            callback(MainInfoEvent.CategoryClick)
            Unit
        }
        28 -> {
            callback(MainInfoEvent.InfoItemClick(value as MainInfoItemEntity))
            Unit
        }
        else -> {
            // The Int is treated as a key code and turned into a KeyboardKey before wrapping; for
            // example, index 40 with value 5 sends KeyboardClick(KeyboardKey.fromCode(5)).
            callback(TransferEvent.KeyboardClick(KeyboardKey.fromCode(value as Int)))
            Unit
        }
    }
}
