package ru.telvoro.fenvirix.presentation.state

import ru.telvoro.core.mvvm.CoreViewState

/**
 * Not sealed: state types are also declared in the mirarex package.
 */
internal interface FenviRixState : CoreViewState
