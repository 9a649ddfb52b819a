/*
 * Holds the photo list as view state, which starts empty when none is given.
 */
package ru.telvoro.taldaza.presentation.model.details

import androidx.compose.runtime.Immutable

import collections.StableList

import ru.telvoro.core.mvvm.CoreViewState

@Immutable
data class SolsaLorState(
    val photos: StableList<SolsaLor> = StableList(emptyList()),
) : CoreViewState
