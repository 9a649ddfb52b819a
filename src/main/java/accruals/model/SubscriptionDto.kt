/*
 * Serializable record of one subscription entry with its identity, display text, count, optional
 * total amount and icon; type, raw request parameters and provider unavailability take defaults
 * when absent from the input.
 */
package accruals.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import ru.telvoro.accruals.domain.entity.AmountEntity
import ru.telvoro.accruals.domain.entity.SubscriptionType
import ru.telvoro.businessmodel.paymentproviders.PaymentProviderUnavailability

/**
 * Only the last three properties have defaults, so the other six must be present when decoding.
 */
@Serializable
data class SubscriptionDto(
    val id: String,
    val title: String,
    val detail: String,
    val count: Int,
    val totalAmount: AmountEntity?,
    val iconUrl: String?,
    val type: SubscriptionType = SubscriptionType.UNKNOWN,
    val requestParams: JsonElement = JsonNull,
    val unavailability: PaymentProviderUnavailability? = null
)
