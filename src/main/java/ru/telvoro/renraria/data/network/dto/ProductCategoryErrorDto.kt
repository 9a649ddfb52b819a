/*
 * Error payload whose messages are read from the JSON key "_form".
 */
package ru.telvoro.renraria.data.network.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ProductCategoryErrorDto(
    @SerialName("_form") val messages: List<String>
)
