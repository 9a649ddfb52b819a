/*
 * Marker view-state type extending CoreViewState, annotated Immutable for Compose.
 */
package ru.telvoro.cymeza.presentation.state

import androidx.compose.runtime.Immutable

import ru.telvoro.core.mvvm.CoreViewState

@Immutable
interface ValnoTraBottomSheetState : CoreViewState
