/*
 * Acts as one reusable callback object: an integer kind chosen at construction decides how each
 * incoming value is cast, wrapped and forwarded. Most kinds cast the argument to one expected
 * type, build an event for one screen from it and pass that event to callback. A wrong argument
 * type throws ClassCastException. A null callback throws NullPointerException through !!, except
 * in kind 13, which skips the call.
 */
package accruals.ui

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.findRootCoordinates
import androidx.compose.ui.unit.IntSize
import ru.telvoro.accruals.presentation.model.AddAccrualCategoryEvent
import ru.telvoro.accruals.presentation.model.AddAddressViewEvent
import ru.telvoro.accruals.presentation.model.RenameAccrualViewEvent
import ru.telvoro.accruals.presentation.model.TollRoadViewEvent
import ru.telvoro.meldalia.presentation.model.rounding.RoundingReplenishmentEvent
import ru.telvoro.mirelix.presentation.model.setlimit.SetLimitEvent
import ru.telvoro.garronia.presentation.model.codeword.CodeWordEvent
import ru.telvoro.qualetra.presentation.model.calculation.QualeTraCalcEvent
import ru.telvoro.torterix.domain.entity.TransactionEntity
import ru.telvoro.torterix.presentation.model.CalviRiaTransactionsEvent
import ru.telvoro.cyravex.presentation.model.CyraVexViewEvent
import ru.telvoro.cyravex.presentation.model.InsurancePolicyProductCellId
import ru.telvoro.lorbevo.presentation.model.purchase.MbbPurchaseEvent
import ru.telvoro.cytelix.presentation.model.requestwithdrawal.RequestWithdrawalAmountEvent
import androidx.compose.ui.text.input.TextFieldValue

// Turns a UI callback value into the event selected by [kind] and hands it to [callback].
class ViewEventAdapter(
    val kind: Int,
    val callback: ((Any?) -> Unit)?,
) : (Any?) -> Unit {

    /**
     * In every branch the cast runs before callback is touched, so a mismatched argument fails
     * even when callback is null.
     */
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val state = p1 as FocusState
                // Builds the same event that the search field's onFocusChanged creates in
                // AddAccrualCategoryContent.
                callback!!(AddAccrualCategoryEvent.SearchFocusChange(state.hasFocus))
            }
            1 -> {
                val query = p1 as String
                callback!!(AddAccrualCategoryEvent.SearchQueryChange(query))
            }
            2 -> {
                val value = p1 as TextFieldValue
                callback!!(AddAddressViewEvent.InputQueryChangeEvent(value))
            }
            3 -> {
                val value = p1 as TextFieldValue
                callback!!(RenameAccrualViewEvent.InputValueChangeViewEvent(value))
            }
            4 -> {
                val value = p1 as TextFieldValue
                callback!!(TollRoadViewEvent.InputVehicleNumberChangeEvent(value))
            }
            5 -> {
                // Kind 5 forwards the IntSize itself, without wrapping it in an event.
                callback!!(p1 as IntSize)
            }
            6 -> {
                val value = p1 as TextFieldValue
                // Only the text of the TextFieldValue is kept, and the selection and composition
                // are dropped.
                callback!!(SetLimitEvent.AmountValueChange(value.text))
            }
            7 -> {
                // The cast only checks the type, and the scope is unused. The event sent is always
                // the same PrimaryButtonClick object.
                p1 as KeyboardActionScope
                callback!!(CodeWordEvent.PrimaryButtonClick)
            }
            8 -> {
                val input = p1 as String
                callback!!(CodeWordEvent.CodeWordInputValueChanged(input))
            }
            9 -> {
                val input = p1 as TextFieldValue
                callback!!(RequestWithdrawalAmountEvent.UpdateAmount(input))
            }
            10 -> {
                // As in kind 7, the string is only type-checked, and NextClick carries none of its
                // content.
                p1 as String
                callback!!(RequestWithdrawalAmountEvent.NextClick)
            }
            11 -> {
                val step = p1 as String
                callback!!(RoundingReplenishmentEvent.OnRoundingStepClick(step))
            }
            12 -> {
                val multiplier = p1 as Int
                callback!!(RoundingReplenishmentEvent.OnMultiplierClick(multiplier))
            }
            13 -> {
                val context = p1 as LayoutCoordinates
                // Sends the element's bounding box in root coordinates, clipped by its parents
                // because clipBounds is true. Here a null callback makes the call a no-op.
                callback?.invoke(context.findRootCoordinates().localBoundingBoxOf(context, true))
            }
            14 -> {
                val id = p1 as InsurancePolicyProductCellId
                callback!!(CyraVexViewEvent.InsuranceDetailsClick(id))
            }
            15 -> {
                val input = p1 as String
                callback!!(QualeTraCalcEvent.OnTransferMoneyAmountChanged(input))
            }
            16 -> {
                val url = p1 as String
                callback!!(MbbPurchaseEvent.PurchaseStatementClicked(url))
            }
            else -> {
                val entity = p1 as TransactionEntity
                callback!!(CalviRiaTransactionsEvent.OpenTransactionDetails(entity))
            }
        }
    }
}
