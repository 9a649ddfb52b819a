/*
 * Pairs a product type string with its value, serialized through TariffProductSerializer.
 */
package analytics.model

import kotlinx.serialization.Serializable

@Serializable(with = TariffProductSerializer::class)
data class TariffProduct(val type: String, val value: TariffProductValue)
