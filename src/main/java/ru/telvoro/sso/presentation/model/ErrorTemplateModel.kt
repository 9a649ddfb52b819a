/*
 * Describes a closed set of error screens, each pinned to fixed text, animation and button-style
 * values. The private constructor means only the nested cases below can exist, and each one passes
 * its own resource ids up to it. Because the class is @Parcelize and Parcelable, a case can travel
 * in a Bundle or navigation argument and be rebuilt on the other side. Only AccessDenied and
 * UnknownEmail carry extra data, and that data does not change which resources they show. In every
 * case descriptionRes is non-null even though its type allows null, while secondaryButtonTitleRes
 * is null in several.
 */
package ru.telvoro.sso.presentation.model

import android.os.Parcelable

import androidx.annotation.RawRes
import androidx.annotation.StringRes

import kotlinx.parcelize.Parcelize

import app.resources5.AuthAnimationIds

import app.auth4.SsoStrings

/**
 * Error screen template: texts, animation and button style of each error case.
 */
@Parcelize
sealed class ErrorTemplateModel private constructor(
    /** Defines title text. */
    @StringRes val titleRes: Int,
    /** Defines description text. */
    @StringRes val descriptionRes: Int?,
    /** Defines primary button text. */
    @StringRes val primaryButtonTitleRes: Int,
    /** Defines secondary button text. */
    @StringRes val secondaryButtonTitleRes: Int?,
    /** Defines template animation. */
    @RawRes val animationRes: Int,
    /** Defines whether first button has secondary style. */
    val firstButtonWithSecondaryStyle: Boolean
) : Parcelable {

    /**
     * fromShortCode defaults to false and has no effect on any resource, so both values show the
     * same screen. As a data class, AccessDenied(true) and AccessDenied(false) are not equal, so a
     * `when` or an equality check can still tell them apart.
     */
    data class AccessDenied(val fromShortCode: Boolean = false) : ErrorTemplateModel(
        titleRes = SsoStrings.sso_error_template_access_denied_title,
        descriptionRes = SsoStrings.sso_error_template_access_denied_description,
        primaryButtonTitleRes = SsoStrings.sso_error_template_access_denied_primary_button_title,
        secondaryButtonTitleRes = SsoStrings.sso_error_template_access_denied_secondary_button_title,
        animationRes = AuthAnimationIds.auth_error_template_animation_sputnik,
        firstButtonWithSecondaryStyle = false
    )

    /**
     * Passes exactly the same six values as NfcCardPanAuthLimitReached. Because they are separate
     * objects, a caller can branch on which one arrived even though the two screens look the same.
     */
    data object CardPanAuthLimitReached : ErrorTemplateModel(
        titleRes = SsoStrings.sso_error_template_card_pan_auth_limit_reached_title,
        descriptionRes = SsoStrings.sso_error_template_card_pan_auth_limit_reached_description,
        primaryButtonTitleRes =
            SsoStrings.sso_error_template_card_pan_auth_limit_reached_primary_button_title,
        secondaryButtonTitleRes =
            SsoStrings.sso_error_template_card_pan_auth_limit_reached_secondary_button_title,
        animationRes = AuthAnimationIds.auth_error_template_animation_zamok,
        firstButtonWithSecondaryStyle = false
    )

    /**
     * Uses the same animation as the card limit, short code and too-many-attempts cases, and
     * supplies both button titles.
     */
    data object CodeWordBlocked : ErrorTemplateModel(
        titleRes = SsoStrings.sso_error_template_code_word_blocked_title,
        descriptionRes = SsoStrings.sso_error_template_code_word_blocked_description,
        primaryButtonTitleRes = SsoStrings.sso_error_template_code_word_blocked_primary_button_title,
        secondaryButtonTitleRes = SsoStrings.sso_error_template_code_word_blocked_secondary_button_title,
        animationRes = AuthAnimationIds.auth_error_template_animation_zamok,
        firstButtonWithSecondaryStyle = false
    )

    /**
     * secondaryButtonTitleRes is null here, so this case defines only one button title. It shares
     * its animation with MfaInvalidToken.
     */
    data object DidNotSeeYouInAWhile : ErrorTemplateModel(
        titleRes = SsoStrings.sso_error_template_did_not_see_you_in_a_while_title,
        descriptionRes = SsoStrings.sso_error_template_did_not_see_you_in_a_while_description,
        primaryButtonTitleRes = SsoStrings.sso_error_template_did_not_see_you_in_a_while_primary_button_title,
        secondaryButtonTitleRes = null,
        animationRes = AuthAnimationIds.auth_error_template_animation_code,
        firstButtonWithSecondaryStyle = false
    )

    /**
     * Supplies two button titles and the same animation as InvalidDevice, InvalidEmail,
     * NoOpenAccounts and WrongMsi.
     */
    data object EmailRecoveryBlocked : ErrorTemplateModel(
        titleRes = SsoStrings.sso_error_template_email_recovery_blocked_title,
        descriptionRes = SsoStrings.sso_error_template_email_recovery_blocked_description,
        primaryButtonTitleRes =
            SsoStrings.sso_error_template_email_recovery_blocked_primary_button_title,
        secondaryButtonTitleRes =
            SsoStrings.sso_error_template_email_recovery_blocked_secondary_button_title,
        animationRes = AuthAnimationIds.auth_error_template_animation_camera,
        firstButtonWithSecondaryStyle = false
    )

    /**
     * Its strings come from the start_recovery_again resource set rather than a set named after
     * this case. Renaming either side changes what this screen shows. It defines no secondary
     * button title.
     */
    data object InvalidDevice : ErrorTemplateModel(
        titleRes = SsoStrings.sso_error_template_start_recovery_again_title,
        descriptionRes = SsoStrings.sso_error_template_start_recovery_again_description,
        primaryButtonTitleRes = SsoStrings.sso_error_template_start_recovery_again_primary_button_title,
        secondaryButtonTitleRes = null,
        animationRes = AuthAnimationIds.auth_error_template_animation_camera,
        firstButtonWithSecondaryStyle = false
    )

    /**
     * Both button titles are set and the first button keeps the default style.
     */
    data object InvalidEmail : ErrorTemplateModel(
        titleRes = SsoStrings.sso_error_template_invalid_email_title,
        descriptionRes = SsoStrings.sso_error_template_invalid_email_description,
        primaryButtonTitleRes = SsoStrings.sso_error_template_invalid_email_primary_button_title,
        secondaryButtonTitleRes = SsoStrings.sso_error_template_invalid_email_secondary_button_title,
        animationRes = AuthAnimationIds.auth_error_template_animation_camera,
        firstButtonWithSecondaryStyle = false
    )

    /**
     * Defines a single button title and no secondary title.
     */
    data object MfaInvalidToken : ErrorTemplateModel(
        titleRes = SsoStrings.sso_error_template_mfa_invalid_token_title,
        descriptionRes = SsoStrings.sso_error_template_mfa_invalid_token_description,
        primaryButtonTitleRes = SsoStrings.sso_error_template_mfa_invalid_token_primary_button_title,
        secondaryButtonTitleRes = null,
        animationRes = AuthAnimationIds.auth_error_template_animation_code,
        firstButtonWithSecondaryStyle = false
    )

    /**
     * Copies every value from CardPanAuthLimitReached, including the string ids. Changing a
     * resource in only one of the two makes these screens differ.
     */
    data object NfcCardPanAuthLimitReached : ErrorTemplateModel(
        titleRes = SsoStrings.sso_error_template_card_pan_auth_limit_reached_title,
        descriptionRes = SsoStrings.sso_error_template_card_pan_auth_limit_reached_description,
        primaryButtonTitleRes =
            SsoStrings.sso_error_template_card_pan_auth_limit_reached_primary_button_title,
        secondaryButtonTitleRes =
            SsoStrings.sso_error_template_card_pan_auth_limit_reached_secondary_button_title,
        animationRes = AuthAnimationIds.auth_error_template_animation_zamok,
        firstButtonWithSecondaryStyle = false
    )

    /**
     * Supplies both button titles, split over two lines only for length.
     */
    data object NoOpenAccounts : ErrorTemplateModel(
        titleRes = SsoStrings.sso_error_template_no_open_accounts_title,
        descriptionRes = SsoStrings.sso_error_template_no_open_accounts_description,
        primaryButtonTitleRes = SsoStrings.sso_error_template_no_open_accounts_primary_button_title,
        secondaryButtonTitleRes =
            SsoStrings.sso_error_template_no_open_accounts_secondary_button_title,
        animationRes = AuthAnimationIds.auth_error_template_animation_camera,
        firstButtonWithSecondaryStyle = false
    )

    /**
     * Defines one button title, with the same animation as the other attempt and limit cases.
     */
    data object ShortCodeAttemptsExpired : ErrorTemplateModel(
        titleRes = SsoStrings.sso_error_template_short_code_attempts_expired_title,
        descriptionRes = SsoStrings.sso_error_template_short_code_attempts_expired_description,
        primaryButtonTitleRes =
            SsoStrings.sso_error_template_short_code_attempts_expired_primary_button_title,
        secondaryButtonTitleRes = null,
        animationRes = AuthAnimationIds.auth_error_template_animation_zamok,
        firstButtonWithSecondaryStyle = false
    )

    /**
     * This is the only case that sets firstButtonWithSecondaryStyle to true, so it is the one
     * screen whose first button gets the secondary style. It defines no secondary button title.
     */
    data object TooManyAttempts : ErrorTemplateModel(
        titleRes = SsoStrings.sso_error_template_too_many_attempts_reached_title,
        descriptionRes = SsoStrings.sso_error_template_too_many_attempts_description,
        primaryButtonTitleRes = SsoStrings.sso_error_template_too_many_attempts_primary_button_title,
        secondaryButtonTitleRes = null,
        animationRes = AuthAnimationIds.auth_error_template_animation_zamok,
        firstButtonWithSecondaryStyle = true
    )

    /**
     * restoreAccessFlowType has no default, so every caller must choose one. Parcelize writes it
     * into the parcel, so its type has to be one that Parcelize can serialize. Like fromShortCode,
     * it does not affect the resources chosen here.
     */
    data class UnknownEmail(val restoreAccessFlowType: RestoreAccessFlowType) : ErrorTemplateModel(
        titleRes = SsoStrings.sso_error_template_unknown_email_title,
        descriptionRes = SsoStrings.sso_error_template_unknown_email_description,
        primaryButtonTitleRes = SsoStrings.sso_error_template_unknown_email_primary_button_title,
        secondaryButtonTitleRes = null,
        animationRes = AuthAnimationIds.auth_error_template_animation_sputnik,
        firstButtonWithSecondaryStyle = false
    )

    /**
     * Supplies both button titles and the camera-named animation shared with the email, device and
     * account cases.
     */
    data object WrongMsi : ErrorTemplateModel(
        titleRes = SsoStrings.sso_error_template_wrong_msi_title,
        descriptionRes = SsoStrings.sso_error_template_wrong_msi_description,
        primaryButtonTitleRes = SsoStrings.sso_error_template_wrong_msi_primary_button_title,
        secondaryButtonTitleRes = SsoStrings.sso_error_template_wrong_msi_secondary_button_title,
        animationRes = AuthAnimationIds.auth_error_template_animation_camera,
        firstButtonWithSecondaryStyle = false
    )
}
