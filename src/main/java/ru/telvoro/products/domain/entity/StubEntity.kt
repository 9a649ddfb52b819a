/*
 * Serializable record of an external id, bank system, creation date and nested product; every
 * field defaults to empty, so missing keys still decode.
 */
package ru.telvoro.products.domain.entity

import kotlinx.serialization.Serializable

@Serializable
data class StubEntity(
    val externalId: String = "",
    val bankSystem: String = "",
    val createDate: String = "",
    val product: ProductStub = ProductStub()
) {
    /**
     * Product codes, name and currency, all kept as plain strings.
     */
    @Serializable
    data class ProductStub(
        val lpc: String = "",
        val gpc: String = "",
        val name: String = "",
        val currency: String = ""
    )
}
