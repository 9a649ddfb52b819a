/*
 * Counter date picker colors: fixed text and selected colors, an untyped items list, and a
 * composable lookup that maps the selected flag to a Color state.
 */
package ru.telvoro.alrazo.compose.widget.counterDatePicker.v4

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Stable
import androidx.compose.ui.graphics.Color

@Stable
interface ViennaCounterDatePickerColors {

    val textColor: Color

    val items: List<*>

    @Composable
    fun getItemState(selected: Boolean): MutableState<Color>

    val selectedColor: Color
}
