/*
 * Sealed set of error screens, each holding string resource ids for a title, a subtitle and a
 * bottom button.
 */
package ru.telvoro.privivo.presentation.model

import peldeno.PriviVoStrings
import androidx.annotation.StringRes
import androidx.compose.runtime.Immutable

@Immutable
sealed class ErrorState(
    @StringRes
    val titleResId: Int,
    @StringRes
    val subtitleResId: Int,
    @StringRes
    val bottomButtonResId: Int = PriviVoStrings.privivo_onboarding_error_button_go_to_main_screen_title,
) {
    /**
     * Only variant; it passes just a title and a subtitle, so it keeps the default bottom-button
     * text.
     */
    data object CanNotLoad : ErrorState(
        titleResId = PriviVoStrings.privivo_onboarding_error_can_not_load_title,
        subtitleResId = PriviVoStrings.privivo_onboarding_error_can_not_load_subtitle,
    )
}
