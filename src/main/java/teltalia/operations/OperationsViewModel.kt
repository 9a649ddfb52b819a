/*
 * Drives a paged list of strategy operations for one contract, narrowed by a date period and an
 * operation-type filter. Every change to the period, month or filter ends in reload, which cancels
 * the previous collection, resets the list state and starts a new repository stream. That stream's
 * pages are cached in the view model scope and pushed into operationsFlow. Month navigation goes
 * through selectMonth, which turns a month into a period, while the period picker reports back
 * through onPeriodSelect.
 */
package teltalia.operations

import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.filter
import app.capture.isCurrentYear
import app.compose.lambda.WheelPeriodState
import app.strategy.operations.OperationFilter
import java.time.LocalDate
import java.time.Period
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.rcapitalcommon.domain.entity.strategy.history.StrategyOperationEntity
import ru.telvoro.norlafen.ConfigActions
import ru.telvoro.norlafen.domain.model.PeriodEntity
import ru.telvoro.norlafen.domain.repo.EldaDexRepository
import ru.telvoro.norlafen.presentation.navigation.Router
import ru.telvoro.norlafen.presentation.viewmodel.history.OperationsEvent

class OperationsViewModel(
	private val contractId: String,
	private val router: Router,
	private val repository: EldaDexRepository,
	configActions: ConfigActions,
) : BaseViewModel<OperationsState, OperationsEvent>(
	OperationsState(
		WheelPeriodState(
			period = historyBarPeriod,
			selectedMonth = LocalDate.now().withDayOfMonth(1),
			2,
		),
		isHistoryBarShown = configActions.isCalendarEnabled(),
		listState = OperationsListState(),
		selectedFilter = OperationFilter.ALL,
	)
) {

	companion object {
		/**
		 * Computed once when the companion is initialised, so the span stops at the date of that
		 * moment and does not move forward while the process lives.
		 */
		private val historyBarPeriod: Period = Period.between(LocalDate.of(2020, 12, 31), LocalDate.now())
	}

	private val operationsFlow: MutableStateFlow<PagingData<StrategyOperationEntity>> =
		MutableStateFlow(PagingData.empty())
	val operations: StateFlow<PagingData<StrategyOperationEntity>> = operationsFlow

	/**
	 * Holds the running collection so reload can cancel it, leaving one stream feeding
	 * operationsFlow at a time.
	 */
	private var loadJob: Job? = null

	/**
	 * PeriodEntity() is what selectMonth assigns for the current month, and the filter handler
	 * compares against it to decide whether to rebuild the wheel.
	 */
	var period: PeriodEntity = PeriodEntity()

	/**
	 * Runs after the property initialisers above, so period and operationsFlow already hold their
	 * defaults when the first load starts.
	 */
	init {
		reload()
	}

	private fun reload() {
		updateState { it.copy(listState = OperationsListState()) }
		loadJob?.cancel()
		// Snapshots the field so the repository call uses one consistent value for both start and
		// end.
		val period = period
		// flatMapLatest follows only the newest inner flow, and each emitted page also resets the
		// list state before it is cached and emitted.
		loadJob = repository.observeOperations(
			contractId = contractId,
			startDate = period.start,
			endDate = period.end,
			operationTypes = (stateData as OperationsState).selectedFilter.getOperationTypes(),
		).flatMapLatest { it }
			.map { pagingData ->
				pagingData.also { updateState { state -> state.copy(listState = OperationsListState()) } }
			}
			.cachedIn(viewModelScope).onEach { operationsFlow.emit(it) }
			.launchIn(viewModelScope)
	}

	fun onPeriodSelect(period: PeriodEntity) {
		// Picking the same period again does nothing, which avoids restarting the load.
		if (this.period == period) return
		this.period = period
		reload()
	}

	private fun selectMonth(date: LocalDate) {
		val dateState = (stateData as OperationsState).historyBarState
		if (dateState is WheelPeriodState && dateState.selectedMonth == date) return
		// Any other month becomes its full range, for example a leap-year February ends on day 29.
		period = if (isCurrentYear(date) && date.month == LocalDate.now().month) {
			PeriodEntity()
		} else {
			PeriodEntity(
				start = date.withDayOfMonth(1),
				end = date.withDayOfMonth(date.month.length(date.isLeapYear)),
			)
		}
		updateState { it.copy(historyBarState = it.historyBarState.withSelectedDate(date)) }
		reload()
	}

	override fun perform(event: OperationsEvent) {
		when (event) {
			is OperationsEvent.SelectedFilterChanged -> {
				if ((stateData as OperationsState).selectedFilter != event.filter) {
					updateState {
						// Only on the default period does a filter change reset the wheel to the
						// current month; an explicit period keeps the bar as it is.
						val historyBarState = if (period == PeriodEntity()) {
							WheelPeriodState(
								period = historyBarPeriod,
								selectedMonth = LocalDate.now().withDayOfMonth(1),
								2,
							)
						} else {
							it.historyBarState
						}
						it.copy(
							selectedFilter = event.filter,
							historyBarState = historyBarState,
						)
					}
					reload()
				}
			}
			OperationsEvent.CurrentMonthClick -> {
				selectMonth(LocalDate.now().withDayOfMonth(1))
			}
			OperationsEvent.HistoryClick -> {
				router.openPeriodPicker(
					period,
					this::onPeriodSelect,
				)
			}
			is OperationsEvent.MonthSelected -> selectMonth(event.month)
			OperationsEvent.NextMonthClick -> {
				(stateData as OperationsState).historyBarState.let { history ->
					if (history is WheelPeriodState) {
						// Normalising to day one matches the first-of-month dates that selectMonth
						// compares against selectedMonth.
						val chosenDate =
							history.selectedMonth.plusMonths(1).withDayOfMonth(1)
						selectMonth(chosenDate)
					}
				}
			}
			OperationsEvent.PrevMonthClick -> {
				(stateData as OperationsState).historyBarState.let { history ->
					if (history is WheelPeriodState) {
						val chosenDate =
							history.selectedMonth.minusMonths(1).withDayOfMonth(1)
						selectMonth(chosenDate)
					}
				}
			}
			is OperationsEvent.OperationClick -> {
				router.openOperation(event.operation)
			}
			is OperationsEvent.OperationMessageClick -> {
				val explanation = event.operation.explanation
				explanation?.let {
					explanation.hint?.let { hint ->
						launchCoroutine({ }) {
							router.showHint(hint)
							val operationId = event.operation.id
							// The operation is hidden from the current pages at once, before the
							// repository update runs.
							operationsFlow.emit(operationsFlow.value.filter { op ->
								op.id != operationId
							})
							repository.updateStrategy(event.operation.id, contractId)
						}
					}
				}
			}
			OperationsEvent.RetryLoadOperations -> reload()
			is OperationsEvent.FirstItemIndexChanged -> {
				// Scrolling only moves the wheel marker; period is untouched, so no reload
				// happens.
				val date = event.date.withDayOfMonth(1)
				(stateData as OperationsState).historyBarState.let {
					if (it is WheelPeriodState) {
						if (it.selectedMonth != date) {
							updateState { state ->
								state.copy(historyBarState = it.withSelectedDate(date))
							}
						}
					}
				}
			}
			OperationsEvent.BackClick -> router.navigateBack()
		}
	}
}
