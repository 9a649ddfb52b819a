/*
 * Immutable view state carrying two display strings and a loading flag.
 */
package ru.telvoro.belbevik.presentation.model

import ru.telvoro.core.mvvm.CoreViewState

data class GarriTroCardState(
    val cardName: String,
    val fullName: String,
    val isLoading: Boolean
) : CoreViewState
