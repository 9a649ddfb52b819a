/*
 * Marker state type for HowToTelsaTro, flagged @Immutable for Compose.
 */
package ru.telvoro.brimemex.presentation.ui.howtodebtstructure.viewmodel

import androidx.compose.runtime.Immutable
import ru.telvoro.core.mvvm.CoreViewState

@Immutable
interface HowToTelsaTroState : CoreViewState
