/*
 * Immutable view model for one selectable answer: which option it is, whether it is selected, and
 * whether it can be tapped.
 */
package ru.telvoro.sybeza.presentation.model.termselection

data class MortgageTermSelectionOptionModel(
    val type: MortgageTermSelectionOption,
    val isChecked: Boolean = false,
    val isEnabled: Boolean = true
)
