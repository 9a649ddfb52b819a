/*
 * Reloads the delta for a new value, keeping the header's selected period and any custom start
 * date.
 */
package app.callbacks3

import java.time.LocalDate

import ru.telvoro.zenlator.domain.entity.DeltaPeriodValue
import ru.telvoro.zenlator.presentation.model.ZenlaTorState

suspend fun PeriodChangeEffect(value: String, viewModel: ZenlaTorViewModel) {
    // Throws ClassCastException unless the state is Content.
    val content = viewModel.stateData as ZenlaTorState.Content
    val selectedPeriod: DeltaPeriodValue = content.header.selectedPeriod
    val customPeriodStartDate: LocalDate? = content.customPeriodStartDate
    viewModel.loadDelta(selectedPeriod, customPeriodStartDate, value)
}
