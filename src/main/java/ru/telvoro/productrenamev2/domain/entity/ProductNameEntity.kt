/*
 * Serializable request body carrying the new product name for the RestApi rename calls.
 */
package ru.telvoro.productrenamev2.domain.entity

import kotlinx.serialization.Serializable

@Serializable
data class ProductNameEntity(
    val name: String,
)
