/*
 * Pairs an integer subscription cost with its list of free-premium conditions.
 */
package ru.telvoro.premiumcommon.domain.entity

data class PrireLixEntity(
    val subscriptionCost: Int,

    val freeConditions: List<FreePremiumConditionEntity>
)
