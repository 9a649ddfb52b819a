/*
 * Serializable request holding two flags, active and force, for a cashback replenishment.
 */
package ru.telvoro.meldalia.domain.entity.cashback

import kotlinx.serialization.Serializable

@Serializable
data class ActiveCashbackReplenishmentRequestEntity(
    val active: Boolean,
    val force: Boolean
)
