/*
 * Serializable body carrying two required strings: an account number and a session id.
 */
package ru.telvoro.cardless.data.network.dto

import kotlinx.serialization.Serializable

@Serializable
data class DepositRequestBody(
    val accountNumber: String,
    val sessionId: String
)
