/*
 * Marker interface that puts auto-update banner states under CoreViewState.
 */
package ru.telvoro.personinfo.presentation.state

import ru.telvoro.core.mvvm.CoreViewState

interface AutoUpdateBannerState: CoreViewState
