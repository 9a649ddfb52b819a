/*
 * Column measures for the counter date picker, each returned as a Float that depends on whether
 * the item is selected.
 */
package ru.telvoro.alrazo.compose.widget.counterDatePicker.v4

import androidx.compose.runtime.Stable

@Stable
interface ViennaCounterDatePickerColumnDimensions {

    fun getItemHeight(selected: Boolean): Float

    fun getItemWidth(selected: Boolean): Float

    fun getSpacing(selected: Boolean): Float

    fun getPadding(selected: Boolean): Float

    fun getOffset(selected: Boolean): Float
}
