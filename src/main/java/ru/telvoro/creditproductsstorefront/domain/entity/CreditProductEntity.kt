/*
 * Domain model of one credit product; only shortDescription is optional and defaults to null.
 */
package ru.telvoro.creditproductsstorefront.domain.entity

data class CreditProductEntity(
    val productId: String,
    val name: String,
    val shortDescription: String? = null,
    val imagePath: String,
    val features: List<ProductFeatureEntity>,
)
