package ru.telvoro.accruals.data.network.dto

import kotlinx.serialization.Serializable

/**
 * Response of the subscriptionable payment providers request: the providers found. The property
 * name is the JSON key.
 */
@Serializable
data class SubscriptionableProvidersDto(
    val list: List<SubscriptionableProviderItemDto>,
)
