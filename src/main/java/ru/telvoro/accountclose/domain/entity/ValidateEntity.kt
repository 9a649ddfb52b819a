/*
 * Serializable validation data where every field has a default, so a decoded object may omit any
 * key.
 */
package ru.telvoro.accountclose.domain.entity

import kotlinx.serialization.Serializable

@Serializable
data class ValidateEntity(
    val header: String = "",
    val description: String = "",
    val properties: ValidatePropertiesEntity? = null,
    val route: RoutingType? = RoutingType.Unknown,
)
