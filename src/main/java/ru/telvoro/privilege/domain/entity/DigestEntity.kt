/*
 * Holds one digest as a serializable record with its texts, an optional profit button, news items,
 * publication date and read count.
 */
package ru.telvoro.privilege.domain.entity

import app.serializers.LocalDateSerializer
import java.math.BigDecimal
import java.time.LocalDate
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

/**
 * readCount is contextual, so encoding or decoding fails unless the serializers module registers a
 * BigDecimal serializer.
 */
@Serializable
data class DigestEntity(
    val digestId: Long,
    val title: String,
    val subtitle: String,
    val profitButton: ProfitButtonEntity?,
    val news: List<NewsEntity>,
    @Serializable(with = LocalDateSerializer::class)
    val publicationDate: LocalDate,
    @Contextual
    val readCount: BigDecimal
)
