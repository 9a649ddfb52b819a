/*
 * Holds the state of a loan calculator with two sliders, one for an amount as BigDecimal and one
 * for a term as Int. Each slider pairs a dynamic part, the current value and its slider position,
 * with a static part holding the bounds.
 */
package ru.telvoro.personalloanscommon.presentation.model

import java.math.BigDecimal

data class CalculatorModel(
    val amountSliderModel: AmountSliderModel,
    val termSliderModel: TermSliderModel,
) {
    /**
     * The slider is shown unless shouldShowSlider is set to false.
     */
    data class AmountSliderModel(
        override val dynamicModel: DynamicAmountSliderModel,
        override val staticModel: StaticAmountSliderModel,
        override val shouldShowSlider: Boolean = true,
    ) : BaseSliderModel<BigDecimal>, InputSliderModel {
        /**
         * The amount value and the Float slider position are stored as separate fields.
         */
        data class DynamicAmountSliderModel(
            override val value: BigDecimal,
            override val sliderValue: Float,
        ) : BaseSliderModel.DynamicSliderModel<BigDecimal>

        /**
         * Each bound is stored three ways: as a BigDecimal value, as a Float slider position and
         * as ready-made text.
         */
        data class StaticAmountSliderModel(
            val subtitle: String,
            override val minValue: BigDecimal,
            override val maxValue: BigDecimal,
            override val minSliderValue: Float,
            override val maxSliderValue: Float,
            override val minTextValue: String,
            override val maxTextValue: String,
        ) : BaseSliderModel.StaticSliderModel<BigDecimal>
    }

    data class TermSliderModel(
        override val dynamicModel: DynamicTermSliderModel,
        override val staticModel: StaticTermSliderModel,
        override val shouldShowSlider: Boolean = true,
    ) : BaseSliderModel<Int>, InputSliderModel {
        /**
         * Unlike the amount model, this one carries a ready-made display string next to the Int
         * value.
         */
        data class DynamicTermSliderModel(
            val displayValue: String,
            override val value: Int,
            override val sliderValue: Float,
        ) : BaseSliderModel.DynamicSliderModel<Int>

        /**
         * Same bounds as the amount model, but with no subtitle.
         */
        data class StaticTermSliderModel(
            override val minValue: Int,
            override val maxValue: Int,
            override val minSliderValue: Float,
            override val maxSliderValue: Float,
            override val minTextValue: String,
            override val maxTextValue: String,
        ) : BaseSliderModel.StaticSliderModel<Int>
    }
}
