/*
 * Serializable DTO pairing a recognizer status with a protection level.
 */
package ru.telvoro.weltero.data.network.dto

import kotlinx.serialization.Serializable

@Serializable
data class PhoneRecognizerStatusDtoV2(
    val status: PhoneRecognizerStatus = PhoneRecognizerStatus.UNKNOWN,
    val protectionLevel: ProtectionLevel = ProtectionLevel.UNKNOWN,
) {
    @Serializable
    enum class ProtectionLevel {
        WITH_REFUND,
        CALLER_ID_ONLY,
        /**
         * Default for protectionLevel when the field is missing from decoded input.
         */
        UNKNOWN,
    }
}
