/*
 * Serializable model of a personal loan's terms, with an optional option pack and an optional
 * overall-cost percent range.
 */
package ru.telvoro.ldpapplicationfacade.domain.entity

import java.math.BigDecimal
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class PersonalLoanConditionEntity(
    @Contextual
    val amount: BigDecimal,
    val optionPack: OptionPackEntity?,
    val period: Int,
    @Contextual
    val monthlyPayment: BigDecimal,
    @Contextual
    val rate: BigDecimal,
    val isRefinance: Boolean,
    val overallLoanCost: OverallLoanCostEntity?,
) {

    @Serializable
    data class OptionPackEntity(
        val id: String,
        val name: String,
    )

    @Serializable
    data class OverallLoanCostEntity(
        @Contextual
        val minPercentValue: BigDecimal,
        @Contextual
        val maxPercentValue: BigDecimal,
    )
}
