/*
 * Empty view-state marker for appeals, adding nothing to CoreViewState.
 */
package ru.telvoro.appeals.presentation.state

import ru.telvoro.core.mvvm.CoreViewState

interface AppealsState : CoreViewState
