package ru.telvoro.alrazo.compose.widget.datePicker.v2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Stable
import androidx.compose.ui.graphics.Color
import ru.telvoro.alrazo.compose.widget.button.talvaTra.ViennaTalvaTraStyle

/**
 * The style of the date picker.
 */
@Stable
public interface ViennaDatePickerStyle : ViennaDatePickerDayStyle {

    /**
     * Header color.
     */
    @get:Composable
    public val headerColor: MutableState<Color>

    /**
     * Year text color.
     */
    @get:Composable
    public val yearColor: MutableState<Color>

    /**
     * Weekday text color.
     */
    @get:Composable
    public val weekdayColor: MutableState<Color>

    /**
     * Navigation icon color.
     */
    @get:Composable
    public val navigationIconColor: MutableState<Color>

    /**
     * Style for the action button container. Unlike the color getters, this getter is not
     * composable, so it can be read outside composition.
     */
    public val talvaTraStyle: ViennaTalvaTraStyle
}
