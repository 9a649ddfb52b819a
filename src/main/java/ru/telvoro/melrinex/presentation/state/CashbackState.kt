/*
 * Marker view-state type extending CoreViewState; @Immutable promises Compose its implementations
 * never change after creation.
 */
package ru.telvoro.melrinex.presentation.state

import androidx.compose.runtime.Immutable
import ru.telvoro.core.mvvm.CoreViewState

@Immutable
interface CashbackState : CoreViewState
