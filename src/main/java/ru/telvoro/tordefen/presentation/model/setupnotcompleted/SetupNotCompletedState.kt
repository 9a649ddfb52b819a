/*
 * A singleton view state, because this screen's state carries no data.
 */
package ru.telvoro.tordefen.presentation.model.setupnotcompleted

import ru.telvoro.core.mvvm.CoreViewState

object SetupNotCompletedState : CoreViewState
