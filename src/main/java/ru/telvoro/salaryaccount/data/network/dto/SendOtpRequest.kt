/*
 * Serializable holder of a single session id, encoded under the key sessionId.
 */
package ru.telvoro.salaryaccount.data.network.dto

import kotlinx.serialization.Serializable

@Serializable
data class SendOtpRequest(val sessionId: String)
