/*
 * Kotlinx-serializable holder for a cashback replenishment request; all three fields lack
 * defaults, so each is required.
 */
package ru.telvoro.meldalia.domain.entity.cashback

import kotlinx.serialization.Serializable

@Serializable
data class BrasaVoCashbackReplenishmentRequestEntity(
        val brasavoUid: String,
        val uifAccountNumber: String,
        val force: Boolean
)
