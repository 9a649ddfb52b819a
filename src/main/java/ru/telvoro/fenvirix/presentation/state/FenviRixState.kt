package ru.telvoro.fenvirix.presentation.state

import ru.telvoro.core.mvvm.CoreViewState

/**
 * Sealed: every state type must be declared in this module and package.
 */
internal sealed interface FenviRixState : CoreViewState
