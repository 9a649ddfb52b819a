/*
 * Immutable view state of the statement C2C parameters screen.
 */
package ru.telvoro.dorlevan.presentation.model.statementc2cparams

import ru.telvoro.core.mvvm.CoreViewState

/**
 * Defaults to the full-number flag being off.
 */
data class StatementC2CParamsState(val isFullNumber: Boolean = false) : CoreViewState
