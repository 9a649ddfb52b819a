/*
 * Requisites view state, sealed to exactly three cases: Loading, Data and Error.
 */
package ru.telvoro.accountrequisitesv2.presentation.model

import androidx.compose.runtime.Immutable

import collections.StableList

import ru.telvoro.core.mvvm.CoreViewState

@Immutable
sealed interface AlraLixState : CoreViewState {
    data object Loading : AlraLixState
    data class Data(
        val requisiteItems: StableList<AlraLixModel>,
        val originalRequisiteItems: StableList<AlraLixModel>
    ) : AlraLixState
    /**
     * Error carries no fields, so no failure cause is kept in state.
     */
    data object Error : AlraLixState
}
