/*
 * Serializable chart data: a list of dated balance points, decoding as empty when the field is
 * absent.
 */
package ru.telvoro.pririnix.domain.entity

import app.serializers.LocalDateSerializer
import java.math.BigDecimal
import java.time.LocalDate
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class GoalChartEntity(
    val dots: List<Dot> = emptyList()
) {
    @Serializable
    data class Dot(
        @Contextual val balance: BigDecimal,
        @Serializable(with = LocalDateSerializer::class)
        val date: LocalDate,
    )
}
