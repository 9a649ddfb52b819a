/*
 * Enumerates authentication chain steps, each carrying a hyphenated string value; kotlinx
 * serialization of this enum is delegated to AuthGrantTypeSerializer.
 */
package ru.telvoro.authentication.domain.entity

import kotlinx.serialization.Serializable

@Serializable(with = AuthGrantTypeSerializer::class)
enum class ChainStep(val value: String) {
    PHONE("phone"),
    SMS_OTP("sms-otp"),
    PASSWORD("password"),
    PAN("pan"),
    EMAIL("email"),
    EMAIL_OTP("email-otp"),
    USERNAME_PASSWORD("username-password"),
    ACCESS_VIA_EMAIL("access-via-email"),
    SET_PASSWORD("set-password"),
    SECRET_WORD("secret-word"),
}
