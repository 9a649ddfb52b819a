/*
 * Customer type and name parts, encodable through kotlinx.serialization.
 */
package ru.telvoro.lansaria.domain.entity

import kotlinx.serialization.Serializable

@Serializable
data class CustomerEntity(
    val type: String,
    val lastName: String,
    val firstName: String,
    val middleName: String,
)
