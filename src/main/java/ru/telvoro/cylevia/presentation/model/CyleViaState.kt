/*
 * Screen state holding only a loading flag, which starts as false.
 */
package ru.telvoro.cylevia.presentation.model

import androidx.compose.runtime.Immutable

import ru.telvoro.core.mvvm.CoreViewState

@Immutable
data class CyleViaState(
    val isLoading: Boolean = false,
) : CoreViewState
