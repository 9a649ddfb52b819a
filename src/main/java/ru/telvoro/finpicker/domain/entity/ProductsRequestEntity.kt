/*
 * Serializable wrapper that nests a free-form JSON object under an options field.
 */
package ru.telvoro.finpicker.domain.entity

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

@Serializable
data class ProductsRequestEntity(
    val options: JsonObject,
)
