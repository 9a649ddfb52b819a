/*
 * Sealed digest screen state: loading, error, or content wrapping a DigestModel, marked Stable for
 * Compose.
 */
package ru.telvoro.privilege.presentation.model.digest

import androidx.compose.runtime.Stable

import ru.telvoro.core.mvvm.CoreViewState

@Stable
sealed interface DigestViewState : CoreViewState {

    data object Loading : DigestViewState

    data object Error : DigestViewState

    data class Content(val model: DigestModel) : DigestViewState
}
