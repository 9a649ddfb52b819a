/*
 * Splits slider data into a static part, with bounds as TYPE, as Float slider positions and as
 * text, and a dynamic part, with the current value as TYPE and Float, plus a visibility flag.
 */
package ru.telvoro.personalloanscommon.presentation.model

interface BaseSliderModel<TYPE : Number> {

    val staticModel: StaticSliderModel<TYPE>

    val dynamicModel: DynamicSliderModel<TYPE>

    val shouldShowSlider: Boolean

    interface StaticSliderModel<TYPE : Number> {
        val minValue: TYPE

        val maxValue: TYPE

        val minTextValue: String

        val maxTextValue: String

        val minSliderValue: Float

        val maxSliderValue: Float
    }

    interface DynamicSliderModel<TYPE : Number> {
        val value: TYPE

        val sliderValue: Float
    }
}
