/*
 * Marker state type with no members of its own, extending CoreViewState.
 */
package ru.telvoro.ixberix.presentation.state

import ru.telvoro.core.mvvm.CoreViewState

interface UpdatingBottomSheetState : CoreViewState
