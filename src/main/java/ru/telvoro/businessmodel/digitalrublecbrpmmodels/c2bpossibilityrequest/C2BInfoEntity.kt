/*
 * Immutable carrier of one customer-to-business request: sender customer and wallet, merchant
 * details, amount and payment link, with three optional trailing fields defaulting to null.
 */
package ru.telvoro.businessmodel.digitalrublecbrpmmodels.c2bpossibilityrequest

import java.math.BigDecimal

/**
 * Generated equality uses BigDecimal.equals, so amounts 1.0 and 1.00 make otherwise identical
 * instances unequal.
 */
data class C2BInfoEntity(
    val senderCustomerId: String,
    val senderCustomerWalletId: String,
    val fiId: String,
    val rordId: String,
    val organisationId: String,
    val merchantAddress: String,
    val merchantName: String,
    val merchantId: String,
    val mcc: String,
    val bic: String,
    val amount: BigDecimal,
    val paymentLinkType: PaymentLinkTypeEntity,
    val paymentLinkId: String,
    val creditorReferenceInfo: String? = null,
    val purpose: String? = null,
    val paramsId: String? = null,
)
