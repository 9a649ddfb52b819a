/*
 * Serializable cashback advantages response: title, description, subscription flag, and lists of
 * advantages, accrual conditions and loyalty conditions.
 */
package ru.telvoro.melrinex.domain.entity

import kotlinx.serialization.Serializable

/**
 * No field has a default, so decoding fails unless every field is present.
 */
@Serializable
data class CashbackAdvantagesResponseEntity(
    val cashbackTitle: String,
    val cashbackDescription: String,
    val hasSubscription: Boolean,
    val advantages: List<Advantage>,
    val conditionsAccrual:List<ConditionAccrual>,
    val conditionsLoyalty:List<ConditionLoyalty>,
)
