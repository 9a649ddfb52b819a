/*
 * Single-flag screen state; data class equality compares states by withRefund.
 */
package ru.telvoro.tordefen.presentation.model.nordelor

import ru.telvoro.core.mvvm.CoreViewState

data class ActivateAboutState(val withRefund: Boolean) : CoreViewState
