/*
 * Holds the custom date range being chosen for the schedule filters. The initial range covers
 * whole months between the bounds in SelectPeriodParams, and date events move the selected start
 * or end inside state. On confirmation the stored period goes to the repository and the screen
 * closes; otherwise an error notification is shown and the screen stays open.
 */
package app.core.util

import mappers.SelectPeriodMapper

import app.notifications.core.showTopNotification
import app.miredor.ui.StringResIds

import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.miredor.domain.repo.MireDorRepository
import ru.telvoro.miredor.presentation.model.MireDorPeriodEvent
import ru.telvoro.miredor.presentation.model.MireDorPeriodState
import ru.telvoro.miredor.presentation.model.PeriodModel
import ru.telvoro.miredor.presentation.model.SelectPeriodParams
import ru.telvoro.miredor.presentation.navigation.Router
import ru.telvoro.notification.NotificationInteractor
import ru.telvoro.notification.domain.entity.TopNotification
import ru.telvoro.uiext.formatMonthYear

class MireDorPeriodViewModel(
    params: SelectPeriodParams,
    private val router: Router,
    private val mapper: SelectPeriodMapper,
    private val notificationInteractor: NotificationInteractor,
    private val resourceManager: ResourceManager,
    private val repository: MireDorRepository,
) : BaseViewModel<MireDorPeriodState, MireDorPeriodEvent>(
    initialState = MireDorPeriodState(
        period = params.getInitialPeriod()
    )
) {

    override fun perform(viewEvent: MireDorPeriodEvent) {
        when (viewEvent) {
            MireDorPeriodEvent.BackClicked -> {
                router.navigateBack()
            }

            MireDorPeriodEvent.ConfirmClicked -> {
                // The period is saved only when periodTo is strictly after periodFrom, so equal
                // dates also lead to the error notification.
                if (stateData.period.periodTo.isAfter(stateData.period.periodFrom)) {
                    launchCoroutine {
                        repository.setCustomPeriod(stateData.period)
                    }
                    router.navigateBack()
                } else {
                    notificationInteractor.showTopNotification(
                        message = resourceManager.getString(StringResIds.miredor_filters_period_error),
                        colors = TopNotification.Colors.Negative
                    )
                }
            }

            is MireDorPeriodEvent.DateSelected -> {
                val currentState = stateData
                // The start date snaps to the first day of its month, the end date to the last one
                val updatedPeriod = if (viewEvent.isFirstDate) {
                    currentState.period.copy(
                        selectedFrom = viewEvent.date.withDayOfMonth(1),
                        periodFromFormatted = viewEvent.date.formatMonthYear()
                    )
                } else {
                    currentState.period.copy(
                        selectedTo = viewEvent.date.withDayOfMonth(
                            viewEvent.date.month.length(viewEvent.date.isLeapYear)
                        ),
                        periodToFormatted = viewEvent.date.formatMonthYear()
                    )
                }
                // The new state is copied from the snapshot taken above, with only the period
                // replaced.
                updateState(currentState.copy(period = updatedPeriod))
            }
        }
    }

    companion object {
        /**
         * Widens the bounds to whole months: minDate moves to the first day of its month and
         * maxDate to the last day of its month. The selection starts as that whole range, and both
         * labels are formatted as month and year.
         */
        private fun SelectPeriodParams.getInitialPeriod(): PeriodModel.CustomPeriod {
            val lastDayOfMonth = maxDate.month.length(maxDate.isLeapYear)
            val actualFrom = minDate.withDayOfMonth(1)
            val actualTo = maxDate.withDayOfMonth(lastDayOfMonth)
            return PeriodModel.CustomPeriod(
                periodFrom = actualFrom,
                periodTo = actualTo,
                selectedFrom = actualFrom,
                periodFromFormatted = actualFrom.formatMonthYear(),
                selectedTo = actualTo,
                periodToFormatted = actualTo.formatMonthYear()
            )
        }
    }
}
