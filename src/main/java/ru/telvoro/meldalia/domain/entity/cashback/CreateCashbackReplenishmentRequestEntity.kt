/*
 * Serializable request naming the target account; toAccountId falls back to 0 when absent from
 * input.
 */
package ru.telvoro.meldalia.domain.entity.cashback

import kotlinx.serialization.Serializable

@Serializable
data class CreateCashbackReplenishmentRequestEntity (
    val toAccountId: Long = 0,
)
