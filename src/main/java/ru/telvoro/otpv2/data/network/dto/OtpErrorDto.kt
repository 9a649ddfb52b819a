/*
 * Serializable error model; data and its await field fall back to null when absent from input.
 */
package ru.telvoro.otpv2.data.network.dto

import kotlinx.serialization.Serializable

@Serializable
data class OtpErrorDto(
    val errorCode: String,
    val message: String,
    val data: OtpErrorDataDto? = null
) {
    @Serializable
    class OtpErrorDataDto(
        val await: Long? = null
    )
}
