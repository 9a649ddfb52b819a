/*
 * Memberless view-state marker that adds nothing to what CoreViewState declares.
 */
package ru.telvoro.ixberix.presentation.state

import ru.telvoro.core.mvvm.CoreViewState

interface ReUpdatingState : CoreViewState
