/*
 * Describes each optional authentication step a user can pick. Every case carries the title,
 * subtitle and icon resources a list item renders, plus the OptionalStepViewEvent to send when
 * that item is clicked. The cases are fixed singletons of a sealed hierarchy, so a when over
 * OptionalStepModel can be exhaustive. A screen needs only the shared properties to draw any of
 * them.
 */
package ru.telvoro.authentication.presentation.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import authentication.AuthenticationStrings
import ru.telvoro.authentication.presentation.event.OptionalAccessViaEmailClick
import ru.telvoro.authentication.presentation.event.OptionalEmailClick
import ru.telvoro.authentication.presentation.event.OptionalNfcClick
import ru.telvoro.authentication.presentation.event.OptionalPanClick
import ru.telvoro.authentication.presentation.event.OptionalPasswordClick
import ru.telvoro.authentication.presentation.event.OptionalPhoneClick
import ru.telvoro.authentication.presentation.event.OptionalSecretWordClick
import ru.telvoro.authentication.presentation.event.OptionalUsernamePasswordClick
import ru.telvoro.authentication.presentation.event.OptionalStepViewEvent
import app.resources8.ViennaIconIds

/**
 * The annotations let lint flag ids of the wrong resource type passed to these Int fields; event
 * is what tells the handler which step was chosen.
 */
sealed class OptionalStepModel(
    @StringRes val titleRes: Int,
    @StringRes val descriptionRes: Int,
    @DrawableRes val iconRes: Int,
    val event: OptionalStepViewEvent
) {
    /**
     * As data objects, the cases get a readable toString and need no state beyond the constructor
     * arguments fixed here.
     */
    data object Email: OptionalStepModel(
        titleRes = AuthenticationStrings.authentication_optional_step_email_title,
        descriptionRes = AuthenticationStrings.authentication_optional_step_email_subtitle,
        iconRes = ViennaIconIds.vienna_icon_mail_dog,
        event = OptionalEmailClick
    )

    data object Nfc: OptionalStepModel(
        titleRes = AuthenticationStrings.authentication_optional_step_nfc_title,
        descriptionRes = AuthenticationStrings.authentication_optional_step_nfc_subtitle,
        iconRes = ViennaIconIds.vienna_icon_pos,
        event = OptionalNfcClick
    )

    data object Password: OptionalStepModel(
        titleRes = AuthenticationStrings.authentication_optional_step_password_title,
        descriptionRes = AuthenticationStrings.authentication_optional_step_password_subtitle,
        iconRes = ViennaIconIds.vienna_icon_ballance_hidden_1,
        event = OptionalPasswordClick
    )

    /**
     * Shows exactly the same title, subtitle and icon as Password; only the event differs, so the
     * two look identical on screen and the click handler decides which flow follows.
     */
    data object UsernamePassword: OptionalStepModel(
        titleRes = AuthenticationStrings.authentication_optional_step_password_title,
        descriptionRes = AuthenticationStrings.authentication_optional_step_password_subtitle,
        iconRes = ViennaIconIds.vienna_icon_ballance_hidden_1,
        event = OptionalUsernamePasswordClick
    )

    data object Pan: OptionalStepModel(
        titleRes = AuthenticationStrings.authentication_optional_step_pan_title,
        descriptionRes = AuthenticationStrings.authentication_optional_step_pan_subtitle,
        iconRes = ViennaIconIds.vienna_icon_card,
        event = OptionalPanClick
    )

    /**
     * Same text and icon as Email, told apart only by OptionalAccessViaEmailClick.
     */
    data object AccessViaEmail: OptionalStepModel(
        titleRes = AuthenticationStrings.authentication_optional_step_email_title,
        descriptionRes = AuthenticationStrings.authentication_optional_step_email_subtitle,
        iconRes = ViennaIconIds.vienna_icon_mail_dog,
        event = OptionalAccessViaEmailClick
    )

    /**
     * Takes its text from the codeword strings.
     */
    data object SecretWord: OptionalStepModel(
        titleRes = AuthenticationStrings.authentication_optional_step_codeword_title,
        descriptionRes = AuthenticationStrings.authentication_optional_step_codeword_subtitle,
        iconRes = ViennaIconIds.vienna_icon_doc_sign,
        event = OptionalSecretWordClick
    )

    data object Phone: OptionalStepModel(
        titleRes = AuthenticationStrings.authentication_optional_step_phone_title,
        descriptionRes = AuthenticationStrings.authentication_optional_step_phone_subtitle,
        iconRes = ViennaIconIds.vienna_icon_mobile,
        event = OptionalPhoneClick
    )
}
