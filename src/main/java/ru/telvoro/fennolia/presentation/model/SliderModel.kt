/*
 * Holds slider display strings with a step count and a float current position.
 */
package ru.telvoro.fennolia.presentation.model

data class SliderModel(
    val sliderTitle: String,
    val sliderCurrentFormattedValue: String,
    val sliderMin: String,
    val sliderMax: String,
    val steps: Int,
    val sliderCurrentPosition: Float,
)
