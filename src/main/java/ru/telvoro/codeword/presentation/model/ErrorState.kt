/*
 * Immutable UI model of string resource ids for an error screen's title, subtitle and bottom
 * button.
 */
package ru.telvoro.codeword.presentation.model

import androidx.annotation.StringRes
import androidx.compose.runtime.Immutable

import app.codeword.api.CodeWordStringResources

/**
 * Every parameter has a default, so ErrorState() gives the cannot-load title and subtitle and the
 * go-to-main button text.
 */
@Immutable
data class ErrorState(
    @StringRes
    val titleResId: Int = CodeWordStringResources.codeword_error_screen_can_not_load_title,
    @StringRes
    val subtitleResId: Int = CodeWordStringResources.codeword_error_screen_can_not_load_subtitle,
    @StringRes
    val bottomButtonResId: Int = CodeWordStringResources.codeword_error_screen_button_go_to_main_screen_title,
)
