/*
 * Describes rounding settings for replenishment that can be serialized: the rounding steps and
 * multipliers on offer, the current choice, and an example purchase amount. Each field has a
 * default, so input missing any key still decodes.
 */
package ru.telvoro.meldalia.domain.entity.rounding

import kotlinx.serialization.Serializable

@Serializable
data class RoundingReplenishmentDetailsV2Entity(
    val id: Long? = null,
    val availableRoundingTypes: List<RoundingAmountStepV2Entity> = emptyList(),
    val availableMultipliers: List<Int> = emptyList(),
    val selectedMultiplier: Int = DEFAULT_MULTIPLIER,
    val selectedRoundingType: String? = null,
    val examplePurchaseAmount: Int = 0,
) {
    @Serializable
    data class RoundingAmountStepV2Entity(
        val type: String = "",
        val value: Int = 0,
    )

    companion object {
        /**
         * Used for selectedMultiplier when that field is left out at construction or missing from
         * decoded input.
         */
        const val DEFAULT_MULTIPLIER = 1
    }
}
