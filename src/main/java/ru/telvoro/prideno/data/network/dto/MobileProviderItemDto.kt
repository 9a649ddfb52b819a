/*
 * Carries one mobile payment provider for kotlinx.serialization; fields with defaults may be
 * absent from input.
 */
package ru.telvoro.prideno.data.network.dto

import kotlinx.serialization.Serializable
import ru.telvoro.businessmodel.paymentproviders.PaymentProviderUnavailability

@Serializable
data class MobileProviderItemDto(
    val providerId: Int,
    val clearingOperatorId: Int,
    val active: Boolean,
    val icon: String,
    val minAmount: Float,
    val maxAmount: Float,
    val name: Name,
    val shortName:Name,
    val scanCodeAvailable:Boolean = false,
    val newSchemeFlag: Boolean = false,
    val unavailability: PaymentProviderUnavailability? = null
) {
    /**
     * Makes name and shortName nested objects holding a name field, not plain strings.
     */
    @Serializable
    data class Name(val name: String)
}
