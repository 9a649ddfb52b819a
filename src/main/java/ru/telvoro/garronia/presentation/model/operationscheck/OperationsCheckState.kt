/*
 * Wraps the operations check screen model as a view state for the core MVVM layer.
 */
package ru.telvoro.garronia.presentation.model.operationscheck

import ru.telvoro.core.mvvm.CoreViewState

data class OperationsCheckState(
    val data: OperationsCheckModel,
) : CoreViewState
