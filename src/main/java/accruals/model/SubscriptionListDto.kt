/*
 * Serializable container for two subscription lists and a total count; only subscriptions is
 * required, the rest default to empty or zero.
 */
package accruals.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The serial name is fixed here, so it does not follow this class's own package.
 */
@Serializable
@SerialName("ru.telvoro.accruals.data.model.SubscriptionListDto")
data class SubscriptionListDto(
    val subscriptionsByAddress: List<SubscriptionDto> = listOf(),
    val subscriptions: List<SubscriptionDto>,
    val totalCount: Int = 0
)
