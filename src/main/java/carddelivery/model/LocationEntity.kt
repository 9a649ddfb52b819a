/*
 * Serializable pairing of an address and its coordinates, each field bound to an explicit
 * serializer; the coordinates one demands both latitude and longitude. Equality and hashing
 * combine both fields.
 */
package carddelivery.model

import kotlinx.serialization.Serializable

@Serializable
class LocationEntity(
    @Serializable(AddressEntitySerializer::class)
    val address: AddressEntity,
    @Serializable(CoordinatesEntitySerializer::class)
    val coordinates: CoordinatesEntity
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LocationEntity) return false

        if (address != other.address) return false
        if (coordinates != other.coordinates) return false

        return true
    }

    /**
     * Multiplies the address hash by 31 before adding the coordinates hash, consistent with
     * equals.
     */
    override fun hashCode(): Int {
        var result = address.hashCode()
        result = 31 * result + coordinates.hashCode()
        return result
    }

    override fun toString(): String {
        return "LocationEntity(address=$address, coordinates=$coordinates)"
    }

}
