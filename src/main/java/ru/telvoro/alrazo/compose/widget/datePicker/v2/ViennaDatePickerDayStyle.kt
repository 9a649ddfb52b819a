package ru.telvoro.alrazo.compose.widget.datePicker.v2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import app.picker.state.SelectionState

/**
 * The style of the day items in the date picker.
 */
public interface ViennaDatePickerDayStyle {

    /**
     * Day item text color.
     */
    @get:Composable
    public val dayContentColor: MutableState<Color>

    /**
     * Selected date item color.
     */
    @get:Composable
    public val selectedDayColor: MutableState<Color>

    /**
     * Disabled day item text color.
     */
    @get:Composable
    public val disabledDayColor: MutableState<Color>

    /**
     * Day item color state for the given selection state.
     */
    @Composable
    public fun getDayLabelState(selectionState: SelectionState): MutableState<Color>

    /**
     * Today day item border color.
     */
    @get:Composable
    public val todayBorderColor: MutableState<Color>

    /**
     * Other month day item text color.
     */
    @get:Composable
    public val outsideMonthColor: MutableState<Color>
}
