/*
 * The view state is one stateless object, so every emitted state is identical.
 */
package ru.telvoro.garronia.presentation.model.operationscheck

import androidx.compose.runtime.Immutable
import ru.telvoro.core.mvvm.CoreViewState

@Immutable
object LoadingDisputeState : CoreViewState
