/*
 * Holds the transfer schedule form state, which is either a single date-time or a monthly day, and
 * republishes the schedule after every change. Construction builds the state from an optional
 * existing schedule and emits once. View events arrive through perform and go to the click
 * handlers. Date and time clicks store the current value in their interactor, navigate, and start
 * a collector on that interactor's stream; the collectors write back through updateState and
 * emitSchedule. emitSchedule sends the schedule both to the schedule interactor and to the
 * onScheduleChange callback.
 */
package autotransfer.schedule

import collections.StableList
import app.capture.isToday
import app.bravitro.transfers.DaldeVanStringIds
import java.time.LocalDateTime
import java.time.LocalTime
import kotlinx.coroutines.Job
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.daldevan.domain.entity.SetOrderScheduleEntity
import ru.telvoro.daldevan.domain.interactor.SetOrderScheduleInteractor
import ru.telvoro.daldevan.domain.interactor.TransferDateInteractor
import ru.telvoro.daldevan.domain.interactor.TransferTimeInteractor
import ru.telvoro.daldevan.presentation.model.schedule.SetOrderScheduleEvent
import ru.telvoro.daldevan.presentation.model.schedule.SetOrderScheduleModel
import ru.telvoro.daldevan.presentation.model.schedule.SetOrderScheduleState
import ru.telvoro.daldevan.presentation.navigation.Router

