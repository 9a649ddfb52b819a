/*
 * Wraps a single product in a serializable request; equality, hash and text form all delegate to
 * that product, so two requests match exactly when their products do.
 */
package carddelivery.model

import kotlinx.serialization.Serializable

@Serializable
class AccessRequest(
    val product: AccessRequestProduct,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AccessRequest) return false

        if (product != other.product) return false

        return true
    }

    override fun hashCode(): Int {
        return product.hashCode()
    }

    override fun toString(): String {
        return "AccessRequest(product=$product)"
    }

}
