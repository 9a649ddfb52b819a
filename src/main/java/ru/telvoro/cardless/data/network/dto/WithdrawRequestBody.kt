/*
 * Serializable withdrawal request body holding the account number, a Long amount and the session
 * id.
 */
package ru.telvoro.cardless.data.network.dto

import kotlinx.serialization.Serializable

@Serializable
data class WithdrawRequestBody(
    val accountNumber: String,
    val amount: Long,
    val sessionId: String
)
