/*
 * Bundles six display strings for a closing-term screen with an optional progress, null by
 * default, and a button loading flag that defaults to false.
 */
package ru.telvoro.brarera.presentation.model.close

import androidx.compose.runtime.Immutable

@Immutable
data class ClosingTermScreenModel(
    val title: String,
    val term: String,
    val debt: String,
    val buttonText: String,
    val debtDescriptionText: String,
    val closingDescriptionText: String,
    val progress: Float? = null,
    val buttonLoading: Boolean = false,
)
