package ru.telvoro.authentication.presentation.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import authentication.AuthenticationStrings
import events.AccessViaEmailEvent
import events.EmailEvent
import events.NfcEvent
import events.PanEvent
import events.PasswordEvent
import events.PhoneEvent
import events.SecretWordEvent
import events.UsernamePasswordEvent
import ru.telvoro.authentication.presentation.event.OptionalStepViewEvent
import app.resources8.ViennaIconIds

/**
 * Each optional step bundles its title, description and icon resources with the view event it
 * sends; entries are singletons, so they compare by identity.
 */
sealed class OptionalStepModel(
    @StringRes val titleRes: Int,
    @StringRes val descriptionRes: Int,
    @DrawableRes val iconRes: Int,
    val event: OptionalStepViewEvent
) {
    data object Email: OptionalStepModel(
        titleRes = AuthenticationStrings.authentication_optional_step_email_title,
        descriptionRes = AuthenticationStrings.authentication_optional_step_email_subtitle,
        iconRes = ViennaIconIds.vienna_icon_mail_dog,
        event = EmailEvent
    )

    data object Nfc: OptionalStepModel(
        titleRes = AuthenticationStrings.authentication_optional_step_nfc_title,
        descriptionRes = AuthenticationStrings.authentication_optional_step_nfc_subtitle,
        iconRes = ViennaIconIds.vienna_icon_pos,
        event = NfcEvent
    )

    data object Password: OptionalStepModel(
        titleRes = AuthenticationStrings.authentication_optional_step_password_title,
        descriptionRes = AuthenticationStrings.authentication_optional_step_password_subtitle,
        iconRes = ViennaIconIds.vienna_icon_ballance_hidden_1,
        event = PasswordEvent
    )

    /**
     * Shares Password's title, subtitle and icon, so the two look identical on screen; only the
     * emitted event tells them apart.
     */
    data object UsernamePassword: OptionalStepModel(
        titleRes = AuthenticationStrings.authentication_optional_step_password_title,
        descriptionRes = AuthenticationStrings.authentication_optional_step_password_subtitle,
        iconRes = ViennaIconIds.vienna_icon_ballance_hidden_1,
        event = UsernamePasswordEvent
    )

    data object Pan: OptionalStepModel(
        titleRes = AuthenticationStrings.authentication_optional_step_pan_title,
        descriptionRes = AuthenticationStrings.authentication_optional_step_pan_subtitle,
        iconRes = ViennaIconIds.vienna_icon_card,
        event = PanEvent
    )

    /**
     * Shares Email's title, subtitle and icon; only the event differs, so resources alone cannot
     * distinguish the two.
     */
    data object AccessViaEmail: OptionalStepModel(
        titleRes = AuthenticationStrings.authentication_optional_step_email_title,
        descriptionRes = AuthenticationStrings.authentication_optional_step_email_subtitle,
        iconRes = ViennaIconIds.vienna_icon_mail_dog,
        event = AccessViaEmailEvent
    )

    /**
     * Named SecretWord but shown with the codeword strings.
     */
    data object SecretWord: OptionalStepModel(
        titleRes = AuthenticationStrings.authentication_optional_step_codeword_title,
        descriptionRes = AuthenticationStrings.authentication_optional_step_codeword_subtitle,
        iconRes = ViennaIconIds.vienna_icon_doc_sign,
        event = SecretWordEvent
    )

    data object Phone: OptionalStepModel(
        titleRes = AuthenticationStrings.authentication_optional_step_phone_title,
        descriptionRes = AuthenticationStrings.authentication_optional_step_phone_subtitle,
        iconRes = ViennaIconIds.vienna_icon_mobile,
        event = PhoneEvent
    )
}
