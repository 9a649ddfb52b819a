/*
 * Describes the destination account as decoded by kotlinx serialization, including its balance and
 * retrieval time.
 */
package ru.telvoro.quasatia.data.network.dto

import app.serializers.LocalDateTimeSerializer

import java.math.BigDecimal
import java.time.LocalDateTime

import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class BraviTroDstAccountDto(
    val id: String? = null,
    val number: String? = null,
    @Contextual
    val balance: BigDecimal?,
    @Serializable(with = LocalDateTimeSerializer::class)
    val retrievedAt: LocalDateTime? = null,
)
