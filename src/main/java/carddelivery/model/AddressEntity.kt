/*
 * Serializable address record with an optional metro station and three required text fields.
 */
package carddelivery.model

import kotlinx.serialization.Serializable

@Serializable
data class AddressEntity(
    val metroStation: String?,
    val fullDescription: String,
    val abbreviatedDescription: String,
    val settlement: String,
)
