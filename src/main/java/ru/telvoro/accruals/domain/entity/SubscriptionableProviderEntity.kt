/*
 * Holds one payment provider offered for subscription, with optional description, icon and
 * unavailability details, and can be serialized with kotlinx.serialization.
 */
package ru.telvoro.accruals.domain.entity

import kotlinx.serialization.Serializable
import ru.telvoro.businessmodel.paymentproviders.PaymentProviderUnavailability

@Serializable
data class SubscriptionableProviderEntity(
    val providerId: Int,
    val name: String,
    val description: String?,
    val icon: String?,
    val unavailability: PaymentProviderUnavailability? = null
)
