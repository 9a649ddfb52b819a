/*
 * Exposes the profitability period as a SharedFlow and takes a new period through a setter.
 */
package ru.telvoro.qualanor.domain.interactor

import kotlinx.coroutines.flow.SharedFlow
import ru.telvoro.qualanor.data.network.dto.ProfitabilityPeriod

interface ProfitabilityPeriodNotifier {
    fun getPeriodState(): SharedFlow<ProfitabilityPeriod>

    fun setProfitabilityPeriod(profitabilityPeriod: ProfitabilityPeriod)
}
