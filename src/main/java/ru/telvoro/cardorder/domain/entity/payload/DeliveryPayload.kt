/*
 * Describes how a card is delivered as nested serializable data: a delivery type plus optional
 * branch, custom-address or express details.
 */
package ru.telvoro.cardorder.domain.entity.payload

import kotlinx.serialization.Serializable
import ru.telvoro.cardorder.domain.entity.DeliveryType

/**
 * Builds the wrapper whose asJson() produces the JSON element under a "delivery" key.
 */
fun DeliveryPayload.wrapToDeliveryObject(): DeliveryObjectPayload = DeliveryObjectPayload(this)

/**
 * The shown code does not tie the type to which of branch, custom or express is filled, so callers
 * decide which one to set; the null defaults let those keys be missing when decoding.
 */
@Serializable
data class DeliveryPayload(
    val type: DeliveryType,
    val branch: Branch? = null,
    val custom: Custom? = null,
    val express: Express? = null
) {
    @Serializable
    data class Custom(
        val address: String,
        val codePickupPoint: String? = null,
        val deliveryComment: String? = null
    )

    @Serializable
    data class Branch(
        val city: String,
        val id: String,
        val name: String
    )

    // Express delivery keeps both a display string for the address and its structured parts, plus
    // a place identifier.
    @Serializable
    data class Express(
        val deliveryAddress: DeliveryAddress,
        val placeId : String
    ) {
        @Serializable
        data class DeliveryAddress(
            val addressValue: String,
            val address: Address
        )

        /**
         * Only city is non-nullable; the other parts may be null but, lacking defaults, their keys
         * are still required when decoding by default.
         */
        @Serializable
        data class Address(
            val coordinates: Coordinates?,
            val zipCode: String?,
            val city: String,
            val street: String?,
            val building: String?,
            val flatNumber: String?,
            val entrance: String?,
            val floor: String?
        ) {
            @Serializable
            data class Coordinates(
                val latitude: String,
                val longitude: String
            )
        }
    }
}
