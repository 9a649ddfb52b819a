/*
 * Serializable network record of an investment account, holding its id, name, remaining share and
 * optional document details.
 */
package ru.telvoro.torravan.data.network.dto.fund.details

import app.serialization.time.LocalDateSerializer
import java.math.BigDecimal
import java.time.LocalDate
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

/**
 * docNumber and createAt default to null, so payloads that omit them still decode; createAt goes
 * through LocalDateSerializer, and shareLeft needs a contextual BigDecimal serializer.
 */
@Serializable
data class InvestmentAccountDto(
    val id: String,
    val name: String,
    @Contextual val shareLeft: BigDecimal,
    val docNumber: String? = null,
    @Serializable(with = LocalDateSerializer::class) val createAt: LocalDate? = null,
)
