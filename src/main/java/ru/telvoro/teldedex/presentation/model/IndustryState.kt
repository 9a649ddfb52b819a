/*
 * Tracks whether an industry is chosen; existingChoice returns the chosen model, or null in
 * Default.
 */
package ru.telvoro.teldedex.presentation.model

sealed class IndustryState {
    data object Default : IndustryState()

    data class IndustrySelected(
        val choice: IndustryModel,
    ) : IndustryState()

    val existingChoice: IndustryModel?
        get() = (this as? IndustrySelected)?.choice
}
