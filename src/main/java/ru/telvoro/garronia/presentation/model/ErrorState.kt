/*
 * Immutable error text held as string resource IDs for title, subtitle and bottom button.
 */
package ru.telvoro.garronia.presentation.model

import androidx.annotation.StringRes
import androidx.compose.runtime.Immutable
import garronia.res.GarroNiaStrings

/**
 * All fields default to the onboarding cannot-load texts, so ErrorState() yields that error.
 */
@Immutable
data class ErrorState(
    @StringRes val titleResId: Int = GarroNiaStrings.garronia_onboarding_error_can_not_load_title,
    @StringRes val subtitleResId: Int = GarroNiaStrings.garronia_onboarding_error_can_not_load_subtitle,
    @StringRes val bottomButtonResId: Int = GarroNiaStrings.garronia_onboarding_error_button_go_to_main_screen_title,
)
