/*
 * Serializable record of one fund account; createAt uses LocalDateSerializer, and shareLeft needs
 * a BigDecimal serializer supplied through the serializers module.
 */
package ru.telvoro.ixveren.domain.entity

import app.serialization.time.LocalDateSerializer
import java.math.BigDecimal
import java.time.LocalDate
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class FundAccountEntity (
    val id: String,
    val name: String,
    val docNumber: String?,
    @Serializable(with = LocalDateSerializer::class)
    val createAt: LocalDate?,
    @Contextual val shareLeft: BigDecimal
)
