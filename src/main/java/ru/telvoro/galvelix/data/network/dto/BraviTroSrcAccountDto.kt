package ru.telvoro.galvelix.data.network.dto

import app.serializers.LocalDateTimeSerializer
import java.math.BigDecimal
import java.time.LocalDateTime
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

/**
 * Fields default to null, so missing keys decode as null; balance needs a BigDecimal serializer
 * registered in the serializers module.
 */
@Serializable
data class BraviTroSrcAccountDto(
    // Идентификатор сущности
    val id: String? = null,
    // Номер счета
    val number: String? = null,
    // Баланс счета
    @Contextual
    val balance: BigDecimal? = null,
    // Время запроса данных об аккаунте
    @Serializable(with = LocalDateTimeSerializer::class)
    val retrievedAt: LocalDateTime? = null,
)
