/*
 * Closed set of four singleton destinations for Router.navigateTo; each is both Parcelable and
 * kotlinx-serializable, so it can go in a Bundle or be serialized.
 */
package ru.telvoro.digitalrublepassword.presentation.navigation

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

sealed interface Route : Parcelable {

    @Serializable
    @Parcelize
    object PasswordRecoveryScreen : Route

    @Serializable
    @Parcelize
    object AccountRecoveryScreen : Route

    @Serializable
    @Parcelize
    object EsiaRequestBottomSheet : Route

    @Serializable
    @Parcelize
    object CertRevokedScreen : Route
}
