package ru.telvoro.alrazo.compose.widget.slider.input

import androidx.compose.runtime.Stable

/**
 * All geometry is plain Float; this interface fixes no unit, so implementations and the drawing
 * code must agree on one.
 */
@Stable
public interface ViennaSliderSize {
    /**
     * Толщина основной линии ползунка
     */
    public val trackHeight: Float

    /**
     * Радиус круга слайдера
     */
    public val thumbSize: Float

    /**
     * Отступ между ползунком слайдера и его контейнером
     */
    public val thumbSpacing: Float

    /**
     * Радиус скругления основной линии ползунка
     */
    public val trackCornerRadius: Float

    /**
     * Радиус отступных точек
     */
    public val tickSize: Float

}
