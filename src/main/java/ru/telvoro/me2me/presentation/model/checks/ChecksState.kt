/*
 * Defines three view states: loading, a client or server error, and a business error that carries
 * a StableSupport value.
 */
package ru.telvoro.me2me.presentation.model.checks

import ru.telvoro.core.mvvm.CoreViewState
import compose.stable.StableSupport

sealed class ChecksState : CoreViewState {
    object Loading : ChecksState()

    object ClientServerErrorState : ChecksState()

    data class BusinessErrorState(val error: StableSupport) : ChecksState()
}
