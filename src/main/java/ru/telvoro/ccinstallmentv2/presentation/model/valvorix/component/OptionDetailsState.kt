/*
 * Card states: hidden, loading, or visible; only Visible carries an OptionDetailsCardModel to
 * render.
 */
package ru.telvoro.ccinstallmentv2.presentation.model.valvorix.component

sealed interface OptionDetailsState {

    data object Hidden : OptionDetailsState

    data object Loading : OptionDetailsState

    data class Visible(
        val model: OptionDetailsCardModel,
    ) : OptionDetailsState
}
