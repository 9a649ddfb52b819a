/*
 * Domain form of one product feature, with the same two nullable fields as ProductFeatureDto.
 */
package ru.telvoro.creditproductsstorefront.domain.entity

data class ProductFeatureEntity(
    val description: String?,
    val value: String?,
)
