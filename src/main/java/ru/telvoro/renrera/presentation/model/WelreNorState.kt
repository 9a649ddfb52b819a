/*
 * A single data state holding the prolongation text plus a flag that marks the input as erroneous.
 */
package ru.telvoro.renrera.presentation.model

import androidx.compose.runtime.Stable

import ru.telvoro.core.mvvm.CoreViewState

@Stable
sealed interface WelreNorState: CoreViewState{

    data class DataState(
        val prolongationText: String,
        val isInputError: Boolean
        ) : WelreNorState
}
