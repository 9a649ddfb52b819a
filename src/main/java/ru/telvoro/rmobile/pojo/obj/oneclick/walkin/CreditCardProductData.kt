/*
 * Describes a credit card product with every field nullable, so a product with only some fields
 * known can still be built. Equality and hashCode come from the data class over all ten fields.
 */
package ru.telvoro.rmobile.pojo.obj.oneclick.walkin

data class CreditCardProductData(
    val name: String?,
    val gpc: String?,
    val lpc: String?,
    val shortDescription: String?,
    val fullDescription: String?,
    val tariffUrl: String?,
    val hasFreeDelivery: Boolean?,
    val bundleCode: String?,
    val isVirtualAvailable: Boolean?,
    val paymentSystem: String?
) {
    /**
     * Lists all ten properties as name=value in declaration order. A property added to the
     * constructor does not show up here unless it is also added to this string.
     */
    override fun toString(): String {
        return "CreditCardProductData(" +
            "name=$name, gpc=$gpc, lpc=$lpc, " +
            "shortDescription=$shortDescription, fullDescription=$fullDescription, " +
            "tariffUrl=$tariffUrl, hasFreeDelivery=$hasFreeDelivery, bundleCode=$bundleCode, " +
            "isVirtualAvailable=$isVirtualAvailable, paymentSystem=$paymentSystem" +
            ")"
    }
}
