/*
 * Models the registration paths as a parcelable sealed hierarchy; each subtype hands its user data
 * up as the shared payload, so callers can read it without matching the subtype.
 */
package ru.telvoro.sso.domain.entity

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
sealed class RegistrationTypeEntity(
    val payload: UserRegistrationDetailsEntity,
) : Parcelable {

    @Parcelize
    data class Biometric(
        private val userData: UserRegistrationDetailsEntity,
    ) : RegistrationTypeEntity(userData)

    @Parcelize
    data class CardOrder(
        private val userData: UserRegistrationDetailsEntity,
        val wasBookingSuccessful: Boolean,
    ) : RegistrationTypeEntity(userData)
}
