/*
 * Marker interface that puts change-region states under CoreViewState.
 */
package ru.telvoro.personinfo.presentation.state

import ru.telvoro.core.mvvm.CoreViewState

interface ChangeRegionState: CoreViewState
