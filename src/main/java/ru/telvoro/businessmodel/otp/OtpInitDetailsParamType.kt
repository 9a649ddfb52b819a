/*
 * Lists the kinds of OTP detail entries; any unrecognised kind falls back to UNKNOWN.
 */
package ru.telvoro.businessmodel.otp

import kotlinx.serialization.Serializable

@Serializable(with = OtpInitDetailsParamTypeSerializer::class)
enum class OtpInitDetailsParamType {
    TEXT,
    TEXT_WITH_IMAGE,
    AMOUNT,
    HINT,
    UNKNOWN;

    companion object {
        /**
         * Matching is exact and case-sensitive on the constant name, so "text" or null gives
         * UNKNOWN.
         */
        fun fromValue(value: String?): OtpInitDetailsParamType =
            values().firstOrNull { it.name == value } ?: UNKNOWN
    }
}
