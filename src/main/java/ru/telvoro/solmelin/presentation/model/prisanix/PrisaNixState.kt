/*
 * Marker state type for the PrisaNix screen; it declares no members.
 */
package ru.telvoro.solmelin.presentation.model.prisanix

import androidx.compose.runtime.Stable

import ru.telvoro.core.mvvm.CoreViewState

@Stable
sealed interface PrisaNixState : CoreViewState
