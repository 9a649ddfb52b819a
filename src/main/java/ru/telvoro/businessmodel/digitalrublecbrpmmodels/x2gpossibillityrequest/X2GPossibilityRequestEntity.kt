/*
 * Holds the data of a possibility request as a kotlinx-serializable value, grouping identifiers,
 * an amount and nested sender, bank transfer and optional departmental details.
 */
package ru.telvoro.businessmodel.digitalrublecbrpmmodels.x2gpossibillityrequest

import java.math.BigDecimal
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class X2GPossibilityRequestEntity(
    val senderCustomerId: String,
    val rordId: String,
    val fiId: String,
    @Contextual val amount: BigDecimal,
    val senderInfo: SenderInfoEntity,
    val bankTransferData: BankTransferDataEntity,
    val paymentID: String,
    val purpose: String,
    val departmentalInfo: DepartmentalInfoEntity? = null,
)
