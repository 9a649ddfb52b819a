/*
 * Single-field view state for the last-step warning, holding only the refund flag.
 */
package ru.telvoro.tordefen.presentation.model.setuplaststep

import ru.telvoro.core.mvvm.CoreViewState

data class SetupLastStepWarningState(
    val withRefund: Boolean,
) : CoreViewState