@Suppress("MagicNumber", "TooManyFunctions")
class SetOrderScheduleViewModel(
    input: SetOrderScheduleModel?,
    private val onScheduleChange: (SetOrderScheduleEntity) -> Unit,
    private val router: Router,
    private val interactor: SetOrderScheduleInteractor,
    private val transferDateInteractor: TransferDateInteractor,
    private val transferTimeInteractor: TransferTimeInteractor
) : BaseViewModel() {
    /**
     * At most one date collector and one time collector run at a time, because each click cancels
     * the previous job before launching a new one.
     */
    private var dateJob: Job? = null
    private var timeJob: Job? = null

    init {
        val model = input ?: SetOrderScheduleModel()

        // The default one-time value is the start of the next hour: created at 14:37:12 it is
        // 15:00:00.000 today, and at 23:30 it is 00:00 the next day.
        val oneDateTime = LocalDateTime.now()
            .plusHours(1)
            .withMinute(zero)
            .withSecond(zero)
            .withNano(zero)

        val oneTimeDateTime = model.oneTimeDate ?: oneDateTime
        val dayOfMonth = model.dayOfMonth
        val isEndOfMonth = model.endOfMonth ?: false

        val types =
            listOf(
                SetOrderScheduleState.TransferFrequency.Single,
                SetOrderScheduleState.TransferFrequency.Monthly
            )

        // Index 0 stands for the last day of the month, 1..31 for the days themselves
        val days =
            (0..31).map { day ->
                if (day == zero) {
                    SetOrderScheduleState.DayOfMonth.Last
                } else {
                    SetOrderScheduleState.DayOfMonth.Day(
                        value = day,
                        showWarning = day >= 29
                    )
                }
            }

        // The first matching branch wins, so a stored one-time date takes priority over a day of
        // month, which takes priority over end of month. Every branch keeps oneTimeDateTime as the
        // time, so switching types later starts from it.
        val (selectedType, selectedTime, selectedDay) =
            when {
                model.oneTimeDate != null -> {
                    Triple(SetOrderScheduleState.TransferFrequency.Single, oneTimeDateTime, null)
                }

                dayOfMonth != null -> {
                    // dayOfMonth is used directly as an index into days, so it must lie in 0..31;
                    // 15 selects Day(15) and 0 selects Last.
                    Triple(SetOrderScheduleState.TransferFrequency.Monthly, oneTimeDateTime, days[dayOfMonth])
                }

                isEndOfMonth -> {
                    Triple(SetOrderScheduleState.TransferFrequency.Monthly, oneTimeDateTime, days.first())
                }

                else -> {
                    Triple(SetOrderScheduleState.TransferFrequency.Single, oneTimeDateTime, null)
                }
            }

        val state =
            SetOrderScheduleState(
                types = StableList(types),
                selectedType = selectedType,
                oneDateTime = selectedTime,
                days = StableList(days),
                selectedDay = selectedDay,
                isEditMode = input != null
            )

        updateState(state)

        emitSchedule()
    }

    private fun onViewEvent(viewEvent: SetOrderScheduleEvent) {
        when (viewEvent) {
            SetOrderScheduleEvent.OnDateClick -> processClickDate()
            SetOrderScheduleEvent.OnTimeClick -> processClickTime()
            is SetOrderScheduleEvent.OnDayOfMonthClick -> processClickDay(viewEvent.value)
            is SetOrderScheduleEvent.OnTypeClick -> processClickType(viewEvent.position)
        }
    }

    /**
     * Seeds the date interactor with the current date before navigating, then collects the dates
     * it emits through ScheduleDateCollector.
     */
    private fun processClickDate() {
        val date = stateData.oneDateTime.toLocalDate()
        transferDateInteractor.setDate(date)
        router.openBraviTroAccount()
        dateJob?.cancel()
        dateJob =
            launchCoroutine {
                transferDateInteractor.observeDate().collect(ScheduleDateCollector(viewModel = this@SetOrderScheduleViewModel))
            }
    }

    private fun processClickTime() {
        val time = stateData.oneDateTime.toLocalTime()
        transferTimeInteractor.setTime(time)

        // startHour is passed to router.openTab. At 14:20 for a date that is today it is 15; for
        // any other date it is 0.
        val startHour =
            if (stateData.oneDateTime.isToday()) {
                LocalTime.now()
                    .plusHours(1)
                    .hour
            } else {
                zero
            }

        router.openTab(startHour)
        timeJob?.cancel()
        timeJob =
            launchCoroutine {
                transferTimeInteractor.observeTime().collect(SybeZaComponent2(viewModel = this@SetOrderScheduleViewModel))
            }
    }

    /**
     * position indexes types, where 0 is Single and 1 is Monthly. The one-time date and the chosen
     * day both stay in state, so switching back restores them.
     */
    private fun processClickType(position: Int) {
        val selectedType = stateData.types[position]
        updateState { copy(selectedType = selectedType) }
        emitSchedule()
    }

    /**
     * The last-day option always shows its warning, while a numbered day shows one only when
     * showWarning is set (days 29 to 31). The selection is stored in either case.
     */
    private fun processClickDay(day: SetOrderScheduleState.DayOfMonth) {
        when (day) {
            is SetOrderScheduleState.DayOfMonth.Last
            -> router.showMessage(
                title =
                    DaldeVanStringIds.daldevan_frequency_monthly_last_item_warning_title,
                descr =
                    DaldeVanStringIds.daldevan_frequency_monthly_last_item_warning_subtitle
            )
            is SetOrderScheduleState.DayOfMonth.Day
            -> if (day.showWarning) {
                router.showMessage(
                    title =
                        DaldeVanStringIds.daldevan_frequency_monthly_last_day_warning_title,
                    descr =
                        DaldeVanStringIds.daldevan_frequency_monthly_last_day_warning_subtitle
                )
            }
        }
        updateState { copy(selectedDay = day) }
        emitSchedule()
    }

    /**
     * Public so ScheduleDateCollector can republish after it changes the date.
     */
    fun emitSchedule() {
        when (stateData.selectedType) {
            SetOrderScheduleState.TransferFrequency.Single -> {
                interactor.setSchedule(oneTimeDate = stateData.oneDateTime)
            }
            SetOrderScheduleState.TransferFrequency.Monthly -> {
                // Under Monthly, a numbered day sends its value with a null endOfMonth, and Last
                // sends a null dayOfMonth with true, because takeIf turns false into null. When no
                // day is selected, both are null.
                val dayOfMonth = (stateData.selectedDay as? SetOrderScheduleState.DayOfMonth.Day)?.value
                val endOfMonth = stateData.selectedDay is SetOrderScheduleState.DayOfMonth.Last
                interactor.setSchedule(
                    dayOfMonth = dayOfMonth,
                    endOfMonth = endOfMonth.takeIf { it }
                )
            }
        }

        // The entity mirrors what was sent to the interactor: fields that do not belong to the
        // selected type are null.
        val model =
            SetOrderScheduleEntity(
                oneDateTime =
                when (stateData.selectedType) {
                    SetOrderScheduleState.TransferFrequency.Single -> stateData.oneDateTime
                    SetOrderScheduleState.TransferFrequency.Monthly -> null
                },
                dayOfMonth =
                when (stateData.selectedType) {
                    SetOrderScheduleState.TransferFrequency.Single
                    -> null
                    SetOrderScheduleState.TransferFrequency.Monthly
                    -> (stateData.selectedDay as? SetOrderScheduleState.DayOfMonth.Day)?.value
                },
                endOfMonth =
                when (stateData.selectedType) {
                    SetOrderScheduleState.TransferFrequency.Single
                    -> null
                    SetOrderScheduleState.TransferFrequency.Monthly
                    -> (stateData.selectedDay is SetOrderScheduleState.DayOfMonth.Last)
                        .takeIf { it }
                }
            )
        onScheduleChange.invoke(model)
    }

    /**
     * Events of any other type fail the cast with ClassCastException.
     */
    override fun perform(event: CoreViewEvent) {
        onViewEvent(viewEvent = event as SetOrderScheduleEvent)
    }

    companion object {
        /**
         * Shared with ScheduleDateCollector for zeroing time fields and as the end-of-month index.
         */
        const val zero = 0
    }
}
