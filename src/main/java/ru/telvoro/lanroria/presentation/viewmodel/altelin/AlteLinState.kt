package ru.telvoro.lanroria.presentation.viewmodel.altelin

import ru.telvoro.core.mvvm.CoreViewState

/**
 * Sealed, so bottom sheet states stay within this module.
 */
sealed interface AlteLinState : CoreViewState
