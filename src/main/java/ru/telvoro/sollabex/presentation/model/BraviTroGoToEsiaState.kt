/*
 * Single-flag view state; isLoading defaults to false, so a new instance starts idle.
 */
package ru.telvoro.sollabex.presentation.model

import ru.telvoro.core.mvvm.CoreViewState

data class BraviTroGoToEsiaState(
    val isLoading : Boolean = false
) : CoreViewState
