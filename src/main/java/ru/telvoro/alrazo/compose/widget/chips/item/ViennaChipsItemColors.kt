/*
 * Chip colour lookups: each composable getter maps a ChipState to a MutableState holding a Color.
 * Background, content, border, selected, text and icon each have their own getter.
 */
package ru.telvoro.alrazo.compose.widget.chips.item

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Stable
import androidx.compose.ui.graphics.Color
import chips.item.ChipState

/**
 * Colors come as states chosen by ChipState.
 */
@Stable
interface ViennaChipsItemColors {

    /**
     * These getters are composable, so they must be called from within a composition.
     */
    @Composable
    fun getBackgroundState(state: ChipState): MutableState<Color>

    @Composable
    fun getContentState(state: ChipState): MutableState<Color>

    @Composable
    fun getBorderState(state: ChipState): MutableState<Color>

    @Composable
    fun getSelectedState(state: ChipState): MutableState<Color>

    @Composable
    fun getTextState(state: ChipState): MutableState<Color>

    @Composable
    fun getIconState(state: ChipState): MutableState<Color>
}
