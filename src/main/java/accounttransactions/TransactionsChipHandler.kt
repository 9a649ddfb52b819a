/*
 * Turns one UI callback value into a view-model action, with the kind of action fixed by the index
 * given at construction. Each branch casts the incoming value to the type its event needs (a chip
 * enum, a String or a Boolean) and passes the event to fragment.viewModel.onAction. Typed "other"
 * amounts go through NumberFormats.normalizeNumber(value, true) first, while typed "other" counts
 * are passed on unchanged. A value of the wrong type for the index throws ClassCastException
 * before any action is sent.
 */
package accounttransactions

import kotlin.Function1
import ru.telvoro.lanroria.presentation.model.accounttransactions.CashTransactionsAmountChipEnum
import ru.telvoro.lanroria.presentation.model.accounttransactions.CashTransactionsCountChipEnum
import ru.telvoro.lanroria.presentation.model.accounttransactions.TransactionsAmountChipEnum
import ru.telvoro.lanroria.presentation.model.accounttransactions.TransactionsCountChipEnum
import ru.telvoro.lanroria.presentation.ui.accounttransactions.AccountTransactionsFragment
import ru.telvoro.uiext.NumberFormats
import accounttransactions2.CashAmountChipCheckedEvent
import accounttransactions2.CashAmountChipOtherChangedEvent
import accounttransactions2.CashCountChipCheckedEvent
import accounttransactions2.CashCountChipOtherChangedEvent
import accounttransactions2.CashTransactionsSwitched
import accounttransactions2.ForeignInputAmountChipCheckedEvent
import accounttransactions2.ForeignInputAmountChipOtherChangedEvent
import accounttransactions2.ForeignInputCountChipCheckedEvent
import accounttransactions2.ForeignInputCountChipOtherChangedEvent
import accounttransactions2.ForeignOutputAmountChipCheckedEvent
import accounttransactions2.ForeignOutputAmountChipOtherChangedEvent
import accounttransactions2.ForeignOutputCountChipCheckedEvent
import accounttransactions2.ForeignOutputCountChipOtherChangedEvent
import accounttransactions2.ForeignTransactionsSwitched
import accounttransactions2.InputAmountChipCheckedEvent
import accounttransactions2.InputAmountChipOtherChangedEvent
import accounttransactions2.InputCountChipCheckedEvent
import accounttransactions2.InputCountChipOtherChangedEvent
import accounttransactions2.OutputAmountChipCheckedEvent
import accounttransactions2.OutputAmountChipOtherChangedEvent
import accounttransactions2.OutputCountChipCheckedEvent
import accounttransactions2.OutputCountChipOtherChangedEvent
import transactionevents.ViewClickedEvent

/**
 * One instance is bound to one index, so the same class can back many different listeners on the
 * fragment.
 */
class TransactionsChipHandler(
    private val fragment: AccountTransactionsFragment,
    private val index: Int
) : Function1<Any?, Unit> {
    /**
     * p1 is nullable, but every branch except 14 casts it to a non-null type, so a null argument
     * throws there.
     */
    override fun invoke(p1: Any?) {
        // The numbers are not grouped by section: 0 is the foreign input count chip, 21 is the
        // plain input count chip and 7 is foreign output count, so check each number before
        // reusing or renumbering one.
        when (index) {
            0 -> {
                fragment.viewModel.onAction(ForeignInputCountChipCheckedEvent(p1 as TransactionsCountChipEnum))
            }

            1 -> {
                fragment.viewModel.onAction(InputAmountChipCheckedEvent(p1 as TransactionsAmountChipEnum))
            }

            // Branches 2, 6, 10, 18 and 20 hold typed amounts and normalize the text before it
            // reaches the view model; the count branches (4, 8, 11, 16 and else) do not.
            2 -> {
                fragment.viewModel.onAction(
                    InputAmountChipOtherChangedEvent(NumberFormats.normalizeNumber(p1 as String, true))
                )
            }

            3 -> {
                fragment.viewModel.onAction(CashCountChipCheckedEvent(p1 as CashTransactionsCountChipEnum))
            }

            4 -> {
                // The count text reaches the event exactly as typed, with no normalization.
                fragment.viewModel.onAction(CashCountChipOtherChangedEvent(p1 as String))
            }

            5 -> {
                fragment.viewModel.onAction(CashAmountChipCheckedEvent(p1 as CashTransactionsAmountChipEnum))
            }

            6 -> {
                fragment.viewModel.onAction(CashAmountChipOtherChangedEvent(NumberFormats.normalizeNumber(p1 as String, true)))
            }

            7 -> {
                fragment.viewModel.onAction(ForeignOutputCountChipCheckedEvent(p1 as TransactionsCountChipEnum))
            }

            8 -> {
                fragment.viewModel.onAction(ForeignOutputCountChipOtherChangedEvent(p1 as String))
            }

            9 -> {
                fragment.viewModel.onAction(ForeignOutputAmountChipCheckedEvent(p1 as TransactionsAmountChipEnum))
            }

            10 -> {
                fragment.viewModel.onAction(
                    ForeignOutputAmountChipOtherChangedEvent(NumberFormats.normalizeNumber(p1 as String, true))
                )
            }

            11 -> {
                fragment.viewModel.onAction(ForeignInputCountChipOtherChangedEvent(p1 as String))
            }

            12 -> {
                // Branches 12 and 13 carry a switch state, so the value must be a Boolean.
                fragment.viewModel.onAction(CashTransactionsSwitched(p1 as Boolean))
            }

            13 -> {
                fragment.viewModel.onAction(ForeignTransactionsSwitched(p1 as Boolean))
            }

            14 -> {
                // The only branch that ignores p1; it sends the same ViewClickedEvent object every
                // time.
                fragment.viewModel.onAction(ViewClickedEvent)
            }

            15 -> {
                fragment.viewModel.onAction(OutputCountChipCheckedEvent(p1 as TransactionsCountChipEnum))
            }

            16 -> {
                fragment.viewModel.onAction(OutputCountChipOtherChangedEvent(p1 as String))
            }

            17 -> {
                fragment.viewModel.onAction(OutputAmountChipCheckedEvent(p1 as TransactionsAmountChipEnum))
            }

            18 -> {
                fragment.viewModel.onAction(OutputAmountChipOtherChangedEvent(NumberFormats.normalizeNumber(p1 as String, true)))
            }

            19 -> {
                fragment.viewModel.onAction(ForeignInputAmountChipCheckedEvent(p1 as TransactionsAmountChipEnum))
            }

            20 -> {
                fragment.viewModel.onAction(
                    ForeignInputAmountChipOtherChangedEvent(NumberFormats.normalizeNumber(p1 as String, true))
                )
            }

            21 -> {
                fragment.viewModel.onAction(InputCountChipCheckedEvent(p1 as TransactionsCountChipEnum))
            }

            else -> {
                // Catches every index not listed above, including negatives and anything above 21,
                // and treats it as the input count "other" text.
                fragment.viewModel.onAction(InputCountChipOtherChangedEvent(p1 as String))
            }
        }
    }
}
