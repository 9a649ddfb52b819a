/*
 * Serializable payload of a numeric account id and a string operation id, with iki optional and
 * null by default.
 */
package ru.telvoro.rcapitalstrategyoperations.data.network.dto

import kotlinx.serialization.Serializable

@Serializable
data class StrategyOtpRequestDto(
    val accountId: Long,
    val operationId: String,
    val iki: String? = null,
)
