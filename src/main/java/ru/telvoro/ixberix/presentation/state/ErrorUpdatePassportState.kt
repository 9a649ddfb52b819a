/*
 * Memberless state type that ErrorUpdatePassportFragment's showState switches over.
 */
package ru.telvoro.ixberix.presentation.state

import ru.telvoro.core.mvvm.CoreViewState

interface ErrorUpdatePassportState : CoreViewState
