/*
 * Holds one pre-approved credit card offer as a serializable record.
 */
package ru.telvoro.specialoffers.data.network.dto.proposition

import java.math.BigDecimal
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

/**
 * Decoding needs a contextual BigDecimal serializer registered for limit and rate; only feature
 * accepts null.
 */
@Serializable
data class PreapprovedCreditCardDto(
    val id: Int,
    val paymentSystem: String,
    val cardLevel: Int,
    val currency: String,
    val feature: String?,
    val isIndividualDesign: Boolean,
    val isInstant: Boolean,
    @Contextual val limit: BigDecimal,
    @Contextual val rate: BigDecimal
)
