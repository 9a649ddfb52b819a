/*
 * View state holding only a loading flag, false by default.
 */
package ru.telvoro.zalvinix.presentation.model

import ru.telvoro.core.mvvm.CoreViewState

data class BraviTroGoToEsiaState(
    val isLoading: Boolean = false
) : CoreViewState
