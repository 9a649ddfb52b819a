/*
 * Three display flags; @Immutable lets Compose skip recomposition when an equal state arrives.
 */
package ru.telvoro.tordefen.presentation.model.nordelor

import androidx.compose.runtime.Immutable

import ru.telvoro.core.mvvm.CoreViewState

@Immutable
data class NordeLorState(
    val withRefund: Boolean,
    val showTip: Boolean,
    val showSuggestBanner: Boolean,
) : CoreViewState
