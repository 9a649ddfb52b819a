/*
 * Immutable pair of a reward's monthly and annual amounts as BigDecimal.
 */
package ru.telvoro.zallelix.domain.entity

import java.math.BigDecimal

internal data class RewardEntity(
    val monthlyValue: BigDecimal,
    val annualValue: BigDecimal
)
