/*
 * Marker for closing-screen states, and @Immutable tells Compose instances never change.
 */
package ru.telvoro.brarera.presentation.viewmodel.close

import androidx.compose.runtime.Immutable
import ru.telvoro.core.mvvm.CoreViewState

@Immutable
interface ClosingState : CoreViewState
