/*
 * Serializable request payload that holds only an operation identifier as a string.
 */
package ru.telvoro.rcapitalstrategyoperations.data.network.dto

import kotlinx.serialization.Serializable

@Serializable
data class StrategyInfoOtpRequestDto(
    val operationId: String,
)
