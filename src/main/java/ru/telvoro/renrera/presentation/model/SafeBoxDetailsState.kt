/*
 * The details screen is in one of three states: loading, error, or data carrying the loaded
 * SafeBoxDetailsEntity, and the sealed type lets an exhaustive when cover each one.
 */
package ru.telvoro.renrera.presentation.model

import androidx.compose.runtime.Stable

import ru.telvoro.core.mvvm.CoreViewState
import ru.telvoro.renrera.domain.entity.SafeBoxDetailsEntity

@Stable
sealed interface SafeBoxDetailsState: CoreViewState {
    data object LoadingState : SafeBoxDetailsState
    data object ErrorState : SafeBoxDetailsState

    data class DataState(
        val safeBoxDetails: SafeBoxDetailsEntity
    ) : SafeBoxDetailsState
}
