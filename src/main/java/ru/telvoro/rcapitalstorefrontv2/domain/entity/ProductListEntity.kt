/*
 * Serializable holder pairing a product list with an integer noResultLimit.
 */
package ru.telvoro.rcapitalstorefrontv2.domain.entity

import kotlinx.serialization.Serializable

@Serializable
data class ProductListEntity(
    val noResultLimit: Int,
    val productList: List<ProductEntity>
)
