/*
 * Carries the details of one deal for a request as a kotlinx.serialization model, mapping the JSON
 * key "hasCoborrowers" onto hasCoBorrowers and holding extra expenses as amount and description
 * pairs.
 */
package ru.telvoro.sybeza.domain.entity.deal

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No property has a default value, so with default Json settings every key must be present when
 * decoding, including the nullable ones.
 */
@Serializable
data class DealInfoByRequestEntity(
    val dealNumber: String,
    val dealDate: String?,
    val remoteDeal: Boolean?,
    val branchCode: String?,
    val branchNameRu: String?,
    val branchNameEn: String?,
    val branchAddressRu: String?,
    val additionalExpenses: List<AdditionalExpense>,
    @SerialName("hasCoborrowers")
    val hasCoBorrowers: Boolean,
    val dealManagerRu: String?,
    val dealManagerEn: String?
) {
    /**
     * Each element of additionalExpenses decodes from its own JSON object.
     */
    @Serializable
    data class AdditionalExpense(
        val amount: Double,
        val description: String
    )
}
