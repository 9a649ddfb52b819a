/*
 * Models the destination chip as Filled, with a title and subtitle, or Empty, with a highlight
 * flag.
 */
package ru.telvoro.a2d.presentation.model.destinationchip

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import ru.telvoro.core.mvvm.CoreViewState

sealed interface A2DDestinationChipState : CoreViewState, Parcelable {
    /**
     * Parcelize generates the Parcelable code that each variant needs.
     */
    @Parcelize
    data class Filled(
        val title: String,
        val subtitle: String
    ) : A2DDestinationChipState

    @Parcelize
    data class Empty(
        val isHighlighted: Boolean
    ) : A2DDestinationChipState
}
