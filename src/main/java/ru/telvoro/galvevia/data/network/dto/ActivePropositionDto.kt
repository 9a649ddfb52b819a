/*
 * Holds one active credit card proposition as received over the network, with its display texts,
 * start and end dates kept as plain strings, client contact details with optional change flags,
 * and an optional nested pre-approved card offer.
 */
package ru.telvoro.galvevia.data.network.dto

import app.creditcard.products.CreditCardPropositionType
import app.creditcard.products.PreApprovedOfferStatus
import java.math.BigDecimal

/**
 * Nullable properties default to null and can be left out when constructing, while every non-null
 * property has no default and must be passed; no date or state value is parsed or checked here.
 */
data class ActivePropositionDto(
    val id: Int,
    val propositionId: Long,
    val propositionType: CreditCardPropositionType,
    val dateStart: String,
    val dateEnd: String,
    val shortDescription: String,
    val title: String,
    val header: String? = null,
    val body: String,
    val footer: String? = null,
    val commentary: String? = null,
    val stateId: PreApprovedOfferStatus,
    val stateDate: String? = null,
    val propositionRedirect: Int,
    val employeeEmail: String,
    val promotionId: Int? = null,
    val firstName: String,
    val middleName: String? = null,
    val phone: String,
    val phoneChanged: Boolean? = null,
    val email: String,
    val emailChanged: Boolean? = null,
    val emailSend: Boolean? = null,
    val category: String,
    val responsibleEmployee: String? = null,
    val sync: Int,
    val picture: String,
    val redirect: Int? = null,
    val lpc: String? = null,
    val gpc: String? = null,
    val offerType: String? = null,
    val productType: String? = null,
    val link: String? = null,
    val preapprovedCreditCard: PreapprovedCreditCardDto? = null
) {

    /**
     * Terms of the pre-approved card; the rate is a BigDecimal, so decimal values keep their exact
     * digits instead of binary floating-point rounding, while the limit is a whole-number Int.
     */
    data class PreapprovedCreditCardDto(
        val id: Int,
        val paymentSystem: String,
        val cardLevel: String,
        val currency: String,
        val feature: String? = null,
        val isIndividualDesign: Boolean,
        val isInstant: Boolean,
        val limit: Int,
        val rate: BigDecimal
    )
}
