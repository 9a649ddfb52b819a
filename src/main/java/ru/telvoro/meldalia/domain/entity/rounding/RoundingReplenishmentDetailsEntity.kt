/*
 * Serializable holder for rounding replenishment settings: the offered rounding steps with
 * optional info tips, the selected step's type string, the offered multipliers and the chosen one,
 * and an example purchase amount.
 */
package ru.telvoro.meldalia.domain.entity.rounding

import kotlinx.serialization.Serializable

@Serializable
data class RoundingReplenishmentDetailsEntity(
    val id: Long? = null,
    val availableRoundingTypes: List<RoundingAmountStepEntity> = emptyList(),
    val selectedRoundingType: String? = null,

    val availableMultipliers: List<Int> = emptyList(),
    val selectedMultiplier: Int = DEFAULT_MULTIPLIER,
    val examplePurchaseAmount: Int = 0,
) {

    @Serializable
    data class RoundingAmountStepEntity(
        val type: String = "",
        val name: String = "",
        val infoTip: InfoTipEntity? = null
    ) {
        @Serializable
        data class InfoTipEntity(
            val title: String = "",
            val subtitle: String = ""
        )
    }
    companion object {
        /**
         * Used when no multiplier is given, so a new or deserialized entity missing that field
         * scales by one.
         */
        const val DEFAULT_MULTIPLIER = 1
    }
}
