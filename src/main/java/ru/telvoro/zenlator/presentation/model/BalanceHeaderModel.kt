package ru.telvoro.zenlator.presentation.model

import androidx.compose.runtime.Immutable
import ru.telvoro.core.utils.lce.simple.SimpleLce
import ru.telvoro.zenlator.domain.entity.DeltaPeriodValue

/**
 * UI model for savings showcase balance header.
 */
@Immutable
data class BalanceHeaderModel(
    val balance: TotalBalanceModel,
    val chart: ChartModel,
    val delta: SimpleLce<DeltaModel>? = null,
    val selectedPeriod: DeltaPeriodValue
)
