/*
 * Returns slider colors as MutableState<Long> holders from composable functions. The thumb color
 * depends on both the selected and enabled flags, the track color only on enabled, and the tick
 * and label colors only on selected. All four must be called during composition.
 */
package ru.telvoro.alrazo.compose.widget.slider.input

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Stable

@Stable
public interface ViennaSliderType {

    /**
     * Цвета круга слайдера
     */
    @Composable
    public fun thumbState(selected: Boolean, enabled: Boolean): MutableState<Long>

    /**
     * Цвета основной линии слайдера
     */
    @Composable
    public fun trackState(enabled: Boolean): MutableState<Long>

    /**
     * Цвета отступных точек
     */
    @Composable
    public fun tickState(selected: Boolean): MutableState<Long>

    /**
     * Цвета показателя шагов
     */
    @Composable
    public fun labelState(selected: Boolean): MutableState<Long>

}
