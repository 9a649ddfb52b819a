/*
 * Serializable availability response with nullable offered repayment days and a nullable reason
 * that carries a title and a text.
 */
package ru.telvoro.plchangepaymentdate.domain.entity

import kotlinx.serialization.Serializable

@Serializable
data class AvailableObvaVikEntity(
    val availableRepaymentDays: List<Int>?,
    val notAvailableReason: NotAvailableReasonEntity?,
) {
    @Serializable
    data class NotAvailableReasonEntity(
        val title: String,
        val text: String,
    )
}
