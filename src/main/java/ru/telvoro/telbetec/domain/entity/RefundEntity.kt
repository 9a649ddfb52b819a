/*
 * Holds one refund record, with its service type, refund and transaction amounts, transaction time
 * and optional identifiers, date and boarding-pass names.
 */
package ru.telvoro.telbetec.domain.entity

import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable
import java.math.BigDecimal

@Serializable
data class RefundEntity(
    val serviceType: String,
    @Contextual val amount: BigDecimal,
    @Contextual val transactionAmount: BigDecimal,
    val identifiers : IdentifiersEntity? =null,
    val transactionDate : String? =null,
    val transactionTime: String,
    val boardingPassNames: List<String>? = null
)
