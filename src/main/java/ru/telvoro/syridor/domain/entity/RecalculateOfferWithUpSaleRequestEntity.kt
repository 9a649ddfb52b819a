/*
 * Holds the application id, amount, term and insurance flag for recalculating an offer.
 */
package ru.telvoro.syridor.domain.entity

import java.math.BigDecimal

data class RecalculateOfferWithUpSaleRequestEntity(
    val loanApplicationId: String,
    val sum: BigDecimal,
    val term: Int,
    val insurance: Boolean,
)
