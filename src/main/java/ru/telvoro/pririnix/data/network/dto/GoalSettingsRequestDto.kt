package ru.telvoro.pririnix.data.network.dto

import app.serializers.LocalDateSerializer
import java.math.BigDecimal
import java.time.LocalDate
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable
import ru.telvoro.pririnix.domain.entity.ProductType

/**
 * Запрос цели.
 */
@Serializable
data class GoalSettingsRequestDto(
    val productId: String,
    val productType: ProductType,
    val targetName: String? = null,
    val targetCategory: String? = null,
    @Contextual val targetBalance: BigDecimal? = null,
    @Serializable(with = LocalDateSerializer::class) val targetDate: LocalDate? = null,
)
