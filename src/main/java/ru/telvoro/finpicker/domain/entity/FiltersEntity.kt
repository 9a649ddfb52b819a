/*
 * Holds a picker's filter setup as immutable serializable data: an amount range in one currency
 * with a default value and slider steps, a term choice with a default and a button title, and a
 * list of options with default on/off states.
 */
package ru.telvoro.finpicker.domain.entity

import java.math.BigDecimal
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable
import ru.telvoro.businessmodel.vienna.ViennaIconName

@Serializable
data class FiltersEntity(
    val amount: AmountEntity,
    val terms: TermEntity,
    val options: List<OptionEntity>
) {

    @Serializable
    data class AmountEntity(
        val currency: String,
        @Contextual
        val minAmount: BigDecimal,
        @Contextual
        val maxAmount: BigDecimal,
        @Contextual
        val defaultAmount: BigDecimal,
        val description: String,
        val sliderSteps: List<SliderStepEntity>
    ) {

        /**
         * Each step ties an amount band, from and to, both contextual BigDecimals, to an Int
         * value.
         */
        @Serializable
        data class SliderStepEntity(
            @Contextual
            val from: BigDecimal,
            @Contextual
            val to: BigDecimal,
            val value: Int
        )
    }

    /**
     * Each option pairs a value with a display title and its initial Boolean state.
     */
    @Serializable
    data class OptionEntity(
        val value: String,
        val title: String,
        val defaultValue: Boolean
    )

    @Serializable
    data class TermEntity(
        val title: String,
        val terms: List<TermItemEntity>,
        val defaultTerm: Int,
        val buttonTitle: String,
        val iconName: ViennaIconName
    )
}
