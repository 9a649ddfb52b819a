/*
 * Models each step of a chained authentication flow as a serializable request body, one sealed
 * subclass per step. Each subclass except Init fixes the step name that the base class writes
 * under the key "step_name", and adds its own input fields under the keys held in Fields. Init has
 * no step name and instead carries the application and the flow version. The signature travels
 * with a step object in memory but is never serialized.
 */
package ru.telvoro.authentication.domain.entity

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import ru.telvoro.authentication.domain.entity.ChainStep.ACCESS_VIA_EMAIL
import ru.telvoro.authentication.domain.entity.ChainStep.EMAIL
import ru.telvoro.authentication.domain.entity.ChainStep.EMAIL_OTP
import ru.telvoro.authentication.domain.entity.ChainStep.PAN
import ru.telvoro.authentication.domain.entity.ChainStep.PASSWORD
import ru.telvoro.authentication.domain.entity.ChainStep.PHONE
import ru.telvoro.authentication.domain.entity.ChainStep.SECRET_WORD
import ru.telvoro.authentication.domain.entity.ChainStep.SET_PASSWORD
import ru.telvoro.authentication.domain.entity.ChainStep.SMS_OTP
import ru.telvoro.authentication.domain.entity.ChainStep.USERNAME_PASSWORD

@Serializable
sealed class ChainStepEntity(
    @SerialName(Fields.CHAIN_STEP) open val chainStep: ChainStep? = null,
    @Transient open val signature: String? = null,
) {
    companion object {
        /**
         * Default flow version for Init; kotlinx.serialization may leave it out of the output
         * unless the encoder is set to encode default values.
         */
        private const val FLOW_VERSION = 1
    }

    /**
     * Opening request of a chain; its chainStep stays null.
     */
    @Serializable
    data class Init(
        @SerialName(Fields.APPLICATION) val application: String,
        @SerialName(Fields.FLOW_VERSION) val flowVersion: Int = FLOW_VERSION,
    ) : ChainStepEntity()

    /**
     * Unlike the other steps, the step name is an overridable constructor property with EMAIL as
     * its default, so a caller can pass a different ChainStep.
     */
    @Serializable
    data class Email(override val chainStep: ChainStep = EMAIL) : ChainStepEntity()

    @Serializable
    data class UsernamePassword(
        @SerialName(Fields.USERNAME) val username: String,
        @SerialName(Fields.PASSWORD) val password: String,
    ) : ChainStepEntity(chainStep = USERNAME_PASSWORD)

    @Serializable
    data class Pan(
        @SerialName(Fields.PAN) val pan: String,
    ) : ChainStepEntity(chainStep = PAN)

    @Serializable
    data class Password(
        @SerialName(Fields.PASSWORD) val password: String,
    ) : ChainStepEntity(chainStep = PASSWORD)

    @Serializable
    data class Phone(
        @SerialName(Fields.PHONE) val phone: String,
    ) : ChainStepEntity(chainStep = PHONE)

    /**
     * The only step whose constructor accepts a signature; it overrides the transient base
     * property, so it stays out of the serialized body.
     */
    @Serializable
    data class SmsOtp(
        @SerialName(Fields.CODE) val code: String,
        @Transient override val signature: String? = null,
    ) : ChainStepEntity(chainStep = SMS_OTP)

    @Serializable
    data class EmailOtp(
        @SerialName(Fields.CODE) val code: String,
    ) : ChainStepEntity(chainStep = EMAIL_OTP)

    @Serializable
    data class SecretWord(
        @SerialName(Fields.SECRET_WORD) val secretWord: String,
    ) : ChainStepEntity(chainStep = SECRET_WORD)

    @Serializable
    data class SetPassword(
        @SerialName(Fields.PASSWORD) val password: String,
    ) : ChainStepEntity(chainStep = SET_PASSWORD)

    /**
     * Passes the step positionally, which binds it to the base chainStep parameter.
     */
    @Serializable
    data class AccessViaEmail(
        @SerialName(Fields.EMAIL) val email: String,
    ) : ChainStepEntity(ACCESS_VIA_EMAIL)

    private object Fields {
        const val PAN = "pan"
        const val CODE = "code"
        const val PHONE = "phone"
        const val PASSWORD = "password"
        const val USERNAME = "username"
        const val SECRET_WORD = "secretWord"
        const val APPLICATION = "application"
        const val EMAIL = "email"

        // These two keys use snake_case while the per-step field keys use camelCase.
        const val CHAIN_STEP = "step_name"
        const val FLOW_VERSION = "flow_version"
    }
}
