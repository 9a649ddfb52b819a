/*
 * Names the error screens authentication can show, serialized by constant name.
 */
package ru.telvoro.authentication.presentation.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
enum class ErrorTemplateType {
    OTP_ATTEMPT_LIMIT_EXCEEDED,
    CARD_VALIDATION_ATTEMPT_LIMIT_EXCEEDED,
    SECRET_WORD_ATTEMPT_LIMIT_EXCEEDED,
    PASSWORD_ATTEMPT_LIMIT_EXCEEDED,
    AUTH_SESSION_EXPIRED,
    ACCESS_DENIED,
    UNABLE_TO_SIGN_IN,
    IMSI_CHANGED
}
