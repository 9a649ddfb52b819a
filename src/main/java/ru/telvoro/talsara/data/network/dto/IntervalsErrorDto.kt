/*
 * Error response body with one required text field; kotlinx decoding fails when it is missing.
 */
package ru.telvoro.talsara.data.network.dto

import kotlinx.serialization.Serializable

@Serializable
data class IntervalsErrorDto(
    val detail: String
)
