/*
 * Serializable holder pairing a session id with the code to validate for it.
 */
package ru.telvoro.salaryaccount.data.network.dto

import kotlinx.serialization.Serializable

@Serializable
data class ValidateOtpRequest(val sessionId: String, val code: String)
