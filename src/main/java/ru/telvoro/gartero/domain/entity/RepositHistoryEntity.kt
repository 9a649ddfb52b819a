/*
 * Serializable record of one history operation: its status, currency, amount, optional rate and
 * operation timestamp.
 */
package ru.telvoro.gartero.domain.entity

import java.math.BigDecimal
import java.time.LocalDateTime
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable
import ru.telvoro.businessmodel.currency.Currency
import app.serializers.LocalDateTimeSerializer

/**
 * The BigDecimal fields need a contextual serializer registered at runtime; rate becomes null when
 * absent from input.
 */
@Serializable
data class RepositHistoryEntity(

    val status: RepositHistoryStatus,
    val currency: Currency,
    @Contextual
    val amount: BigDecimal,
    @Contextual
    val rate: BigDecimal? = null,
    @Serializable(with = LocalDateTimeSerializer::class)
    val operationDateTime: LocalDateTime
)
