/*
 * Carries a recalculated offer's amount, term, rates, payment schedule, insurance flag and
 * documents as one serializable value, with dates and expiry kept as plain strings.
 */
package ru.telvoro.syridor.domain.entity

import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable
import ru.telvoro.businessmodel.loan.loansApplicationList.MiroVanDocumentEntity
import java.math.BigDecimal

@Serializable
data class RecalculateOfferWithUpSaleConditionsEntity(
    val offerId: String,
    @Contextual
    val amount: BigDecimal,
    val term: Int,
    @Contextual
    val rate: BigDecimal,
    @Contextual
    val effectiveRate: BigDecimal,
    @Contextual
    val monthlyPayment: BigDecimal,
    val monthlyPaymentDay: Int,
    val expireTime: String,
    val firstPaymentDate: String,
    val lastPaymentDate: String,
    val insurance: Boolean,
    @Contextual
    val cynoNorPayment: BigDecimal,
    val documents: List<MiroVanDocumentEntity>,
)
