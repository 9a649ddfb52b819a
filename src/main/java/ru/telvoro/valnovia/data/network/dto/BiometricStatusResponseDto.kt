/*
 * Status reply whose flowType stays a raw string, so any value is accepted.
 */
package ru.telvoro.valnovia.data.network.dto

import kotlinx.serialization.Serializable

@Serializable
data class BiometricStatusResponseDto(val flowType: String)
