/*
 * Turns a raw callback argument into a typed event and passes it to `handler`, with the conversion
 * picked by `caseIndex` at construction. Each branch casts `p1` to the type its event needs, so an
 * argument of the wrong type throws `ClassCastException` instead of reaching the handler. Most
 * branches return `Unit`. Indexes 0 and 16 instead return whatever `applyTo` gives back. Any index
 * outside 0..28 falls through to the country search-query branch.
 */
package app.prirelix.amount

import additionalinfo.models.AmountUpdated
import additionalinfo.models.DoneKeyEvent
import androidx.compose.foundation.text.KeyboardActionScope
import app.screens.SelectionChangedEvent
import app.swipe.math.UnsignedInt
import gartero.ui.util.StateUpdate
import ru.telvoro.syridor.presentation.model.Condition
import ru.telvoro.syridor.presentation.model.LoanAppUpSaleCalculatorEvent
import ru.telvoro.syridor.presentation.model.SigningLoanApplicationEvent
import ru.telvoro.meldalia.domain.entity.regular.IntervalType
import ru.telvoro.meldalia.presentation.model.regular.RegularReplenishmentEvent
import ru.telvoro.valnovia.presentation.model.selectcountry.SelectCountryEvent
import ru.telvoro.businessmodel.digitalrublecbrpmmodels.createsignrequestcontract.SignRequestOutput
import ru.telvoro.daldevan.domain.entity.SetOrderScheduleEntity
import ru.telvoro.daldevan.presentation.model.create.CreateOrderEvent
import ru.telvoro.daldevan.presentation.model.timepicker.TransferTimePickerEvent
import ru.telvoro.digitalrublerequisites.presentation.model.BraviTroEmailEvent
import ru.telvoro.melriren.presentation.model.emailinput.EmailInputEvent
import ru.telvoro.finpicker.presentation.model.solrora.SolroRaEvent
import ru.telvoro.lorbevo.presentation.model.coverage.MbbCoverageEvent
import ru.telvoro.calvaro.presentation.model.RenreNiaDetailsEvent
import ru.telvoro.cytelix.presentation.model.main.CyteLixEvent

/**
 * `caseIndex` is read on every call and never changed, so one instance always performs the same
 * conversion; the handler's own return value is discarded except in the `StateUpdate` branches.
 */
class ActionEventMapper(
    val caseIndex: Int,
    val handler: (Any?) -> Any?
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (caseIndex) {
            // The result of `applyTo` is returned at once, which skips the trailing `Unit` return.
            0 -> return (p1 as StateUpdate<*>).applyTo(handler)
            1 -> {
                handler(SigningLoanApplicationEvent.ConditionClicked(p1 as Condition.ItemType))
            }
            2 -> {
                handler(LoanAppUpSaleCalculatorEvent.TermValueChanged(p1 as String))
            }
            3 -> {
                handler(LoanAppUpSaleCalculatorEvent.AmountFocusChanged(p1 as Boolean))
            }
            4 -> {
                handler(LoanAppUpSaleCalculatorEvent.AmountSliderValueChanged(p1 as Float))
            }
            5 -> {
                handler(LoanAppUpSaleCalculatorEvent.AmountValueChanged(p1 as String))
            }
            6 -> {
                handler(LoanAppUpSaleCalculatorEvent.TermFocusChanged(p1 as Boolean))
            }
            7 -> {
                handler(LoanAppUpSaleCalculatorEvent.TermSliderValueChanged(p1 as Float))
            }
            8 -> {
                handler(EmailInputEvent.EmailChanged(p1 as String))
            }
            9 -> {
                // The second constructor argument is fixed at true, so every selection sent
                // through this branch carries that flag.
                handler(SelectionChangedEvent(p1 as Int, true))
            }
            // The argument is cast only to check its type; nothing from the scope reaches the
            // handler, which always gets the same `DoneKeyEvent` object.
            10 -> {
                (p1 as KeyboardActionScope);
                handler(DoneKeyEvent)
            }
            11 -> {
                handler(AmountUpdated(p1 as String))
            }
            12 -> {
                handler(TransferTimePickerEvent.OnTransferTimeChanged(p1 as Int))
            }
            13 -> {
                handler(RenreNiaDetailsEvent.StartingSliderValueChanged(p1 as Float))
            }
            14 -> {
                handler(RenreNiaDetailsEvent.InvestingSliderValueChanged(p1 as Float))
            }
            15 -> {
                val str = p1 as String
                // Strings longer than 255 characters are dropped with no event, so a 256-character
                // input leaves the handler uncalled while a 255-character one passes.
                if (str.length <= 255) {
                    handler(BraviTroEmailEvent.EmailFilledQuery(str))
                }
            }
            16 -> {
                // Same path as index 0: the result of `applyTo` is returned instead of `Unit`.
                return (p1 as StateUpdate<*>).applyTo(handler)
            }
            17 -> {
                (p1 as Boolean);
                // The Boolean is only type-checked by the cast above, so true and false produce
                // the same event.
                handler(CyteLixEvent.PermissionResponseEvent)
            }
            18 -> {
                handler(SolroRaEvent.TermClicked(p1 as Int))
            }
            // For value 0x1_0000_0005 the mask leaves 5 and the handler gets the Int 5; a masked
            // value above `Int.MAX_VALUE` wraps negative, so 0xFFFFFFFF arrives as -1, and the
            // handler gets a bare Int rather than an event.
            19 -> {
                // Low 32 bits of the packed value
                handler(((p1 as UnsignedInt).value and 0xffffffffL).toInt())
            }
            20 -> {
                handler(MbbCoverageEvent.CoverageSelected(p1 as String))
            }
            21 -> {
                handler(MbbCoverageEvent.TariffSelected(p1 as String))
            }
            22 -> {
                handler(CreateOrderEvent.AmountChanged(p1 as String))
            }
            23 -> {
                handler(CreateOrderEvent.TransferNameChanged(p1 as String))
            }
            24 -> {
                handler(CreateOrderEvent.MessageChanged(p1 as String))
            }
            25 -> {
                // Only the `envelope` field is forwarded; the rest of `SignRequestOutput` is not
                // passed on.
                handler(CreateOrderEvent.OnSignResult((p1 as SignRequestOutput).envelope))
            }
            26 -> {
                handler(CreateOrderEvent.OnScheduleChanged(p1 as SetOrderScheduleEntity))
            }
            27 -> {
                handler(RegularReplenishmentEvent.OnAmountChanged(p1 as String))
            }
            28 -> {
                handler(RegularReplenishmentEvent.OnChooseIntervalClick(p1 as IntervalType))
            }
            else -> {
                // Reached for every index not matched above, including negative values and
                // anything above 28.
                handler(SelectCountryEvent.OnSearchQueryChanged(p1 as String))
            }
        }
        // Reached by every branch except 0 and 16, so those callers get `Unit` whatever the
        // handler returned.
        return Unit
    }
}
