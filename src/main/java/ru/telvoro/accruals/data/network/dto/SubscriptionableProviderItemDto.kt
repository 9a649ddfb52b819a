/*
 * Serializable model of one payment provider entry, holding ids, an active flag, an icon, amount
 * limits, wrapped names, and an optional category and unavailability.
 */
package ru.telvoro.accruals.data.network.dto

import kotlinx.serialization.Serializable
import ru.telvoro.businessmodel.paymentproviders.PaymentProviderUnavailability

/**
 * Properties with defaults may be absent from the input; a missing property without a default
 * fails decoding.
 */
@Serializable
data class SubscriptionableProviderItemDto(
    val providerId: Int,
    val clearingOperatorId: Int,
    val active: Boolean,
    val icon: String,
    val minAmount: Float,
    val maxAmount: Float,
    val name: NameDto,
    val shortName: NameDto,
    val description: String? = null,
    val scanCodeAvailable: Boolean = false,
    val newSchemeFlag: Boolean = false,
    val unavailability: PaymentProviderUnavailability? = null,
    val category: CategoryDto? = null
) {

    /**
     * Both name fields arrive as objects carrying a single name string, not as plain strings.
     */
    @Serializable
    data class NameDto(
        val name: String
    )

    @Serializable
    data class CategoryDto(
        val id: Int,
        val name: String
    )
}
