/*
 * Serializable address record in which count defaults to zero and subscriptions default to an
 * empty list.
 */
package accruals.model

import kotlinx.serialization.Serializable

@Serializable
data class AddressDto(val id: String, val title: String, val detail: String?, val totalCount: Int = 0, val subscriptions: List<SubscriptionDto> = emptyList())
