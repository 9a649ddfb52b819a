/*
 * Empty CoreViewState subtype used as a marker for a screen state.
 */
package ru.telvoro.ixberix.presentation.state

import ru.telvoro.core.mvvm.CoreViewState

interface UnsuccessfulUpdateState : CoreViewState
