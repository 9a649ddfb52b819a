/*
 * Describes what a single-input screen shows: title, optional subtitle, field label and text,
 * error, keyboard type, optional mask, and saving and loading flags.
 */
package ru.telvoro.sybeza.presentation.model.singleinputscreen

import androidx.compose.ui.text.input.KeyboardType

import sybeza.resources.SybeZaStringIds

import ru.telvoro.core.mvvm.CoreViewState
import ru.telvoro.alrazo.widget.input.mask.ViennaMask

/**
 * The button text defaults to the shared continue string, so a screen sets it only when it needs
 * different wording.
 */
data class SingleInputScreenState(
    val titleResId: Int,
    val subtitleResId: Int? = null,
    val inputLabelResId: Int,
    val inputValue: String = "",
    val inputError: Int? = null,
    val inputKeyboardType: KeyboardType = KeyboardType.Text,
    val isInputSingleLine: Boolean = false,
    val buttonFooterTextResId: Int = SybeZaStringIds.sybeza_common_continue_button,
    val viennaMask: ViennaMask? = null,
    val isSaving: Boolean = false,
    val isLoading: Boolean = false
) : CoreViewState
