/*
 * Navigation key that holds one BraviTroAddress, serializes through AddressViewRouteSerializer and
 * compares by that address alone.
 */
package app.navigation.routes6

import kotlinx.serialization.Serializable
import ru.telvoro.digitalrublerequisites.data.network.dto.BraviTroAddress

@Serializable(with = AddressViewRouteSerializer::class)
public class AddressViewRoute(
    public val address: BraviTroAddress,
) : ScreenKeyBase() {
    /**
     * Two routes are equal exactly when their addresses are equal, which matches hashCode below.
     */
    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AddressViewRoute) return false
        if (this.address != other.address) return false

        return true
    }

    public override fun hashCode(): Int = this.address.hashCode()

    public override fun toString(): String = "AddressView(address=${this.address})"
}
