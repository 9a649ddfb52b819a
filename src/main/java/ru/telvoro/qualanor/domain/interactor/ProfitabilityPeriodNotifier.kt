package ru.telvoro.qualanor.domain.interactor

import app.flow.Flow2
import ru.telvoro.qualanor.data.network.dto.ProfitabilityPeriod

/**
 * The period passed to setProfitabilityPeriod is expected to appear through getPeriodState.
 */
interface ProfitabilityPeriodNotifier {
    fun getPeriodState(): Flow2

    fun setProfitabilityPeriod(profitabilityPeriod: ProfitabilityPeriod)
}
