package analytics.model

import kotlinx.serialization.Serializable

/**
 * Encoding and decoding go through PaymentProviderCategorySerializer, whose element index 0 is
 * name.
 */
@Serializable(with = PaymentProviderCategorySerializer::class)
data class PaymentProviderCategory(
    val name: String,
) {
    // Printed under the model's Category type name
    override fun toString(): String = "Category(name=$name)"
}
