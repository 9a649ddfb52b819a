/*
 * Builds the request bodies for authentication grants. Each subclass fixes a grant type and its
 * own credential fields, and the base class adds device fields taken from AuthMetadata. Wire names
 * come from @SerializedName, so Gson serialization is assumed. Metadata objects are marked
 * @Transient and stay out of the output. A subclass hands its metadata to the base constructor,
 * which copies version, install id and geo values once at construction.
 */
package ru.telvoro.sso.domain.entity

import com.google.gson.annotations.SerializedName
import ru.telvoro.businessmodel.authentication.AuthType
import ru.telvoro.businessmodel.authentication.RefreshType

private val MFA_OTP = "mfa-otp"

/**
 * grant_type comes from each subclass's private GRANT_TYPE constant. Sms, RecoveryAccessViaEmail,
 * Password and MfaUsernamePassword all send mfa-otp and differ only by their fields.
 */
sealed class AuthEntity(
    @SerializedName(value = "grant_type")
    val grantType: String,
    @Transient
    val meta: AuthMetadata,
) {
    /**
     * This is derived from meta in the base constructor and is not in any subclass's primary
     * constructor. Data-class equals and hashCode ignore it, and copy recomputes it from the
     * copied metadata.
     */
    @SerializedName(value = "version")
    val version: String = meta.versionName

    /**
     * The platform value is fixed for every instance. Example: Phone with AuthMetadata(installId =
     * "i1", versionName = "7.0") serializes grant_type "phone", version "7.0", platform "android",
     * device_install_id "i1", plus phone.
     */
    @SerializedName(value = "platform")
    val platform: String = "android"

    @SerializedName(value = "device_install_id")
    val installId: String = meta.installId

    /**
     * The three geo fields are nullable copies of meta and hold null when AuthMetadata keeps its
     * defaults.
     */
    @SerializedName(value = "device_geo_lat")
    val geoLat: String? = meta.lat

    @SerializedName(value = "device_geo_lon")
    val geoLon: String? = meta.lon

    @SerializedName(value = "device_geo_timestamp")
    val geoTimestamp: String? = meta.timestamp

    data class Sms(
        val code: String,
        @SerializedName(value = "mfa_token")
        val mfaToken: String = "",
        @Transient
        val metadata: AuthMetadata,
        @SerializedName(value = "email_recovery_session")
        val emailRecoverySession: String? = null
    ) : AuthEntity(GRANT_TYPE, metadata) {
        companion object {
            private const val GRANT_TYPE = "mfa-otp"
        }
    }

    data class RecoveryAccessViaEmail(
        @SerializedName("code")
        val code: String,
        @SerializedName(value = "mfa_token")
        val mfaToken: String = "",
        @SerializedName(value = "email_recovery_session")
        val emailRecoverySession: String,
        @Transient
        val metadata: AuthMetadata,
    ) : AuthEntity(GRANT_TYPE, metadata) {
        companion object {
            private const val GRANT_TYPE = "mfa-otp"
        }
    }

    data class Password(
        val password: String,
        @SerializedName(value = "mfa_token")
        val mfaToken: String,
        @Transient
        val metadata: AuthMetadata,
    ) : AuthEntity(GRANT_TYPE, metadata) {
        companion object {
            private const val GRANT_TYPE = "mfa-otp"
        }
    }

    data class Phone(
        val phone: String,
        @Transient
        val metadata: AuthMetadata,
    ) : AuthEntity(GRANT_TYPE, metadata) {
        companion object {
            private const val GRANT_TYPE = "phone"
        }
    }

    /**
     * Sends username and logon_type under the password grant; no password field is defined in this
     * class.
     */
    data class Login(
        val username: String,
        @SerializedName(value = "logon_type")
        val type: String,
        @Transient
        val metadata: AuthMetadata,
    ) : AuthEntity(GRANT_TYPE, metadata) {
        companion object {
            private const val GRANT_TYPE = "password"
        }
    }

    data class CardPan(
        @SerializedName(value = "pan")
        val cardPan: String,
        @SerializedName(value = "mfa_token")
        val mfaToken: String,
        @Transient
        val metadata: AuthMetadata,
    ) : AuthEntity(GRANT_TYPE, metadata) {
        companion object {
            private const val GRANT_TYPE = "pan"
        }
    }

    data class MfaUsernamePassword(
        val username: String,
        val password: String,
        @SerializedName(value = "mfa_token")
        val mfaToken: String,
        @SerializedName(value = "logon_type")
        val type: String,
        @Transient
        val metadata: AuthMetadata,
    ) : AuthEntity(GRANT_TYPE, metadata) {
        companion object {
            private const val GRANT_TYPE = "mfa-otp"
        }
    }

    data class CodeWord(
        @SerializedName(value = "secret_word")
        val codeWord: String,
        @SerializedName(value = "mfa_token")
        val mfaToken: String,
        @Transient
        val metadata: AuthMetadata,
    ) : AuthEntity(GRANT_TYPE, metadata) {
        companion object {
            private const val GRANT_TYPE = "mfa-secret-word"
        }
    }

    /**
     * refreshType falls back to QUICK_ENTRANCE when none is passed; the nullable authType is sent
     * as logon_type.
     */
    data class RefreshToken(
        @SerializedName(value = "refresh_token")
        val refreshToken: String,
        @SerializedName(value = "logon_type")
        val authType: AuthType?,
        @Transient
        val metadata: AuthMetadata,
        @SerializedName(value = "refresh_type")
        val refreshType: RefreshType = RefreshType.QUICK_ENTRANCE,
    ) : AuthEntity(GRANT_TYPE, metadata) {
        companion object {
            private const val GRANT_TYPE = "refresh_token"
        }
    }

    data class Card(
        @SerializedName(value = "card_token")
        val cardToken: String,
        @Transient
        val metadata: AuthMetadata,
    ) : AuthEntity(GRANT_TYPE, metadata) {
        companion object {
            private const val GRANT_TYPE = "card"
        }
    }

    data class Email(
        @SerializedName(value = "mfa_token")
        val mfaToken: String = "",
        @Transient
        val metadata: AuthMetadata,
    ) : AuthEntity(GRANT_TYPE, metadata) {
        companion object {
            private const val GRANT_TYPE = "email"
        }
    }

    data class AccessViaEmail(
        @SerializedName(value = "mfa_token")
        val mfaToken: String = "",
        @Transient
        val metadata: AuthMetadata,
    ) : AuthEntity(GRANT_TYPE, metadata) {
        companion object {
            private const val GRANT_TYPE = "access_via_email"
        }
    }

    /**
     * Carries both a refresh token and an intent token; exchangeType must be given, while
     * refreshType defaults to QUICK_ENTRANCE.
     */
    data class ExchangeToken(
        @SerializedName(value = "refresh_token")
        val refreshToken: String,
        @SerializedName(value = "intent_token")
        val intentToken: String,
        @Transient
        val metadata: AuthMetadata,
        @SerializedName(value = "exchange_type")
        val exchangeType: ExchangeType,
        @SerializedName(value = "refresh_type")
        val refreshType: RefreshType = RefreshType.QUICK_ENTRANCE,
    ) : AuthEntity(GRANT_TYPE, metadata) {
        companion object {
            private const val GRANT_TYPE = "exchange_token"
        }
    }
}
