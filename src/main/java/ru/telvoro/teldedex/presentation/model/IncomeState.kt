/*
 * View state with an optional income amount and error message, both null by default.
 */
package ru.telvoro.teldedex.presentation.model

import ru.telvoro.core.mvvm.CoreViewState

data class IncomeState(val income: Long? = null, val error: String? = null) : CoreViewState
