package ru.telvoro.alrazo.compose.widget.slider.input

import androidx.compose.runtime.Stable
import androidx.compose.ui.unit.Dp

/**
 * All geometry is in Dp; the drawing code converts to pixels with the current density.
 */
@Stable
public interface ViennaSliderSize {
    /**
     * Толщина основной линии ползунка
     */
    public fun trackHeight(): Dp

    /**
     * Радиус круга слайдера
     */
    public fun thumbSize(): Dp

    /**
     * Отступ между ползунком слайдера и его контейнером
     */
    public fun thumbSpacing(): Dp

    /**
     * Радиус скругления основной линии ползунка
     */
    public fun trackCornerRadius(): Dp

    /**
     * Радиус отступных точек
     */
    public fun tickSize(): Dp

}
