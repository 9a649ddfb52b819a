/*
 * Serializable withdrawal that holds an amount, a separate commission and nested requisites.
 */
package ru.telvoro.jalnorix.domain.entity

import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable
import java.math.BigDecimal

/**
 * Both BigDecimal fields need a contextual serializer registered in the serializers module, or
 * serialization fails.
 */
@Serializable
data class WithdrawalEntity(
    @Contextual
    val amount: BigDecimal,
    @Contextual
    val commission: BigDecimal,
    val requisites: RequisitesEntity
)
