/*
 * The serializable body of an OTP send response, holding an email.
 */
package ru.telvoro.salaryaccount.data.network.dto

import kotlinx.serialization.Serializable

@Serializable
data class OtpResponse(
    val email: String
)
