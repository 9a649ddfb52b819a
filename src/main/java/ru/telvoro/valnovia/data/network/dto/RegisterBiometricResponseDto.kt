/*
 * Serializable response with a single nullable flowType string, which has no default value.
 */
package ru.telvoro.valnovia.data.network.dto

import kotlinx.serialization.Serializable

@Serializable
data class RegisterBiometricResponseDto(
    public val flowType: String?,
)
