/*
 * Drives the payment schedule filter screen. Its initial state is built from FiltersParams by the
 * mapper extension in the companion. Each view event either edits the selected payment type or
 * period in state, or passes a selection to the repository and navigates back. A custom period is
 * picked on a separate screen opened through the router, while this model collects
 * repository.customPeriodFlow and copies each emitted period into state. Both show and discard
 * send an analytics event with the current selection before the repository call.
 */
package app.core.util

import java.time.LocalDate

import analytics.AnalyticsEventHandler
import mappers.LoanPaymentScheduleFiltersMapper
import app.miredor.ui.StringResIds

import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.miredor.domain.repo.MireDorRepository
import ru.telvoro.miredor.presentation.model.FiltersParams
import ru.telvoro.miredor.presentation.model.MireDorFiltersEvent
import ru.telvoro.miredor.presentation.model.MireDorFiltersState
import ru.telvoro.miredor.presentation.model.PaymentTypeModel
import ru.telvoro.miredor.presentation.model.PeriodModel
import ru.telvoro.miredor.presentation.model.SelectPeriodParams
import ru.telvoro.miredor.presentation.model.SelectedFiltersModel
import ru.telvoro.miredor.presentation.navigation.Router

class MireDorFiltersViewModel(
    private val params: FiltersParams,
    private val router: Router,
    private val repository: MireDorRepository,
    private val analyticsEventHandler: AnalyticsEventHandler,
    mapper: LoanPaymentScheduleFiltersMapper,
) : BaseViewModel<MireDorFiltersState, MireDorFiltersEvent>(
    initialState = mapper.mapToState(params)
) {
    /**
     * Sends the view analytics event once for each model instance, tagged with the loan type from
     * params.
     */
    init {
        analyticsEventHandler.amplitudeActions.sendEvent(
            "PL_Current_Product_Payment_Schedule_Filters",
            buildMap {
                put("action_type", "view")
                put("credit_type", params.loanType)
            }
        )
    }

    override fun perform(
        viewEvent: MireDorFiltersEvent
    ) {
        when (viewEvent) {
            is MireDorFiltersEvent.BackClicked -> {
                router.navigateBack()
            }

            is MireDorFiltersEvent.CustomPeriodClicked -> {
                // The picker receives the same minDate and maxDate bounds that this screen got in
                // its params.
                router.openPeriodSelection(
                    SelectPeriodParams(
                        minDate = params.minDate,
                        maxDate = params.maxDate
                    )
                )
                // Each click starts a new collection of customPeriodFlow, and every emitted period
                // replaces selectedPeriod, whatever kind of period was selected before.
                launchCoroutine {
                    repository.customPeriodFlow.collect { period ->
                        updateState {
                            copy(selectedPeriod = period)
                        }
                    }
                }
            }

            is MireDorFiltersEvent.PaymentTypeClicked -> {
                updateState {
                    copy(selectedPaymentType = viewEvent.paymentType)
                }
            }

            MireDorFiltersEvent.ShowButtonClicked -> {
                analyticsEventHandler.sendPaymentFilterEvent(
                    loanType = params.loanType, paymentType = stateData.selectedPaymentType.analyticsValue,
                    actionType = "show", period = stateData.selectedPeriod.analyticsValue
                )
                launchCoroutine {
                    // stateData is read inside the coroutine body, so the model holds whatever
                    // selection is current when that body runs.
                    repository.applyFilters(
                        SelectedFiltersModel(
                            selectedPaymentType = stateData.selectedPaymentType,
                            selectedPeriod = stateData.selectedPeriod
                        )
                    )
                }
                router.navigateBack()
            }

            MireDorFiltersEvent.DiscardButtonClicked -> {
                analyticsEventHandler.sendPaymentFilterEvent(
                    loanType = params.loanType, paymentType = stateData.selectedPaymentType.analyticsValue,
                    actionType = "discard", period = stateData.selectedPeriod.analyticsValue
                )
                launchCoroutine {
                    // A default SelectedFiltersModel is applied, while the analytics event above
                    // still logs the selection that is being discarded.
                    repository.applyFilters(SelectedFiltersModel())
                }
                router.navigateBack()
            }

            MireDorFiltersEvent.AllTimePeriodClicked -> {
                updateState {
                    copy(selectedPeriod = PeriodModel.AllTime())
                }
            }

            is MireDorFiltersEvent.YearPeriodClicked -> {
                // Toggles the clicked year inside a Years selection: a year already in the list is
                // removed and any other year is added, so clicking the same year twice restores
                // the list. Removing the last year leaves an empty Years list, not another kind of
                // period.
                val selectedPeriod = stateData.selectedPeriod
                if (selectedPeriod is PeriodModel.Years) {
                    val filteredYears = selectedPeriod.years.toMutableList().apply {
                        if (viewEvent.year in selectedPeriod.years) {
                            remove(viewEvent.year)
                        } else {
                            add(viewEvent.year)
                        }
                    }
                    updateState {
                        copy(selectedPeriod = selectedPeriod.copy(years = filteredYears))
                    }
                } else {
                    // Any other period, such as all time or a custom range, is replaced by a Years
                    // selection that holds only the clicked year.
                    updateState {
                        copy(selectedPeriod = PeriodModel.Years(years = listOf(viewEvent.year)))
                    }
                }
            }
        }
    }

    companion object {

        /**
         * This is the start index for a window that has been shifted right because it would
         * otherwise begin before the list.
         */
        private const val INITIAL_VALUE = 0

        /**
         * Builds the initial state with the three payment types in a fixed order, taking their
         * labels from the mapper's resourceManager. The selected type and period come straight
         * from params.
         */
        private fun LoanPaymentScheduleFiltersMapper.mapToState(filtersParams: FiltersParams) =
            MireDorFiltersState(
                paymentTypes = listOf(
                    PaymentTypeModel(
                        resourceManager.getString(StringResIds.miredor_filters_payment_type_all),
                        PaymentTypeModel.PaymentType.ALL
                    ),
                    PaymentTypeModel(
                        resourceManager.getString(StringResIds.miredor_filters_payment_type_schedule),
                        PaymentTypeModel.PaymentType.SCHEDULE
                    ),
                    PaymentTypeModel(
                        resourceManager.getString(StringResIds.miredor_filters_payment_type_early_repayment),
                        PaymentTypeModel.PaymentType.EARLY_REPAYMENT
                    )
                ),
                selectedPaymentType = filtersParams.selectedPaymentType,
                selectedPeriod = filtersParams.selectedPeriod,
                visibleYears = filtersParams.years.getVisibleYears()
            )

        // Lists longer than seven years are cut to seven around the current year, shifted to stay in bounds
        private fun List<Int>.getVisibleYears(): List<Int> {
            // The window is centred on the current year from the system clock, so the same list
            // can give different results in different years.
            val currentYear = LocalDate.now().year
            val indexOfCurrentYear = this.indexOf(currentYear)
            // A list that lacks the current year shows no years at all, even when it has seven or
            // fewer entries.
            if (indexOfCurrentYear == -1) {
                return emptyList()
            }
            // left and right mark three entries on each side of the current year, which gives a
            // seven-entry window that may extend past the list.
            val left = indexOfCurrentYear - 3
            val right = indexOfCurrentYear + 3
            // A list of eight or more entries is longer than the window, so at most one end can
            // extend past it, and these three branches cover every case.
            return if (this.size > 7) {
                if (left >= 0 && right <= lastIndex) {
                    this.slice(left..right) //центр
                } else if (left < 0) {
                    // The window starts before the list, so it is moved right by -left. With ten
                    // years and the current one at index 1, left is -2 and right is 4, so the
                    // slice is 0..6.
                    this.slice(INITIAL_VALUE..right + left * -1)
                } else {
                    // The window ends past the list, so it is moved left by right minus lastIndex.
                    // With ten years and the current one at index 8, left is 5, right is 11 and
                    // lastIndex is 9, so the slice is 3..9, which is seven entries.
                    this.slice(left - (lastIndex - right) * -1..lastIndex)
                }
            } else {
                this
            }
        }
    }
}
