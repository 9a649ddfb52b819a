/*
 * Provides a selectable box's content and border colors as Compose State, chosen from the selected
 * and enabled flags, plus a mutable selection flag. Every member is composable, so it can only be
 * called during composition.
 */
package ru.telvoro.alrazo.compose.widget.selectable

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Stable
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color

@Stable
interface SelectableBoxColors {

    @Composable
    fun contentColor(selected: Boolean, enabled: Boolean): State<Color>

    @Composable
    fun borderColor(selected: Boolean, enabled: Boolean): State<Color>

    /**
     * Состояние выбранного элемента. Изменяется при выборе элемента.
     */
    @Composable
    fun selectedState(selected: Boolean): MutableState<Boolean>

}
