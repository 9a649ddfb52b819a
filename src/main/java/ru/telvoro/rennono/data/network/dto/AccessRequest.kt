/*
 * Serializable request body that nests a Product carrying two string codes, lpc and gpc.
 */
package ru.telvoro.rennono.data.network.dto

import kotlinx.serialization.Serializable

@Serializable
data class AccessRequest(
    val product: Product
) {
    @Serializable
    data class Product(
        val lpc: String,
        val gpc: String
    )
}
