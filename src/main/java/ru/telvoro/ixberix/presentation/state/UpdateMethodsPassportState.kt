/*
 * Memberless marker interface narrowing CoreViewState for one screen's states.
 */
package ru.telvoro.ixberix.presentation.state

import ru.telvoro.core.mvvm.CoreViewState

interface UpdateMethodsPassportState : CoreViewState
