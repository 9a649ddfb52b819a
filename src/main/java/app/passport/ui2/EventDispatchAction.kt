/*
 * Holds a deferred zero-argument action. Target and payload are stored untyped and cast on invoke,
 * so each kind needs its own matching pair. Most kinds cast target to a handler and give it the
 * payload or an event taken from it. Kind 2 computes a Boolean instead, and kind 4 passes a
 * listener to the update manager. Any kind outside 0 to 6, including the 7 set by the secondary
 * constructor, takes the date-chip branch.
 */
package app.passport.ui2

import app.compose10.CalendarSelectionHandler
import app.inappupdate5.InstallStateListener
import app.inappupdate5.PlayInAppUpdates
import ru.telvoro.meldalia.presentation.model.rounding.RoundingReplenishmentState
import ru.telvoro.businessmodel.filepicker.FilePickerButtonType
import ru.telvoro.qualetra.presentation.model.calculation.CardCellModel
import ru.telvoro.qualetra.presentation.model.calculation.QualeTraCalcEvent
import ru.telvoro.torterix.presentation.model.CalviRiaTransactionsEvent
import ru.telvoro.torterix.presentation.model.CalviRiaTransactionsState
import ru.telvoro.lorbevo.presentation.model.purchase.MbbPurchaseViewState
import ru.telvoro.passportupdatingv2.presentation.model.DropdownEditorVariantModel

// One action class shared by several screens; kind selects what target and payload are.
class EventDispatchAction(
    private val kind: Int,
    private val target: Any?,
    private val payload: Any?,
) : () -> Any? {

    /**
     * Kind 7 lands in the else branch; the handler becomes target and the state payload, the
     * reverse of the parameter order.
     */
    constructor(
        state: CalviRiaTransactionsState,
        eventHandler: (CalviRiaTransactionsEvent) -> Unit,
    ) : this(7, eventHandler, state)

    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                val handler = target as (DropdownEditorVariantModel) -> Unit
                handler(payload as DropdownEditorVariantModel)
            }
            1 -> {
                val handler = target as (Any?) -> Unit
                val error = payload as RoundingReplenishmentState.Error
                handler(error.event)
            }
            // Because as binds tighter than ==, this is true when target is exactly false, and
            // payload is then never cast. A null or true target falls to the item count, so null
            // with zero items gives false.
            2 -> target as Boolean? == false ||
                (payload as CalendarSelectionHandler).itemCount() > 0
            3 -> {
                val handler = target as (FilePickerButtonType) -> Unit
                handler(payload as FilePickerButtonType)
            }
            4 -> {
                // The c call's result is discarded and this branch returns Unit.
                val updateManager = target as PlayInAppUpdates
                val listener = payload as InstallStateListener
                updateManager.appUpdateManager.c(listener)
                Unit
            }
            // The payload card is wrapped in an OnDestinationCardClick event before reaching the
            // handler.
            5 -> {
                val handler = target as (Any?) -> Unit
                handler(
                    QualeTraCalcEvent.OnDestinationCardClick(
                        payload as CardCellModel,
                    ),
                )
            }
            6 -> {
                val handler = target as (Any?) -> Unit
                val error = payload as MbbPurchaseViewState.Error
                handler(error.action)
            }
            else -> {
                val state = payload as CalviRiaTransactionsState
                val eventHandler = target as (CalviRiaTransactionsEvent) -> Unit
                // With the chip selected the same tap clears the dates; otherwise it opens the
                // date picker.
                if (state.isChipSelected) {
                    eventHandler(CalviRiaTransactionsEvent.ClearDates)
                } else {
                    eventHandler(CalviRiaTransactionsEvent.OpenDatePicker)
                }
            }
        }
    }
}
