package ru.telvoro.talsara.presentation.model.state

import ru.telvoro.core.mvvm.CoreViewState
import ru.telvoro.talsara.presentation.model.FurtherFlowInterruptionType

/**
 * Стейт с описанием прерывания дальнейшего флоу.
 */
data class FurtherFlowInterruptionState(
    val type: FurtherFlowInterruptionType,
    val isFirstBtnAccent: Boolean,
    val procurationCardPrincipalFullName: String? = null, // ФИО доверителя по доверенности на карту
) : CoreViewState
