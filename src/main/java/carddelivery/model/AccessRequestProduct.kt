/*
 * Serializable pair of two optional codes, lpc and gpc, compared and hashed by both values; its
 * text form is labelled Product.
 */
package carddelivery.model

import kotlinx.serialization.Serializable

@Serializable
class AccessRequestProduct(
    val lpc: String?,
    val gpc: String?,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AccessRequestProduct) return false

        if (lpc != other.lpc) return false
        if (gpc != other.gpc) return false

        return true
    }

    override fun hashCode(): Int {
        // Null codes hash as 0; for example, both null gives 31 * 0 + 0 = 0.
        var result = lpc?.hashCode() ?: 0
        result = 31 * result + (gpc?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Product(lpc=$lpc, gpc=$gpc)"
    }

}
