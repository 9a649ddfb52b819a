/*
 * Serializable request body carrying the email and phone sent with order creation.
 */
package ru.telvoro.selfemployed.data.network.dto

import kotlinx.serialization.Serializable

@Serializable
data class SelfEmployedRequestDto(
    val email: String,
    val phone: String
)
