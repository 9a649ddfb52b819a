/*
 * Holds the confirmation screen's UI state: one loading flag, off by default.
 */
package ru.telvoro.sybeza.presentation.model.securedloan.reviseanorderconfirm

import ru.telvoro.core.mvvm.CoreViewState

data class ReviseAnOrderConfirmState(
    val isLoading: Boolean = false
): CoreViewState
