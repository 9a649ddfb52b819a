/*
 * Immutable record of one active credit card proposition, holding its texts, validity period,
 * state, contact details and, optionally, the terms of a pre-approved card.
 */
package ru.telvoro.galvevia.domain.entity

import app.creditcard.products.CreditCardPropositionType
import app.creditcard.products.PreApprovedOfferStatus
import java.math.BigDecimal

/**
 * Dates stay plain strings and are never parsed here, and the nullable Boolean flags allow a
 * third, absent value. preApprovedCreditCard defaults to null, so callers may omit it, while
 * data-class equality and copy still cover every field.
 */
data class ActivePropositionEntity(
    val id: Int,
    val propositionId: Long,
    val propositionType: CreditCardPropositionType,
    val dateStart: String,
    val dateEnd: String,
    val shortDescription: String,
    val title: String,
    val header: String?,
    val body: String,
    val footer: String?,
    val commentary: String?,
    val stateId: PreApprovedOfferStatus,
    val stateDate: String?,
    val propositionRedirect: Int,
    val employeeEmail: String,
    val promotionId: Int?,
    val firstName: String,
    val middleName: String?,
    val phone: String,
    val phoneChanged: Boolean?,
    val email: String,
    val emailChanged: Boolean?,
    val emailSend: Boolean?,
    val category: String,
    val responsibleEmployee: String?,
    val sync: Int,
    val picture: String,
    val redirect: Int?,
    val lpc: String?,
    val gpc: String?,
    val offerType: String?,
    val productType: String?,
    val link: String?,
    val preApprovedCreditCard: PreApprovedCreditCardEntity? = null
) {

    /**
     * Card terms attached to a proposition, where rate is a BigDecimal that keeps exact decimal
     * digits and limit is a whole Int.
     */
    data class PreApprovedCreditCardEntity(
        val id: Int,
        val paymentSystem: String,
        val cardLevel: String,
        val currency: String,
        val feature: String?,
        val isIndividualDesign: Boolean,
        val isInstant: Boolean,
        val limit: Int,
        val rate: BigDecimal
    )
}
