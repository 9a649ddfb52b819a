/*
 * Serializable error payload whose code and message may each be absent.
 */
package ru.telvoro.talsara.data.network.dto

import kotlinx.serialization.Serializable

@Serializable
data class DigitalProfileErrorDto(
    val errorCode: String?,
    val errorMessage: String?,
)
