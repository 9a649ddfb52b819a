/*
 * Asset record that the REST calls send and receive, serialized with kotlinx.
 */
package ru.telvoro.solsalin.domain.entity

import app.serializers.LocalDateSerializer
import java.math.BigDecimal
import java.time.LocalDate
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

/**
 * startDate defaults to today's date when the object is built; balance needs a contextual
 * BigDecimal serializer registered for serialization to succeed.
 */
@Serializable
data class RalneTroEntity(
    val id: Long? = null,
    val name: String? = null,
    @Contextual val balance: BigDecimal? = null,
    @Serializable(with = LocalDateSerializer::class)
    val startDate: LocalDate = LocalDate.now(),
    val includeInChart: Boolean = false
)
