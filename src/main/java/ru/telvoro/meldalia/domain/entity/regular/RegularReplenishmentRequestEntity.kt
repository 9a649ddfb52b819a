/*
 * Holds one recurring replenishment request moving amount from fromAccountId to toAccountId; id
 * and intervalDay default to null, and amount needs a BigDecimal serializer supplied through the
 * serializers module.
 */
package ru.telvoro.meldalia.domain.entity.regular

import java.math.BigDecimal
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class RegularReplenishmentRequestEntity(
    val id: Long? = null,
    val toAccountId: Long,
    override val fromAccountId: Long,
    override val intervalType: String,
    override val intervalDay: Long? = null,
    @Contextual
    override val amount: BigDecimal
) : ReplenishmentRequestEntity()
