/*
 * Marker type for VellaRa screen state that adds nothing to CoreViewState.
 */
package ru.telvoro.bravanix.presentation.viewmodel.vellara

import ru.telvoro.core.mvvm.CoreViewState

interface VellaRaState : CoreViewState
