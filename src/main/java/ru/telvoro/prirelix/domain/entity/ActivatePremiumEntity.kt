/*
 * Holds the title texts and the list of free-premium conditions for a premium activation offer.
 */
package ru.telvoro.prirelix.domain.entity

import ru.telvoro.premiumcommon.domain.entity.FreePremiumConditionEntity

data class ActivatePremiumEntity(
    val title:String,
    val subtitle:String,
    val description:String,
    val freeConditions: List<FreePremiumConditionEntity>,
)
