/*
 * Drives a screen for changing the monthly payment day of the loan identified by `loanId`.
 * Construction starts loading the loan info, maps it through `tipMapper`, and moves the state from
 * `InitialLoading` to `Data`, or to `ErrorLoadingData` if loading throws. Selecting a day updates
 * `selectedIndex` and immediately sends the day to `repository.changeDay`. Confirming only acts
 * once `Data` exists: it validates the selection, calls `flowChangeDate`, and feeds the events of
 * the success-screen action flow back into `perform`.
 */
package app.obvavik.viewmodel

import app.obvavik.mapper.TipMapper
import ru.telvoro.businessmodel.successscreen.SuccessScreenParams
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.plchangepaymentdate.R
import ru.telvoro.plchangepaymentdate.SuccessScreenV2Actions
import ru.telvoro.plchangepaymentdate.domain.repo.PersonalLoanObvaVikRepository
import ru.telvoro.plchangepaymentdate.presentation.model.PersonalLoanObvaVikEvent
import ru.telvoro.plchangepaymentdate.presentation.model.PersonalLoanObvaVikState
import ru.telvoro.plchangepaymentdate.presentation.navigation.Router

class PersonalLoanObvaVikViewModel(
    internal val loanId: String,
    private val resourceManager: ResourceManager,
    internal val router: Router,
    private val tipMapper: TipMapper,
    internal val repository: PersonalLoanObvaVikRepository,
    private val successScreenV2Actions: SuccessScreenV2Actions,
) : BaseViewModel<PersonalLoanObvaVikState, PersonalLoanObvaVikEvent>(
    initialState = PersonalLoanObvaVikState.InitialLoading
) {
    init {
        // If `loadMainInfo` throws, the error handler replaces whatever state is current with
        // `ErrorLoadingData`.
        launchCoroutine({ updateState { PersonalLoanObvaVikState.ErrorLoadingData } }) { loadMainInfo() }
    }

    override fun perform(event: PersonalLoanObvaVikEvent) {
        when(event) {
            is PersonalLoanObvaVikEvent.ConfirmButtonClicked -> launchCoroutine({ handleError(it) }) { confirmClicked() }
            is PersonalLoanObvaVikEvent.BackClicked -> router.navigateBack()
            is PersonalLoanObvaVikEvent.AgreementClicked -> launchCoroutine({ handleError(it) }) { repository.accessViaEmail() }
            is PersonalLoanObvaVikEvent.DaySelected -> {
                // Only a `Data` state is copied, and any other state is returned unchanged. A null
                // day becomes index 0.
                updateState { (it as? PersonalLoanObvaVikState.Data)?.copy(selectedIndex = event.day.orDefaultIndex()) ?: it }
                // The state update above runs before this call, and the empty error handler
                // discards any failure of `changeDay`.
                launchCoroutine({ }) { repository.changeDay(event.day.toInt(), loanId) }
            }
        }
    }

    private suspend fun loadMainInfo() {
        val personalLoanDetails = repository.getPersonalLoanInfo(loanId).let(tipMapper.personalLoanDetailsMapper::map)
        // `selectedIndex` is one past the current day's position. With `availableDays` [5, 10, 15]
        // and `currentDay` 10, `indexOf` gives 1, so `selectedIndex` is 2. If the current day is
        // absent, `indexOf` gives -1, so `selectedIndex` is 0.
        val data = PersonalLoanObvaVikState.Data(
            title = "Изменить дату ежемесячного платежа",
            subtitle = personalLoanDetails.subtitle,
            analytProduct = personalLoanDetails.analyticsProduct,
            analytAmount = personalLoanDetails.analyticsAmount,
            analytDays = personalLoanDetails.analyticsDays,
            analytDate = personalLoanDetails.analyticsDate,
            dayLoan = personalLoanDetails.availableDays,
            dayCurrent = personalLoanDetails.currentDay,
            confirmButton = resourceManager.getString(R.string.confirm),
            daysLoan = personalLoanDetails.availableDays,
            selectedIndex = (personalLoanDetails.availableDays.indexOf(personalLoanDetails.currentDay) + 1).orDefaultIndex()
        )
        updateState { data }
    }

    private suspend fun confirmClicked() {
        when(val state = state) {
            PersonalLoanObvaVikState.InitialLoading -> Unit
            // Confirming from the error state retries the load, using the same error handler as
            // `init`.
            PersonalLoanObvaVikState.ErrorLoadingData -> launchCoroutine({ updateState { PersonalLoanObvaVikState.ErrorLoadingData } }) { loadMainInfo() }
            is PersonalLoanObvaVikState.Data -> {
                // With `dayLoan` of size 3, a `selectedIndex` of 3 fails this check and only
                // raises the day-selection error. An empty list always fails it.
                if (state.dayLoan.containsIndex(state.selectedIndex).not()) {
                    updateState { state.copy(showSelectDayError = true) }
                    return
                }
                // Picking the current day again sets an explanatory error instead of calling the
                // repository.
                when(val selectedDate = state.dayLoan[state.selectedIndex]) {
                    state.dayCurrent -> updateState { state.copy(showSelectDayError = true, messageDayError = "Выберите отличную от текущей дату") }
                    else -> {
                        // `flowChangeDate` may return null, in which case `collectSuccessScreen`
                        // does nothing.
                        val result = repository.flowChangeDate(loanId, selectedDate.toInt(), state.subtitle)
                        collectSuccessScreen(result)
                    }
                }
            }
            else -> Unit
        }
    }

    internal suspend fun collectSuccessScreen(result: SuccessScreenParams?) {
        result ?: return
        // `collect` suspends until the flow completes. Each event it emits is handled by `perform`
        // exactly as a UI event would be.
        successScreenV2Actions.markSuccessAction(result).collect { perform(it) }
    }

    private fun List<Int>.containsIndex(index: Int): Boolean {
        // `index` is non-null here, so `orDefaultIndex` leaves it unchanged.
        return (this.count() != 0 && index.orDefaultIndex() < this.count())
    }

    private fun Int?.orDefaultIndex(): Int {
        return this ?: 0
    }
}
