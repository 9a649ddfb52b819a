/*
 * Wraps a MutableState and an opcode into one no-argument callable whose invoke dispatches on the
 * opcode. Some opcodes return the held value cast to a type, some write true or false or flip it,
 * some call a held event handler with a fixed event, and some flip one MapFilterState flag. The
 * value is read at each call, so one instance follows later state changes. The caller must pair
 * each opcode with a held value of the matching type.
 */
package app.ui.compose

import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import ru.telvoro.accountdetailsv2.presentation.model.AccountDetailsEvent
import ru.telvoro.addressv2.presentation.model.MapFilterState
import ru.telvoro.talsara.infrastructure.inputvalidator.ExternalValidationLogicData
import ru.telvoro.talsara.presentation.model.FormFieldValueModel
import ru.telvoro.talsara.presentation.model.event.SetMeetingDetailsEvent

/** Reads, toggles or forwards the held state; the action is picked by [opcode]. */
class StateActionCallback(val stateHolder: MutableState<Any?>, val opcode: Int) : () -> Any? {
    /**
     * Branches that only assign yield Unit. A held value of the wrong type makes the cast throw
     * ClassCastException.
     */
    override operator fun invoke(): Any? = when (opcode) {
        // Returns the held Pair as is. Because the cast is to a non-null type, a null value also
        // throws.
        0 -> stateHolder.value as Pair<*, *>
        1 -> { stateHolder.value = false }
        2 -> stateHolder.value as Pair<*, *>
        3 -> stateHolder.value as FormFieldValueModel.Text
        4 -> stateHolder.value as ExternalValidationLogicData
        // Opcodes 5 to 10 treat the held value as a meeting-details handler, and each sends one
        // fixed event.
        5 -> (stateHolder.value as (SetMeetingDetailsEvent) -> Unit).invoke(SetMeetingDetailsEvent.OnBackPressed)
        6 -> (stateHolder.value as (SetMeetingDetailsEvent) -> Unit).invoke(SetMeetingDetailsEvent.CommentFieldEditingFinished)
        7 -> (stateHolder.value as (SetMeetingDetailsEvent) -> Unit).invoke(SetMeetingDetailsEvent.InputWasCleared)
        8 -> (stateHolder.value as (SetMeetingDetailsEvent) -> Unit).invoke(SetMeetingDetailsEvent.ProceedBtnClicked)
        9 -> (stateHolder.value as (SetMeetingDetailsEvent) -> Unit).invoke(SetMeetingDetailsEvent.CallMeIfEarlierMeetingAvailable)
        10 -> (stateHolder.value as (SetMeetingDetailsEvent) -> Unit).invoke(SetMeetingDetailsEvent.DialogDismissed)
        // Opcode 11 runs a held no-argument function, while 12 returns the LazyLayoutItemProvider
        // built by a held factory.
        11 -> (stateHolder.value as () -> Unit).invoke()
        12 -> (stateHolder.value as () -> LazyLayoutItemProvider).invoke()
        // Opcodes 13 to 15 send fixed AccountDetailsEvent values to a held handler.
        13 -> (stateHolder.value as (AccountDetailsEvent) -> Unit).invoke(AccountDetailsEvent.OnMilesClick)
        14 -> (stateHolder.value as (AccountDetailsEvent) -> Unit).invoke(AccountDetailsEvent.OnRequisitesClick)
        15 -> (stateHolder.value as (AccountDetailsEvent) -> Unit).invoke(AccountDetailsEvent.OnValdeTorClick)
        // Fails with IllegalStateException when no LayoutCoordinates are held yet.
        16 -> {
            (stateHolder.value as LayoutCoordinates?) ?: error("Required value was null.")
        }
        17 -> {
            // Writes the negation of the current value, so true becomes false. A null value makes
            // the cast throw.
            stateHolder.value = !(stateHolder.value as Boolean)
        }
        18 -> { stateHolder.value = false }
        19 -> { stateHolder.value = !(stateHolder.value as Boolean) }
        20 -> {
            stateHolder.value = true
        }
        21 -> { stateHolder.value = false }
        22 -> { stateHolder.value = !(stateHolder.value as Boolean) }
        23 -> {
            stateHolder.value = true
        }
        // Numbers are truncated toward zero, so a held 3.7 returns 3.
        24 -> (stateHolder.value as Number).toInt()
        25 -> {
            val filter = stateHolder.value as MapFilterState
            // copy keeps every other filter field and flips only showOfficesSelected, so true is
            // written back as false.
            stateHolder.value = filter.copy(showOfficesSelected = !filter.showOfficesSelected)
        }
        26 -> {
            val filter = stateHolder.value as MapFilterState
            // Same pattern as above, flipping only showRaifAtmsSelected.
            stateHolder.value = filter.copy(showRaifAtmsSelected = !filter.showRaifAtmsSelected)
        }
        27 -> {
            val filter = stateHolder.value as MapFilterState
            // Same pattern again, flipping only showPartnerAtmsSelected.
            stateHolder.value = filter.copy(showPartnerAtmsSelected = !filter.showPartnerAtmsSelected)
        }
        28 -> { stateHolder.value = !(stateHolder.value as Boolean) }
        else -> {
            // Any opcode outside 0 to 28, negatives included, stores true.
            stateHolder.value = true
        }
    }
}
