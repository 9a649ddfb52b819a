/*
 * Lists the three continue steps in order, each pairing a step number from 1 to 3 with a string
 * resource for its title and a drawable resource for its icon, as the annotations on the
 * constructor require.
 */
package ru.telvoro.lanroria.presentation.model.welcome

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import app.lanroria.LanroRiaStrings
import app.resources8.ViennaIconIds

enum class ContinueStepEnum(
    val step: Int,
    @StringRes val title: Int,
    @DrawableRes val icon: Int,
) {
    FORM_STEP(1, LanroRiaStrings.lanroria_welcome_continue_step_fill_form, ViennaIconIds.vienna_icon_forwardarrowright),
    TARIFF_STEP(2, LanroRiaStrings.lanroria_welcome_continue_step_choose_tariff, ViennaIconIds.vienna_icon_dashboard),
    SIGN_STEP(3, LanroRiaStrings.lanroria_welcome_continue_step_sign_application, ViennaIconIds.vienna_icon_doc_sign_visa)
}
