/*
 * Defines the closed set of per-product attribute payloads; as a sealed @Serializable interface,
 * kotlinx.serialization encodes each variant polymorphically, with a class discriminator naming
 * the concrete subclass.
 */
package ru.telvoro.pririnix.domain.entity

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
sealed interface ProductAttributes {

    /**
     * The fund id travels under the key "brasavoFundId", not the property name.
     */
    @Serializable
    data class BrasaVoAttributes(
        val uifAccountNumber: String,
        @SerialName("brasavoFundId") val brasaVoFundId: String,
    ) : ProductAttributes

    /**
     * Has no fields, so its encoded form holds only the discriminator.
     */
    @Serializable
    data object SavingAccountAttributes : ProductAttributes

    @Serializable
    data class StrategyAttributes(
        val strategyId: String
    ) : ProductAttributes

    @Serializable
    data class UifAttributes(
        val fundId: String
    ) : ProductAttributes
}
