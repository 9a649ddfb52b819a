/*
 * Refreshes the savings delta for a chosen period, start date and currency. It loads a delta model
 * through the interactor. It then replaces the view model's Content state with a copy whose chart
 * periods, delta result, period and start date reflect the new selection. All other fields of the
 * state are carried over from the previous Content state.
 */
package app.callbacks3

import app.extensions.isZero
import app.chart.ChartBuilder
import app.ui.state.ResourceState
import java.time.LocalDate
import ru.telvoro.businessmodel.currency.Currency
import ru.telvoro.zenlator.R
import ru.telvoro.zenlator.domain.entity.DeltaPeriodValue
import ru.telvoro.zenlator.presentation.model.DeltaModel
import ru.telvoro.zenlator.presentation.model.ZenlaTorState
import ru.telvoro.zenlator.presentation.model.TotalBalanceModel
import ru.telvoro.uiext.formatMoney

internal class DeltaStateCoroutine(
    private val viewModel: ZenlaTorViewModel,
    private val currentPeriod: DeltaPeriodValue,
    private val currentStartDate: LocalDate,
    private val currentCurrencyId: String?,
) {

    suspend fun run() {
        val deltaModel = viewModel.savingShowcaseInteractor.updateDeltaPeriod(
            currentPeriod,
            currentStartDate,
            currentCurrencyId
        )
        // The state is read only after the suspending load returns, so the copy is built from the
        // state as it is at that moment. The cast throws ClassCastException if the screen is not
        // in the Content state by then.
        val oldState = viewModel.stateData as ZenlaTorState.Content
        viewModel.stateData = oldState.copy(
            header = oldState.header.copy(
                chart = oldState.header.chart.let { chartViewState ->
                    val ignorePeriodCheck = oldState.header.balance is TotalBalanceModel.Error
                    // Period bars are rebuilt from the existing bars, using the month count
                    // derived from the new period, the new start date and the state's current end
                    // date. When the balance is in error, ignorePeriodCheck is true and is passed
                    // to the builder.
                    chartViewState.copy(
                        periods = ChartBuilder.buildPeriods(
                            currentPeriods = oldState.header.chart.bars,
                            countMonths = viewModel.viewStateMapper.countMonths(
                                period = currentPeriod,
                                startDate = currentStartDate,
                                endDate = oldState.endDate
                            ),
                            ignorePeriodCheck = ignorePeriodCheck
                        )
                    )
                },
                deltaResult = ResourceState(
                    Result.success(
                        deltaModel.let { entity ->
                            with(viewModel.deltaInfoMapper) {
                                // A zero delta gives the no-changes string with only the
                                // since-date label. Otherwise the amount is formatted with two
                                // decimal places and the currency symbol, falling back to the RUR
                                // id when currentCurrencyId is null.
                                DeltaModel(
                                    deltaText = if (entity.delta.isZero()) {
                                        resources.getFormattedString(R.string.zenlator_delta_no_changes_text_v2, entity.sinceDateLabel)
                                    } else {
                                        resources.getFormattedString(
                                            R.string.zenlator_delta_changes_text_v2,
                                            formatMoney(
                                                Currency.Name.getCurrencySymbolById(currentCurrencyId ?: Currency.Name.RUR.id),
                                                entity.delta,
                                                2,
                                                false
                                            ),
                                            entity.sinceDateLabel
                                        )
                                    },
                                    deltaValue = entity.delta,
                                )
                            }
                        }
                    )
                ),
                period = currentPeriod,
            ),
            startDate = currentStartDate
        )
    }
}
