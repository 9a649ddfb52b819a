/*
 * Models a disputable payment for kotlinx.serialization, nesting card, merchant and optional
 * reference-id objects.
 */
package ru.telvoro.garronia.domain.entity.dispute

import java.math.BigDecimal
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class DisputablePaymentEntity(
    val status: String,

    val card: CardInfoEntity,

    val merchant: MerchantEntity,

    @Contextual
    val amount: BigDecimal,

    val currency: String,

    val actionDate: String,

    val referenceIds: ReferenceIdsEntity? = null,
) {
    @Serializable
    data class CardInfoEntity(
        val id: String,
    )

    @Serializable
    data class MerchantEntity(
        val mcc: String,

        val name: String,
    )

    /**
     * Each id defaults to null, so any of them may be absent from the input.
     */
    @Serializable
    data class ReferenceIdsEntity(
        val trxPrimeId: Long? = null,

        val trxNewInterimId: String? = null,

        val tranzaxisId: String? = null,
    )
}
