package analytics.model

import kotlinx.serialization.Serializable

/**
 * Encoding and decoding go through CashbackAmountSerializer, whose element index 0 is unit.
 */
@Serializable(with = CashbackAmountSerializer::class)
data class CashbackAmount(
    val unit: String
) {
    // Printed under the model's Amount type name
    override fun toString(): String = "Amount(unit=$unit)"
}
