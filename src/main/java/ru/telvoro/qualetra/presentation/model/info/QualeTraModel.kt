/*
 * Immutable content of the info screen, holding the title, icon cells, bottom-sheet texts and
 * button labels.
 */
package ru.telvoro.qualetra.presentation.model.info

import androidx.annotation.StringRes
import androidx.compose.runtime.Immutable

import app.torratix.QualeTraStrings

/**
 * Only the title is required; the lists default to empty and the button texts to string resource
 * IDs.
 */
@Immutable
data class QualeTraModel(
    val screenTitle: String,
    val squircleCellDescriptionModels: List<SquircleCellDescriptionModel> = emptyList(),
    val bottomSheetDescriptions: List<String> = emptyList(),
    @StringRes val learnMoreButtonText: Int = QualeTraStrings.qualetra_learn_more,
    @StringRes val makeATransferButtonText: Int = QualeTraStrings.qualetra_next
)
