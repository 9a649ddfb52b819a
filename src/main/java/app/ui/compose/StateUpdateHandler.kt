/*
 * Acts as one (Any?) -> Unit callback whose behaviour caseId selects. Each case casts the incoming
 * value to one expected type and then does one of two things. Either it stores the value, or
 * something derived from it, in state, or it reads state as a callback and passes it an event
 * wrapping the value. Callers must pair each caseId with values of the matching type, or the cast
 * throws.
 */
package app.ui.compose

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.IntSize
import androidx.lifecycle.Lifecycle
import country.CountryCodes
import java.time.LocalDate
import ru.telvoro.accountdetailsv2.presentation.model.AccountDetailsEvent
import ru.telvoro.accountdetailsv2.presentation.model.widgets.accountActionsWidget.ActionButton
import ru.telvoro.accountdetailsv2.presentation.model.widgets.mainActionsWidget.MainActionButton
import ru.telvoro.talsara.presentation.model.commands.DocScannerCommand
import ru.telvoro.talsara.presentation.model.event.SetMeetingDetailsEvent
import text.selection.SelectionValue

class StateUpdateHandler(
    val state: MutableState<Any?>,
    val caseId: Int
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (caseId) {
            // Cases 0, 4, 9, 15, 18, 19 and 27 store a TextLayoutResult as is, and so does any
            // caseId not listed.
            0 -> { val typedValue = value as TextLayoutResult; state.value = typedValue }
            1 -> { val typedValue = value as String; state.value = typedValue }
            // SwitchFlashLight inverts the stored flag and SwitchOffFlashLight only clears it, so
            // state must already hold a Boolean or the cast throws.
            2 -> {
                val command = value as DocScannerCommand
                when (command) {
                    is DocScannerCommand.SwitchFlashLight -> state.value = !(state.value as Boolean)
                    is DocScannerCommand.SwitchOffFlashLight -> {
                        if (state.value as Boolean)
                            state.value = false
                    }
                }
            }
            // Tracks whether the lifecycle is started: ON_START stores true, ON_STOP stores false,
            // and other events leave state unchanged.
            14 -> { val typedValue = value as Lifecycle.Event
                when (typedValue) {
                    Lifecycle.Event.ON_START -> { state.value = true }
                    Lifecycle.Event.ON_STOP -> { state.value = false }
                    else -> {}
                }
            }
            // The cursor is placed after the last character: for "abc" the selection is
            // TextRange(3), a collapsed range at index 3.
            17 -> { val typedValue = value as String; state.value = TextFieldValue(text = typedValue, selection = TextRange(typedValue.length)) }
            3 -> { val typedValue = value as String; state.value = typedValue }
            4 -> { val typedValue = value as TextLayoutResult; state.value = typedValue }
            // Cases 5 to 8, 11 and 12 never write state; they invoke it with an event built from
            // the value, so state must hold an (Any?) -> Unit.
            5 -> { val typedValue = value as String; (state.value as (Any?) -> Unit).invoke(SetMeetingDetailsEvent.InputFieldClicked(typedValue)) }
            6 -> { val typedValue = value as String; (state.value as (Any?) -> Unit).invoke(SetMeetingDetailsEvent.OnDateClicked(typedValue)) }
            7 -> { val typedValue = value as String; (state.value as (Any?) -> Unit).invoke(SetMeetingDetailsEvent.OnTimeClicked(typedValue)) }
            8 -> { val typedValue = value as TextFieldValue; (state.value as (Any?) -> Unit).invoke(SetMeetingDetailsEvent.CommentInputValueChanged(typedValue)) }
            9 -> { val typedValue = value as TextLayoutResult; state.value = typedValue }
            10 -> { val typedValue = value as Boolean; state.value = typedValue }
            11 -> { val typedValue = value as MainActionButton.Type; (state.value as (Any?) -> Unit).invoke(AccountDetailsEvent.OnMainActionClick(typedValue)) }
            12 -> { val typedValue = value as ActionButton.Type; (state.value as (Any?) -> Unit).invoke(AccountDetailsEvent.OnAccountActionButtonClick(typedValue)) }
            // Only cases 13, 21, 23 and 25 cast to nullable types and accept null; the other cases
            // fail on null input.
            13 -> { val typedValue = value as LayoutCoordinates?; state.value = typedValue }
            15 -> { val typedValue = value as TextLayoutResult; state.value = typedValue }
            16 -> { val typedValue = value as Boolean; state.value = typedValue }
            18 -> { val typedValue = value as TextLayoutResult; state.value = typedValue }
            19 -> { val typedValue = value as TextLayoutResult; state.value = typedValue }
            20 -> { val typedValue = value as IntSize; state.value = typedValue }
            // A null code stores null without looking anything up in CountryCodes.mapping.
            21 -> { val typedValue = value as String?; state.value = if (typedValue != null) CountryCodes.mapping.value[typedValue] else null }
            22 -> { val typedValue = value as Boolean; state.value = typedValue }
            23 -> { val typedValue = value as SelectionValue?; state.value = typedValue }
            24 -> { val typedValue = value as Boolean; state.value = typedValue }
            25 -> { val typedValue = value as String?; state.value = typedValue }
            // Keeps only the height as a Float: IntSize(300, 48) stores 48f.
            26 -> { val typedValue = value as IntSize; state.value = typedValue.height.toFloat() }
            27 -> { val typedValue = value as TextLayoutResult; state.value = typedValue }
            28 -> { val typedValue = value as LocalDate; state.value = typedValue }
            else -> { val typedValue = value as TextLayoutResult; state.value = typedValue }
        }
    }
}
