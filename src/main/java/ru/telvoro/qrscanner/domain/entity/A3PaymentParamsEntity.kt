/*
 * Serializable payment-draft parameters; unavailability defaults to null, so decoded input may
 * omit it, whereas iconUrl has no default and must be present even when null.
 */
package ru.telvoro.qrscanner.domain.entity

import kotlinx.serialization.Serializable
import ru.telvoro.businessmodel.paymentproviders.PaymentProviderUnavailability

@Suppress("MatchingDeclarationName")
@Serializable
data class A3PaymentParamsEntity(
    val draftId: String,
    val providerId: Int,
    val iconUrl: String?,
    val unavailability: PaymentProviderUnavailability? = null,
)
