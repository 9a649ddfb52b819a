/*
 * Lists the verification kinds; fromValue matches exact, case-sensitive names, and any other
 * string yields UNKNOWN.
 */
package ru.telvoro.otpv2.domain.entity

import kotlinx.serialization.Serializable

/*
Тип проверки
 */

@Serializable(with = OtpTypeSerializer::class)
enum class OtpType {
    SMS,
    PUSH,
    EMAIL,
    RSA,
    UNKNOWN;

    companion object {
        fun fromValue(value: String): OtpType = values().find { it.name == value } ?: UNKNOWN
    }
}
