/*
 * Does one of two jobs as a two-argument function, depending on which constructor built it. It
 * either draws a password PIN input fed from the two held states, or takes a picked day and month,
 * records that selection in a range selector and reports a date-picker event. Both jobs read the
 * same two MutableState fields but cast their contents to different types, so each constructor
 * must be given states holding the matching types. invoke returns Unit in both modes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.codeword.ui

import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.input.TextFieldValue

import app.picker.state.CalendarGrid
import app.picker.state.DateRangeSelector
import app.picker.state.Month2
import app.calendar.OpenDay
import app.picker.state.SelectedDay
import app.pininput.PinInput
import app.pininput.type.PinInputType

import java.time.LocalDate

import ru.telvoro.torterix.presentation.model.TorteRixDatePickerEvent

/**
 * Mode 0 renders the password PIN input; any other mode handles a day picked in the date picker.
 */
class CodeWordFieldLambda : (Any?, Any?) -> Any? {
    /**
     * Set only by the constructors, which differ just in parameter order: state first gives mode
     * 1, onResult first gives mode 0.
     */
    private val mode: Int
    /**
     * Holds a Boolean enabled flag in mode 0 and a DateRangeSelector in mode 1.
     */
    private val state: MutableState<*>
    private val onResult: (Any?) -> Unit
    /**
     * Holds a TextFieldValue in mode 0 and a CalendarGrid in mode 1.
     */
    private val valueState: MutableState<*>

    constructor(state: MutableState<*>, onResult: (Any?) -> Unit, valueState: MutableState<*>) {
        mode = 1
        this.state = state
        this.onResult = onResult
        this.valueState = valueState
    }

    constructor(onResult: (Any?) -> Unit, state: MutableState<*>, valueState: MutableState<*>) {
        mode = 0
        this.onResult = onResult
        this.state = state
        this.valueState = valueState
    }

    /**
     * Reads both states each time it is composed; pressing done passes the current enabled flag
     * from state to onResult.
     */
    private val pinInputContent: @Composable () -> Unit = {
        PinInput(
            modifier = with(ColumnScopeInstance) {
                Modifier
                    .align(Alignment.CenterHorizontally)
                    .weight(1f)
            }.testTag("pin_input_tag"),
            value = valueState.value as TextFieldValue,
            onValueChange = {},
            onDone = { onResult(state.value) },
            enabled = state.value as Boolean,
            type = PinInputType.PASSWORD,
        )
    }

    override fun invoke(first: Any?, second: Any?): Any? {
        when (mode) {
            0 -> {
                // A composable lambda is compiled to a (Composer, Int) function.
                @Suppress("UNCHECKED_CAST")
                (pinInputContent as (Composer, Int) -> Unit).invoke(first as Composer, second as Int)
            }
            else -> {
                // Both arguments are cast unchecked, so arguments of another type throw
                // ClassCastException here.
                val day = first as OpenDay
                val month = second as Month2
                val dateRangeSelector = state.value as DateRangeSelector
                val calendarGrid = valueState.value as CalendarGrid
                val selectedDay = SelectedDay(day.dayOfMonth, month, calendarGrid)
                // The selector is updated before the event is sent, so the grid already shows the
                // pick when onResult runs.
                dateRangeSelector.selectDate(selectedDay)
                val year = month.year.toInt()
                // Converts the zero-based month ordinal to the 1..12 month number LocalDate
                // expects, so ordinal 0 becomes month 1.
                val monthOfYear = month.ordinal + 1
                val dayOfMonth = day.dayOfMonth
                // Throws DateTimeException if the day does not exist in that month and year.
                val localDate = LocalDate.of(year, monthOfYear, dayOfMonth)
                val event = TorteRixDatePickerEvent.SelectDate(localDate)
                onResult(event)
            }
        }
        return Unit
    }
}
