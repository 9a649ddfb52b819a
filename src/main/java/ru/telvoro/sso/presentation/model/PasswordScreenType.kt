/*
 * Parcelable password screen variants, each fixing a title string resource and an invalid-grant
 * error message resource. Being sealed, every variant is listed here, so a when over them can be
 * exhaustive.
 */
package ru.telvoro.sso.presentation.model

import android.os.Parcelable
import androidx.annotation.StringRes

import app.auth4.SsoStrings

import kotlinx.parcelize.Parcelize

sealed class PasswordScreenType(
    @StringRes val titleRes: Int,
    @StringRes val invalidGrantErrorRes: Int,
) : Parcelable {

    /**
     * Shares its title with Login and its error message with AlreadyClient.
     */
    @Parcelize
    data object Standard : PasswordScreenType(
        titleRes = SsoStrings.sso_password_v2_standard_title,
        invalidGrantErrorRes = SsoStrings.sso_password_v2_default_flow_invalid_grant_error_message,
    )

    /**
     * Carries the entered login, which is parcelled with it, and is the only variant that uses the
     * login-flow error message.
     */
    @Parcelize
    data class Login(
        val login: String,
    ) : PasswordScreenType(
        titleRes = SsoStrings.sso_password_v2_standard_title,
        invalidGrantErrorRes = SsoStrings.sso_password_v2_login_flow_invalid_grant_error_message,
    )

    /**
     * The only variant with its own distinct title.
     */
    @Parcelize
    data object AlreadyClient : PasswordScreenType(
        titleRes = SsoStrings.sso_password_v2_already_client_title,
        invalidGrantErrorRes = SsoStrings.sso_password_v2_default_flow_invalid_grant_error_message,
    )
}
