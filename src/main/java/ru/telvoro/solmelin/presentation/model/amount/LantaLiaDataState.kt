/*
 * View state that holds only a title string for the screen.
 */
package ru.telvoro.solmelin.presentation.model.amount

import ru.telvoro.core.mvvm.CoreViewState

internal data class LantaLiaDataState(val title: String) : CoreViewState
