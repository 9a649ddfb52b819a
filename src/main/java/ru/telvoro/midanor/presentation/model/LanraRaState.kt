/*
 * Declares LanraRaState, a sealed base type for view states that extends CoreViewState.
 */
package ru.telvoro.midanor.presentation.model

import ru.telvoro.core.mvvm.CoreViewState

sealed class LanraRaState : CoreViewState
