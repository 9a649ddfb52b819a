package ru.telvoro.alrazo.compose.widget.chips.item

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Stable
import chips.item.ChipState

/**
 * Colors come as Long states chosen by ChipState. Every getter except the border one may hold
 * null.
 */
@Stable
interface ViennaChipsItemColors {

    @Composable
    fun getBackgroundState(state: ChipState): MutableState<Long?>

    @Composable
    fun getContentState(state: ChipState): MutableState<Long?>

    @Composable
    fun getBorderState(state: ChipState): MutableState<Long>

    @Composable
    fun getSelectedState(state: ChipState): MutableState<Long?>

    @Composable
    fun getTextState(state: ChipState): MutableState<Long?>

    @Composable
    fun getIconState(state: ChipState): MutableState<Long?>
}
