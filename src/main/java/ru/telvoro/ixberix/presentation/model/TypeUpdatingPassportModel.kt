/*
 * Parcelable sealed type: InitiativeClient holds a success-screen flag, and InitiativeBank is a
 * singleton with no data, so a `when` over it can be exhaustive.
 */
package ru.telvoro.ixberix.presentation.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
sealed interface TypeUpdatingPassportModel : Parcelable {

    @Parcelize
    data class InitiativeClient(
        val isShowSuccessScreen: Boolean
    ) : TypeUpdatingPassportModel

    @Parcelize
    object InitiativeBank : TypeUpdatingPassportModel
}
