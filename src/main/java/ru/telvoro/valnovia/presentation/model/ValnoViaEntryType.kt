/*
 * Sealed set of six parcelable singletons; @Parcelize generates their Parcelable code, so any
 * value can travel in a Bundle or Intent extra.
 */
package ru.telvoro.valnovia.presentation.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Each data object gets a readable toString and equality by type.
 */
sealed interface ValnoViaEntryType : Parcelable {
    @Parcelize
    data object BiometricStatus : ValnoViaEntryType

    @Parcelize
    data object FlowWithoutOnboarding : ValnoViaEntryType

    @Parcelize
    data object UnableToRegisterBiometric : ValnoViaEntryType

    @Parcelize
    data object FailedToRegisterBiometric : ValnoViaEntryType

    @Parcelize
    data object UnableToRegisterUser : ValnoViaEntryType

    @Parcelize
    data object FailedToRegisterUser : ValnoViaEntryType
}
