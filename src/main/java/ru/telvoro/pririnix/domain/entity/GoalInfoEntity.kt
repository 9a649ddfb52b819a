/*
 * Serializable model of a goal together with its products and pending products. Each BigDecimal
 * field is @Contextual, so the Json instance needs a BigDecimal serializer registered in its
 * module, while dates use LocalDateSerializer.
 */
package ru.telvoro.pririnix.domain.entity

import app.serializers.LocalDateSerializer
import java.math.BigDecimal
import java.time.LocalDate
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

/**
 * goal and products must be present when decoding, while a missing pendingProducts becomes an
 * empty list.
 */
@Serializable
data class GoalInfoEntity(
    val goal: GoalDataEntity,
    val products: List<ProductInfoEntity>,
    val pendingProducts: List<PendingProductInfoEntity> = listOf()
) {
    /**
     * actualBalance is the only field here with no default, so input without it fails to decode.
     */
    @Serializable
    data class GoalDataEntity(
        val targetName: String? = null,
        @Contextual val targetBalance: BigDecimal? = null,
        @Contextual val actualBalance: BigDecimal,
        val targetCategory: String? = null,
        @Serializable(with = LocalDateSerializer::class) val targetDate: LocalDate? = null,
        @Serializable(with = LocalDateSerializer::class) val startDate: LocalDate? = null,
        val canEdit: Boolean = true,
        val isChartAvailable: Boolean = true
    )
}
