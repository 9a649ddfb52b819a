/*
 * Pairs a ParamsChangeModel with a toggle flag for a calculation switcher.
 */
package ru.telvoro.tellarex.presentation.model

import pelrara.ParamsChangeModel

data class CalculationSwitcherResult(
    val params: ParamsChangeModel,
    val isToggled: Boolean
)
