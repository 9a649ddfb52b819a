/*
 * Marker state for the auto-update screen, with no members beyond CoreViewState.
 */
package ru.telvoro.ixberix.presentation.state

import ru.telvoro.core.mvvm.CoreViewState

interface AutoUpdateViewState : CoreViewState
