/*
 * Parcelable invitations details with two variants: one with conditions to show and one with none.
 * Each variant passes its url up as programUrl.
 */
package ru.telvoro.mimemex.presentation.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Sealed, so a when over a value covers exactly HasInvitations and NoInvitations.
 */
sealed class InvitationsDetailsType(
    val programUrl: String
) : Parcelable {

    @Parcelize
    data class HasInvitations(
        val url: String,
        val conditions: List<Condition>
    ) : InvitationsDetailsType(url) {

        @Parcelize
        data class Condition(
            val order: Int,
            val text: String,
        ) : Parcelable
    }

    @Parcelize
    data class NoInvitations(
        val url: String
    ) : InvitationsDetailsType(url)
}
