/*
 * NeedUpdate screen state: only whether an update is in progress, false by default.
 */
package ru.telvoro.fenvero.presentation.model

import ru.telvoro.core.mvvm.CoreViewState

data class NeedUpdateViewState(
    val updateInProgress: Boolean = false,
) : CoreViewState
