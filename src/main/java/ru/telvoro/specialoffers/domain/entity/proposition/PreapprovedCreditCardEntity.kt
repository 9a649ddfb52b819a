/*
 * Describes one preapproved credit card offer with read-only properties.
 */
package ru.telvoro.specialoffers.domain.entity.proposition

import java.math.BigDecimal

/**
 * Only cardLevel must be present; every other property may be null.
 */
data class PreapprovedCreditCardEntity(
    val id: Int?,
    val paymentSystem: String?,
    val cardLevel: Int,
    val currency: String?,
    val feature: String?,
    val isIndividualDesign: Boolean?,
    val isInstant: Boolean?,
    val limit: BigDecimal?,
    val rate: BigDecimal?
)
