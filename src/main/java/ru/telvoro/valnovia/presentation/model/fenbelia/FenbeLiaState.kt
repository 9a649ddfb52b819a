/*
 * Holds the screen's loading flag, a removal flag and one form view model for each tax residence
 * entry.
 */
package ru.telvoro.valnovia.presentation.model.fenbelia

import androidx.compose.runtime.Immutable

import collections.StableList

import ru.telvoro.valnovia.presentation.viewmodel.fenbelia.form.BelriRioFormViewModel
import ru.telvoro.core.mvvm.CoreViewState

/**
 * Marked immutable so Compose can skip recomposing unchanged state.
 */
@Immutable
data class FenbeLiaState(
    val isLoading: Boolean,
    val canRemoveLastResidence: Boolean,
    val taxResidences: StableList<BelriRioFormViewModel>
) : CoreViewState
