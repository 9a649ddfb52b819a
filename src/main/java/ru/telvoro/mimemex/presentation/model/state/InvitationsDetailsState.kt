/*
 * Describes the invitations screen as one of two fixed layouts. ScreenType bundles the resource
 * IDs for the button text, image and title together with the button style. The UI can therefore
 * draw everything from whichever variant is chosen. Only the variant for existing invitations
 * carries formatted texts.
 */
package ru.telvoro.mimemex.presentation.model.state

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.runtime.Immutable

import app.util2.ListFormatter

import app.referral.resources.ReferralImageIds
import app.referral.resources.ReferralStringIds

import ru.telvoro.core.mvvm.CoreViewState

@Immutable
data class InvitationsDetailsState(
    val type: ScreenType,
): CoreViewState {

    @Immutable
    sealed class ScreenType(
        @StringRes val buttonTextRes: Int,
        @DrawableRes val imageRes: Int,
        @StringRes val titleRes: Int,
        val isPrimaryButton: Boolean,
    ) {
        /**
         * Used when invitations exist: the button uses the non-primary style, and the body comes
         * from the supplied texts.
         */
        data class HasInvitations(
            val texts: ListFormatter<String>
        ): ScreenType(
            buttonTextRes = ReferralStringIds.referral_invite_friends_has_invitations_btn_text,
            imageRes = ReferralImageIds.has_invitations_image,
            titleRes = ReferralStringIds.referral_invite_friends_has_invitations_title,
            isPrimaryButton = false,
        )

        /**
         * Used when there are no invitations: the button is primary, and the body is one string
         * resource that defaults to the no-invitations text.
         */
        data class NoInvitations(
            @StringRes val textRes: Int = ReferralStringIds.referral_invite_friends_no_invitations_text,
        ): ScreenType(
            buttonTextRes = ReferralStringIds.referral_invite_friends_no_invitations_btn_text,
            imageRes = ReferralImageIds.no_invitations_image,
            titleRes = ReferralStringIds.referral_invite_friends_no_invitations_title,
            isPrimaryButton = true,
        )
    }
}
