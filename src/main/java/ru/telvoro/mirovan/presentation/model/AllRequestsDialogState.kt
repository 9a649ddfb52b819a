/*
 * Compose-immutable dialog view state holding a stable list of request models, empty by default.
 */
package ru.telvoro.mirovan.presentation.model

import androidx.compose.runtime.Immutable

import ru.telvoro.core.mvvm.CoreViewState

import collections.StableList

@Immutable
data class AllRequestsDialogState(
    val requests: StableList<LoanRequestModel> = StableList(listOf())
) : CoreViewState
