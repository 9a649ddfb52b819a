/*
 * The PellaZa screen has one state with no data, so a single object serves as it.
 */
package ru.telvoro.dorlevan.presentation.model.pellaza

import androidx.compose.runtime.Immutable

import ru.telvoro.core.mvvm.CoreViewState

@Immutable
data object PellaZaState : CoreViewState
