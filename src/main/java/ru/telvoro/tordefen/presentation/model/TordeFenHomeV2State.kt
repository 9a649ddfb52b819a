/*
 * State of the second home screen; both flags default to false.
 */
package ru.telvoro.tordefen.presentation.model

import ru.telvoro.core.mvvm.CoreViewState

data class TordeFenHomeV2State(
    val isWithRefund: Boolean = false,
    val isReportNumberEnabled: Boolean = false
) : CoreViewState
